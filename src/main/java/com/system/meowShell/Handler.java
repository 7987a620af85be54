package com.system.meowShell;

/**
 * A singleton handler that forwards method calls by key to the method database
 * @see <b>Handler<b/>
 */
public class Handler {
    /**The instance*/
    private static Handler handler;

    /**
     * Sets the handler as Singleton
     * @param handler A instance must be created during the main method(or where the application start)
     */
    public static void addHandler(final Handler handler) {
        // A later call replaces the stored instance, and nothing stops passing null.
        Handler.handler = handler;
    }
    
    /**
     * Returns the internal handler
     * @return the handler instance
     */
    public static Handler getHandler() {
        // Returns null until addHandler has been called.
        return Handler.handler;
    }
    
    
    /**
     * Calls the method stored under the given key
     * @param name The key of the method<br>
     * @param parameter	The parameter used to call<br>
     * @return the object returned by the method
     */
    public Object callMethod(final String name, final Object[] parameter) {
        // Delegates to the static method database, so every Handler instance reaches the same
        // library.
        return Method_Database.callMethod(name, parameter);
    }
}
