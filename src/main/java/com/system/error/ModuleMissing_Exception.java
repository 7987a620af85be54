/*
 * Unchecked exception extending IllegalArgumentException, so handlers catching that type also
 * catch it; the message is optional.
 */
package com.system.error;

public class ModuleMissing_Exception extends IllegalArgumentException {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
   
    public ModuleMissing_Exception() {
        
    }
    
    public ModuleMissing_Exception(String s) {
        super(s);
    }
}
