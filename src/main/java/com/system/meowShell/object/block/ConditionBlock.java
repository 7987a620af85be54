package com.system.meowShell.object.block;

import java.util.ArrayList;

/**
 * A list of conditions joined with a logical AND.
 */
public class ConditionBlock {
	
	/**The list of conditions */
	private ArrayList<Condition> list = new ArrayList<Condition>();
	
	/**
	 * Create an empty condition block
	 */
	public ConditionBlock() {
		
	}
	
	
	/**
	 * Add a condition that must be true for the block to be true
	 * @param cond the condition to add 
	 * @throws NullPointerException when the cond is null
	 */
    public void addCondition(final Condition cond) {
    	if(cond == null) {
    		throw new NullPointerException();
    	} else {
    		this.list.add(cond);
    	}
    }
    
    
    /**
     * A logic AND that evaluate the order that were added
     * @return the condition result
     */
    public boolean isTrue() {
    	// Evaluation stops at the first false condition, so later conditions are never called.
    	for(Condition cond : list) {
    		if(!cond.isTrue()) {
    			return false;
    		}
    	}
    	// An empty block counts as true.
    	return true;
    }
}
