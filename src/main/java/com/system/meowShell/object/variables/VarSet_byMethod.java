package com.system.meowShell.object.variables;

import com.system.meowShell.object.block.Action;
import com.system.meowShell.object.method.Method_Statement;

/**
 * Creates a variable set by a method call
 * 
 * @see <b>VarSet_byMethod</b>
 */
public class VarSet_byMethod extends VarSet_byValue implements Action {

	/**Method statement that will be execute*/
	private Method_Statement method;
	
	
	/**
	 * Create a new variable set action
	 * @param obj the method that will be executed
	 */
	public VarSet_byMethod(final String name, final Method_Statement obj) {
	    // The value is null until doAction runs the method.
	    super(name, null);
	    this.method = obj;
	}

	
	/**
	 * Overriding the method to get the return object and push to superclass
	 */
	@Override
	public void doAction() {
		// The method is re-run every time the action executes, and its result is stored as the
		// variable.
		this.obj = this.method.invoke();
		super.doAction();
	}
	
}
