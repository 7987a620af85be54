package com.system.meowShell.object.variables;

import com.system.meowShell.Variables_Database;
import com.system.meowShell.object.method.DynamicParameter;

/**
 * Class created to allow a variable instead of hard-code some parameter
 * @see <b>VariableParameter</b>
 */
public class VariableParameter implements DynamicParameter {
    
    /**The position in the array of the parameter of method to be replaced with the returned object*/
    private int pos;
    
    /**The name of the variable saved*/
    private String vName;

    
    /**
     * The position is checked by Method_Statement.setVariable.
     */
    public VariableParameter(final String vName, final int pos) {
        this.vName = vName;
        this.pos = pos;
    }
    
    
    /**
     * Get the object that will be passed as parameter
     * @return The new object witch must satisfy {@link #getPosition()} parameter
     */
    @Override
    public Object getObject() {        
        // Reads the variable at call time, so it must exist by then.
        return Variables_Database.getVariable(this.vName);
    }

    /**
     * Returns the position of the replaced parameter
     */
    @Override
    public int getPosition() {
        return this.pos;
    }
}
