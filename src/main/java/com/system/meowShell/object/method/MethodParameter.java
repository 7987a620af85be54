package com.system.meowShell.object.method;

/**
 * Class created to perform an internal method call before the main method call
 * @see <b>MethodParameter</b>
 */
public class MethodParameter implements DynamicParameter {
    
    /**The method that is called to return the value to set*/
    private Method_Statement method;
    
    /**The position in the array of the parameter of method to be replaced with the returned object*/
    private int pos;

    
    /**
     * The position is not checked here; Method_Statement.setMethod validates it before
     * constructing this object.
     */
    public MethodParameter(final Method_Statement method, final int pos) {
        this.method = method;
        this.pos = pos;
    }
    
    
    /**
     * Get the object that will be passed as parameter
     * @return The new object witch must satisfy {@link #getPosition()} parameter
     */
    @Override
    public Object getObject() {        
        // The nested statement is invoked on every call, so any side effects repeat each time it
        // runs.
        return this.method.invoke();
    }

    /**
     * Returns the position of the replaced parameter
     */
    @Override
    public int getPosition() {
        return this.pos;
    }
}
