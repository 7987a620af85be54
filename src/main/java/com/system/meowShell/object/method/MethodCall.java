package com.system.meowShell.object.method;

import com.system.meowShell.object.block.Action;

/**
 * Class that is ment to invoke any method called in the text of the MeowShell script using block
 * @see <b>MethodCall</b>
 */
public class MethodCall implements Action {
	
	/**The method that will be invoked if not coded called*/
    private Method_Statement method;
    
    /**
     * True to not execute it when the action is done
     */
    private boolean coded; 
    
    
    /**
     * Class constructor
     * @param method	The method called that will be parse and add the parameter<br>
     * it was parsed previously means all variables will be collected before add to the executable
     */
    public MethodCall(final Method_Statement method) {
        // A plain call is always executed.
        this(method, false);
    }
    
    
    /**
     * Class constructor that allows the call to be skipped
     * @param method	The method called that will be parse and add the parameter<br>
     * it was parsed previously means all variables will be collected before add to the executable
     * @param coded whether will be ignored (not evaluated) when done the block<br>
     */
    public MethodCall(final Method_Statement method, final boolean coded) {
    	if(method == null) {
    		throw new NullPointerException();
    	} else {
    		this.method = method;
    		this.coded = coded;
    	}
    }
    
    
    /**
     * Execute the method as parsed
     */
    @Override
    public void doAction() {
        // When coded is true the call is kept but never run.
        if(!this.coded) {
            this.method.invoke();
        }
    }
}
