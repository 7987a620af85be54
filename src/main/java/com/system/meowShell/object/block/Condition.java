package com.system.meowShell.object.block;

import com.system.error.Syntax_Exception;
import com.system.meowShell.Handler;
import com.system.meowShell.Method_Database;
import com.system.meowShell.object.method.Method_Statement;

/**
 * Action that have a condition to be executed
 * @see <b>Condition</b>
 */
public class Condition {
    
	/**method's statement to be check */
    private Method_Statement method;
    
    /**
     * Class constructor that requires the Method_Statement to invoke
     * @param method	The method that will be called in {@link #isTrue()}
     */
    public Condition(final Method_Statement method) {
    	this.method = method;
    	// The method must return primitive boolean; a wrapper Boolean return type is rejected. The
    	// key must already be registered.
    	if(Method_Database.getReturn(method.getKey()) != Boolean.TYPE) {
    		throw new Syntax_Exception("Condition method must be boolean ==> "+method.getKey());
    	}
    }
    
    /**
     * Method that evaluates the method provided in the constructor declaration
     * @return the value of true or false	
     */
    public boolean isTrue() {
        // The parameters are resolved again on every call, so variables and nested methods are
        // re-evaluated each time.
        return (Boolean) Handler.getHandler().callMethod(this.method.getKey(), this.method.getNewestParameter());
    }
}
