package com.system.meowShell.object.method;

import com.system.meowShell.Method_Database;
import com.system.meowShell.object.variables.VariableParameter;

import java.util.ArrayList;

/**
 * The parsed method's call will be setting up as Method_Statement, it allows 
 * args by value, by method or by variables<br>
 * @see <b>Method_Statement</b>
 */
public class Method_Statement {
    
    /*Attributes*/
    /**The key that must be found in the saved library*/
    private String methodKey;
    
    /**
     * Object's parameter collection to be passed in method
     */
    private Object[] parameters;
    
    /**
     * The array of all "dynamic" parameter like method and variables
     */
    private ArrayList<DynamicParameter> dynamic; 

    /**
     * Constructor that needs the key to the method
     * @param methodKey	the method's call
     * @throws	NullPointerException if no method key
     */
    public Method_Statement(final String methodKey) {        
        if(methodKey == null) {
            throw new NullPointerException("Method key is null");
        }
        
        this.methodKey = methodKey;
        // Array size comes from the registered method, so the key must exist before the statement
        // is built.
        this.parameters = new Object[Method_Database.getParameterCount(methodKey)];
        this.dynamic = new ArrayList<DynamicParameter>();
    }
    
    
    /**
     * Add a parameter object to the invoke method class
     * @param pos	The index where the parameter will be set at method's parameter array
     * @param val	The value you want to add as parameter
     * @throws	ArrayIndexOutOfBoundsException if no pos in the method's parameter array 
     */
    public void setParam(final int pos, final Object val) {        
        this.parameters[pos] = val;
    }
    
    /**
     * Set a variable in the saved library instead of being used at the moment
     * @param pos The index to add the variable
     * @param name The name of the variable saved
     */
    public void setVariable(final int pos, final String name) {
        if(name == null) {
            throw new NullPointerException();
        } else if(pos < 0 || pos >= this.parameters.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
    	// Dynamic parameters are resolved in insertion order; a later entry for the same position
    	// overwrites an earlier one.
    	this.dynamic.add(new VariableParameter(name, pos));
    }
    
    /**
     * Calls method to be solved before add it to parameter of this method class
     * @param pos	The position of parameter that will be replaced by the return object
     * @param method The object that will be setup for the method call used as parameter
     * @throws NullPointerException if method is null
     */
    public void setMethod(final int pos, final Method_Statement method) {
        if(method == null) {
        	throw new NullPointerException();
        } else if(pos < 0 || pos >= this.parameters.length) {
        	throw new ArrayIndexOutOfBoundsException();
        }
    	this.dynamic.add(new MethodParameter(method, pos));
    }
    
    
    /**
     * Execute the method setup on this library object
     * @return the returned object by the method's call
     * @throws	NullPointerException	if no library set
     */
    public Object invoke() {
    	// The parameters are regenerated on each invocation.
    	return Method_Database.callMethod(this.methodKey, this.getNewestParameter());
    }
    
    
    /**
     * Returns an array of the newest version of the parameter<br>
     * Means that if some parameter wasn't setup, the null is possible
     * @return the collection of the newest parameters (dynamically adjusted)
     */
    public Object[] getNewestParameter() {
    	// Writes the dynamic values into the shared array and returns that same array, not a copy.
    	this.generateParams();
    	return this.parameters;
    }
    
    
    /**
     * Return the key used to invoke the method
     * @return the method key
     */
    public String getKey() {
    	return this.methodKey;
    }
    
    
    /**
     * Adds the new parameters replaced 
     */
    private void generateParams() {
    	for(final DynamicParameter par : this.dynamic) {
    		// Positions that have no static value and no dynamic entry stay null.
    		this.parameters[par.getPosition()] = par.getObject();
    	}  
    }
}
