package com.system.meowShell;

import com.system.meowShell.object.block.ActionBlock;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Saves all script and execute it with triggers
 * 
 * @see <b>Script_Database</b>
 */
public class Script_Database {
	
	/**Collection of scripts with triggers saved*/
    private static HashMap<String, ArrayList<ActionBlock>> scripts = new HashMap<String, ArrayList<ActionBlock>>();
	
	/**
	 * Create and add a trigger label to control the reception of script actions
	 * @param trigger label to be added to the scripts map	
	 */
	public static void addTrigger(final String trigger) {
		// A null trigger is rejected here, even though the HashMap itself would accept it.
		if (trigger == null) {
			throw new NullPointerException("Trigger is null");
		} else {
			// Calling this again for an existing trigger replaces its list, discarding any scripts
			// added before.
			Script_Database.scripts.put(trigger, new ArrayList<ActionBlock>());
			Script_Database.trimToSize(trigger);
		}		
	}
	
	/**
	 * Verify if the trigger exist
	 * 
	 * @param trigger name of the collection
	 * @return true if exist, false otherwise
	 */
	public static boolean hasTrigger(final String trigger) {
	    // A trigger counts as present only when it maps to a non-null list.
	    if(Script_Database.scripts.get(trigger) != null) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Add Action to the collection, the trigger collection must exist before
	 * 
	 * @param trigger name of the collection
	 * @param action action block that must be added
	 * @throws IllegalArgumentException if the collection trigger label no exist
	 * @see {@link Script_Database#addTrigger(String)}
	 */
	public static void addScript(final String trigger, final ActionBlock action) {
		// The trigger must be registered first; Parser.parseWhen relies on this and fails for an
		// unknown trigger.
		if (Script_Database.hasTrigger(trigger)) {
			Script_Database.scripts.get(trigger).add(action);
			Script_Database.trimToSize(trigger);
		} else {
			throw new IllegalArgumentException("Trigger "+trigger+" don't exist in script database.");
		}
	}
	
	/**
	 * Perform all the actions in a collection labeled with trigger
	 * 
	 * @param trigger name of the collection
	 * @throws IllegalArgumentException if the collection trigger label no exist
	 */
	public static void checkAll(final String trigger) {
		if (Script_Database.hasTrigger(trigger)) {
		    // Blocks run in the order they were added.
		    for(final ActionBlock action : Script_Database.scripts.get(trigger)) {
		        action.doActions();
		    }
		} else {
			throw new IllegalArgumentException("Trigger "+trigger+" don't exist in script database.");
		}
	}
	
	/**
	 * Trim the collection labeled with trigger, used for optimization purposes. 
	 * 
	 * @param trigger label of collection size that will be trimmed.
	 */
	private static void trimToSize(final String trigger) {
		// The guard makes this a no-op for unknown triggers.
		if(Script_Database.hasTrigger(trigger)) {
			Script_Database.scripts.get(trigger).trimToSize();
		}
	}
}
