package com.system.meowShell;

import com.system.error.Syntax_Exception;

import java.util.HashMap;

/**
 * The class is responsible for the creation and collection of variables by the program 
 * @see <b>Variables_Database</b>
 */
public class Variables_Database {
	
	/**The map that saves all variables with its names */
    private static HashMap<String, Object> map = new HashMap<String, Object>();
    
    
    /**
     * Adds the variable into the collection, if the variable you want to add already exist it will be override
     * @param name The name of the variable that will be saved
     * @param obj The value of the variable
     */
    public static void addVariable(final String name, final Object obj) {
        // Removing first makes no difference, because put alone would also overwrite the value.
        if(Variables_Database.map.containsKey(name)) {
            Variables_Database.map.remove(name);
        }
        Variables_Database.map.put(name, obj);
    }
    
    
    /**
     * Return the object of some added object 
     * @param name	The name of the variable
     * @return	the object
     * @throws	Syntax_Exception if no variable with name exist
     */
    public static Object getVariable(final String name) {
    	// Uses containsKey, so a variable stored as null is still found and returns null.
    	if(!Variables_Database.map.containsKey(name)) {
    		throw new Syntax_Exception("No variable wtih name "+name+" exist.");
    	}
        // The value is shared by reference and is not copied.
        return Variables_Database.map.get(name);
    }
    
    
    /**
     * Method responsible for clear the collection
     */
    public static void clear() {
        Variables_Database.map.clear();
    }
}
