package com.system.meowShell;

import com.system.library.MethodLibrary;

import java.lang.reflect.Method;

/**
 * Class that stores the methods that can be called by scripts
 * @see <b>Method_Database</b>
 */
public class Method_Database {

    /**The library that used as database*/
    private static MethodLibrary<String> library;
    
    /**
     * Sets the library
     * @param lib the library to use
     */
    public static void setLibrary(final MethodLibrary<String> lib) {
        Method_Database.library = lib;
    }
       
    
    /**
     * Adds the methods of the class to the library
     * @param clazz the class that will have their methods added to database
     */
    public static void addClass(final Class<?> clazz) { 
        // Fails fast here because setLibrary must run before any class is registered.
        if(Method_Database.library == null) {
            throw new NullPointerException("No library object!");
        }
                
        // Keys take the form "SimpleName.method", so two classes with the same simple name share
        // one key space.
        final String cname = clazz.getSimpleName();
        // Only declared methods are registered, so inherited ones are not included; overloads
        // produce the same key several times.
        for(final Method m : clazz.getDeclaredMethods()) {
            try {
                // The library decides what to do with a duplicate key; a rejection is signalled by
                // UnsupportedOperationException and that method is then skipped.
                Method_Database.library.addMethod(cname+"."+m.getName(), m);
            } catch (UnsupportedOperationException e) {
                //methods the library does not accept are skipped
            }
        }
    }
    
    
    /**
     * Calls the method stored under the key
     * @param key	The keys of the methods separated by point. example: "MVC.repaint"
     * @param par The parameters to call
     * @return the object that method returns or null if the method's return is void
     */
    public static Object callMethod(final String key, final Object[] par) { 
        // Throws NullPointerException if setLibrary has not been called.
        return Method_Database.library.callMethod(key, par);
    }
    
    
    /**
     * Calls the method stored under the class name and method name
     * @param cName	Class name of the method
     * @param mName	Method name
     * @param par The parameters to call
     * @return the object that method returns or null if the method's return is void
     */
    public static Object callMethod(final String cName, final String mName, final Object[] par) { 
        // Builds the same "Class.method" key used by addClass, for example "MVC" and "repaint"
        // give "MVC.repaint".
        return Method_Database.callMethod(cName+"."+mName, par);
    }
    
    
    /**
     * Return the parameter count of the method
     * @param key the key of the method
     * @return the amount of parameters needed by the method
     * @throws NullPointerException	if no library is set
     * @throws IllegalArgumentException
     */
    public static int getParameterCount(final String key) throws NullPointerException, IllegalArgumentException {
        return Method_Database.library.getParameterCount(key);
    }
    
    
    /**
     * Returns the declared return type for a key; Condition compares it with Boolean.TYPE.
     */
    public static Class<?> getReturn(final String key) {
        return Method_Database.library.getReturn(key);
    }
}
