package com.system.library;

import com.system.error.ModuleMissing_Exception;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Stores static methods under keys and calls them by their key
 * @param <T> the type of the keys
 * @see <b>MethodLibrary</b>
 */
public class MethodLibrary<T> {

    /**The static methods saved with their keys*/
    private HashMap<T, Method> methods = new HashMap<T, Method>();

    /**
     * Create an empty library
     */
    public MethodLibrary() {
        
    }
    
    
    /**
     * Adds a static method under its key; the first method added under a key keeps it
     * @param key the key to call the method by
     * @param method the static method
     * @throws UnsupportedOperationException if the key is already held or the method is not static
     */
    public void addMethod(final T key, final Method method) {
        // The key check runs first, so a held key is refused even when the new method is also not
        // static.
        if(this.methods.containsKey(key)) {
            throw new UnsupportedOperationException("Key "+key+" already exist in library.");
        } else if(!Modifier.isStatic(method.getModifiers())) {
            throw new UnsupportedOperationException("Method "+key+" is not static.");
        }
        this.methods.put(key, method);
    }
    
    
    /**
     * Calls the static method stored under the key
     * @param key the key of the method
     * @param parameters the parameters to call
     * @return the object that method returns or null if the method's return is void
     * @throws ModuleMissing_Exception if no method is stored under the key
     */
    public Object callMethod(final T key, final Object[] parameters) {
        try {
            // The null target works only because addMethod admits static methods alone; a wrong
            // parameter count or type makes invoke throw IllegalArgumentException, which is not
            // caught here.
            return this.getMethod(key).invoke(null, parameters);
        } catch (final InvocationTargetException e) {
            // Unwraps what the called method threw, so callers see its unchecked exceptions and
            // errors as thrown; only checked ones are wrapped, kept as the cause.
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            } else if(e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (final IllegalAccessException e) {
            // Reached when the stored method cannot be accessed from here, such as a method that
            // is not public.
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Return the parameter count of the method
     * @param key the key of the method
     * @return the amount of parameters needed by the method
     * @throws ModuleMissing_Exception if no method is stored under the key
     */
    public int getParameterCount(final T key) {
        return this.getMethod(key).getParameterTypes().length;
    }
    
    
    /**
     * Returns the declared return type of the method
     * @param key the key of the method
     * @return the return type, Void.TYPE for a void method
     * @throws ModuleMissing_Exception if no method is stored under the key
     */
    public Class<?> getReturn(final T key) {
        return this.getMethod(key).getReturnType();
    }
    
    
    /**
     * Returns the method stored under the key
     * @param key the key of the method
     * @return the method
     * @throws ModuleMissing_Exception if no method is stored under the key
     */
    private Method getMethod(final T key) {
        final Method method = this.methods.get(key);
        // A null result means no entry, because addMethod reads the method's modifiers and so
        // never stores null.
        if(method == null) {
            throw new ModuleMissing_Exception("No method with key "+key+" exist.");
        }
        return method;
    }
}
