package com.system.meowShell.object.block;

/**
 * Interface that is used for block parser
 * @see <b>Action</b>
 */
public interface Action {
	
	/**
	 * Perform the action declared by this block
	 */
	void doAction();
}
