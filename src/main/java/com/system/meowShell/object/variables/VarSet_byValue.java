package com.system.meowShell.object.variables;

import com.system.meowShell.Variables_Database;
import com.system.meowShell.object.block.Action;

/**
 * Set a value to a variable
 * 
 * @see <b>VarSet_byValue</b>
 */
public class VarSet_byValue implements Action {
	
	/**The name of the variable*/
	private String name;
	
	/**
	 * The value that variable will receive
	 */
	protected Object obj;
	
	
	/**
	 * Creates an object of variable action set
	 * 
	 * @param name	Name of the variable
	 * @param obj	Value, string, object, method, boolean, etc
	 */
	public VarSet_byValue(final String name, final Object obj) {
		// The name is kept exactly as parsed, including any spaces around ":=".
		this.name = name;
		this.obj = obj;
	}
	
	
	/**
	 * Execute this action
	 */
	@Override
	public void doAction() {
	    // Overwrites any existing variable of the same name.
	    Variables_Database.addVariable(this.name, this.obj);
	}
}
