package com.system.meowShell.object.variables;

import com.system.meowShell.Variables_Database;
import com.system.meowShell.object.block.Action;

/**
 * Creates a variable set by the value of another variable
 * 
 * @see <b>VarSet_byVariable</b>
 */
public class VarSet_byVariable extends VarSet_byValue implements Action {

	/**The variable that will be predefined before execute*/
	private String varName;
	
	/**
	 * Create a new variable set action
	 * @param obj the name of the source variable, starting with '#'
	 */
	public VarSet_byVariable(final String name, final String obj) {
	    super(name, obj);
	    // Drops the first character, for example "#x" gives "x"; an empty string would throw.
	    this.varName = obj.substring(1, obj.length()); //remove the '#' from the inicial string
	}
	
	
	/**
	 * Overriding the method to get the variable value and push to superclass
	 */
	@Override
	public void doAction() {
		// Reads the source variable at run time rather than parse time; throws Syntax_Exception if
		// it is missing.
		this.obj = Variables_Database.getVariable(this.varName);
		super.doAction();
	}

}
