package com.system.meowShell.object.method;

/**
 * Interface thet will substitute the parameter the when need to invoke method
 * @see <b>DynamicParameter</b>
 */
public interface DynamicParameter {
    
    /**
     * Return the new substitude parameter to the pointed parameter
     * @return The object to be added to the method
     */
    Object getObject();
    
    /**
     * Return the position that will be replaced by the object
     * @return Parameter position
     */
    int getPosition();

}
