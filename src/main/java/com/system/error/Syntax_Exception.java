/*
 * Unchecked IllegalArgumentException subtype that the parser and the script runtime throw for
 * malformed script text or failed variable lookups.
 */
package com.system.error;

public class Syntax_Exception extends IllegalArgumentException { 
    
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
   
    public Syntax_Exception() {
        
    }
    
    public Syntax_Exception(String s) {
        super(s);
    }

}
