package com.system.meowShell.object.block;

import java.util.ArrayList;

/**
 * Ordered list of actions run one after another; an exception stops the rest.
 */
public class ActionBlock {
	
	/**The list of actions that are saved in this block*/
	private ArrayList<Action> list = new ArrayList<Action>();
	
	/**
	 * Create an action block for the trigger
	 */
	public ActionBlock() {
		
	}
	
	/**
	 * Add an action that must be execute when the trigger is invoked
	 * @param act	The action declared
	 */
    public void addAction(final Action act) {
    	// Nulls are rejected so that doActions never meets a null entry.
    	if(act == null) {
    		throw new NullPointerException("Action is null");
    	} else {
    		this.list.add(act);
    	}
    }
    
    
    /**
     * Execute all actions
     */
    public void doActions() {
    	for(final Action act : this.list) {
    		act.doAction();
    	}    	
    }
}
