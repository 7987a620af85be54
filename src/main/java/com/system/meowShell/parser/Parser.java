package com.system.meowShell.parser;

import com.system.error.Syntax_Exception;
import com.system.meowShell.Script_Database;
import com.system.meowShell.object.block.Action;
import com.system.meowShell.object.block.ActionBlock;
import com.system.meowShell.object.block.Condition;
import com.system.meowShell.object.block.ConditionBlock;
import com.system.meowShell.object.block.IFAction;
import com.system.meowShell.object.method.MethodCall;
import com.system.meowShell.object.method.Method_Statement;
import com.system.meowShell.object.variables.VarSet_byMethod;
import com.system.meowShell.object.variables.VarSet_byValue;
import com.system.meowShell.object.variables.VarSet_byVariable;

import java.util.ArrayList;

/**
 * Class responsible for interpreting the custom syntax 
 * that will be used by scripts 
 * @see <b>Parser</b>
 */
public class Parser {
	
	/**
	 * Parse the passed text lines to create trigger and block database<br>
	 * The text can hold more than one WHEN block
	 * 
	 * @param text The list obtained by the read archive
	 */
	public static void parseContent(final ArrayList<String> text) {
		// Collects the characters of one WHEN block until its braces balance.
		final StringBuffer content = new StringBuffer(); //add the string and text occurred
		
		int i = 0;
		int pos = 0; // not necessary if not found the word "whem"
		String curText = null;
		// In state 1, open is -1 until the first '{' is seen, so the block cannot finish before
		// its body starts.
		int status = 0; //0-> waiting "when"; 1-> accumulate when data
		int open = 0; //not necessary at the beginning
		
		//Loops until all lines is checked or some error found
		while(i < text.size()) {
			curText = text.get(i);
			// pos skips text before "WHEN", or a block closed before, on the line; it is reset to
			// 0 for the next line.
			curText = curText.substring(pos, curText.length());
			if(curText.trim().equals("")) {
				i++;
				pos = 0;
				continue;
			}
			if(status == 0) {
				if(curText.contains("WHEN")) {
					pos += curText.indexOf("WHEN");
					open = -1;
					status = 1;
					// Re-reads the same line from the WHEN position, now in state 1.
					continue;
				} else {
					// Any non-empty text outside a block that lacks WHEN aborts parsing.
					throw new Syntax_Exception("WHEN expected");
				}
			} else { //status = 1	
				final int max = curText.length();
				//accumulate the code and when open (called by '{') if close it will stop
				for(int charPos = 0; charPos < max; charPos++) {
					if(curText.charAt(charPos) == '{') {
						if(open == -1) {
							open = 1;	
						} else {
							open += 1;
						}
					}
					if(curText.charAt(charPos) == '}') {
						if(open == -1) {
							throw new Syntax_Exception("} before {");
						} else {
							open -= 1;
						}
					} 
					content.append(curText.charAt(charPos));
					// Characters after the closing brace are read again from there in state 0.
					if(open == 0) {						
						Parser.parseWhen(content.toString());
						content.delete(0, content.length());
						status = 0;
						pos += charPos + 1;
						break;
					}
				}
				if(status == 1) {
					i++;
					pos = 0;
				}
			}//end else=0
		}//end big while i!=size
	}
	
	/**
	 * Parse the text to integrate the database of scripts.<br>
	 * The text must be embed with WHEN when it enters the script <br>
	 * 
	 * @param text String to be interpreted
	 */
	public static void parseWhen(final String text) {
		// Assumes the text starts with "WHEN"; the trigger name is everything up to the first '{',
		// including spaces.
		final String trName = text.substring(4, text.indexOf("{")); // 4 = "WHEN".lengh()
		// Drops the outer braces, on the assumption that the last character is the closing '}'.
		String result = text.substring(text.indexOf("{")+1, text.length()-1); //remove '{'

		final ActionBlock block = new ActionBlock();
		// The block is registered before its body is parsed, so it stays registered even if the
		// body later fails to parse.
		Script_Database.addScript(trName, block);	

		Parser.parseActionBlock(result, block);
	}
	
	/**
	 * Parse the string text to an action block groupment of actions<br>
	 * Each the actions it calls the parseAction that interpret in detail the what happens
	 * 
	 * @param text	String to be parsedy
	 * @param list	Action block to receive the list
	 * @return the list but it accept null argument if it is the sub loop for the {@link #parseWhen(String)}
	 */
	public static ActionBlock parseActionBlock(String text, ActionBlock list) {
		if(list == null) {
			list = new ActionBlock();
		}
		int open = 0;
		
		char charAt;
		for(int i = 0; i < text.length(); i++) {
			charAt = text.charAt(i); 
			if(charAt == '{') {
				open++;
			} else if(charAt == '}') {
				open--;
			} else if (open == 0 && charAt == ';') {
				list.addAction(Parser.parseAction(text.substring(0, i)));
				text = text.substring(i+1, text.length());
				// The text is cut after each action and scanning restarts at -1, which becomes 0
				// after the increment; text after the last ';' is ignored.
				i = -1;
			} 
		}
		return list;			
	}
	
	public static Action parseAction(final String text) {
		// Needs at least 3 characters, otherwise substring throws.
		if(text.substring(0, 3).toLowerCase().equals("if(")) { //it ignores case for IF statement
			return Parser.parseIFBlock(text);
		} else if(text.substring(0, 3).toLowerCase().equals("var") && text.split("\\(")[0].contains(":=")) {
		    // Passes the text after "var", for example "x:=5".
		    return Parser.parseVariableDeclaration(text.substring(3, text.length()));
		} else {
			return new MethodCall(Parser.parseMethodCall(text));
		}
	}

	/**
	 * Interpret a text that starts with IF<br>
	 * The words IF and else are case insensitive
	 * @param text the text to be interpreted
	 * @return the IF block parsed, or null if the syntax is wrong
	 */
	public static Action parseIFBlock(final String text) {
		final IFAction action = new IFAction();
		int open = -1;
		int save = 0;
	    for(int i=0; i<text.length(); i++) {
	        // open stays -1 until the first '(' so that depth 0 means the condition has just
	        // closed.
	        if(text.charAt(i) == '(') {
	            if(open == -1) {
	                open = 1;
	            } else {
	                open += 1;
	            }
            } else if(text.charAt(i) == ')') {
                open -= 1;
            }
	        
	        if(open == 0) { //condition
	            final ConditionBlock block = new ConditionBlock();
	            
	            final String[] conds = text.substring(text.indexOf("(")+1, i).split("\\$");
	                                        
                for(final String condText : conds) {
                    block.addCondition(new Condition(Parser.parseMethodCall(condText)));
                }

	            action.setCond(block);
	            save = i+1;
	            break;
	        }//end open if
	    }//end for 
	    open = -1;
	    
	    // The then-block must follow ')' directly, with no space between.
	    if(text.charAt(save) != '{') {
	        return null; //ERROR
	    }
	    
	    //for new Action
        for(int i=save; i<text.length(); i++) {
            if(text.charAt(i) == '{') {
                if(open == -1) {
                    open = 1;
                } else {
                    open += 1;
                }
            } else if(text.charAt(i) == '}') {
                open -= 1;
            }
            
            if(open == 0) { //condition
                action.setAct(Parser.parseActionBlock(text.substring(save+1, i), null));
                save = i+1;
                break;
            }//end open if
        }//end for 
        open = -1;
        
        // With no text after the then-block there is no else branch.
        if(text.length() <= save) { //no more text to search
            return action;
        } else if(!text.regionMatches(true, save, "else", 0, 4 /*"else".length()*/)) {
            return null; //ERROR
        }
        
        save += 4; //"else".length();
        
      //for new Action
        for(int i=save; i<text.length(); i++) {
            if(text.charAt(i) == '{') {
                if(open == -1) {
                    open = 1;
                } else {
                    open += 1;
                }
            } else if(text.charAt(i) == '}') {
                open -= 1;
            }
            
            if(open == 0) { //condition
                action.setElseAct(Parser.parseActionBlock(text.substring(save+1, i), null));
                return action;
            }//end open if
        }//end for 
        
        return null; //ERROR: else block not closed
	}
	
	/**
	 * Return the new setter variable
	 * @param text the part to try parse it and return as command
	 * @return the variable set
	 */
	public static Action parseVariableDeclaration(final String text) {
	    // Needs ":=" present; only the first two pieces of the split are used.
	    final String varName = text.split(":=")[0];
	    final String value = text.split(":=")[1];
	    final Object obj = Parser.parseParameter(value);
	    
	    if(obj instanceof Method_Statement) {
	        return new VarSet_byMethod(varName, (Method_Statement) obj);
	    } else if(obj instanceof String && value.charAt(0) == '#') {
	        return new VarSet_byVariable(varName, (String) obj);
	    } else {
	        return new VarSet_byValue(varName, obj);
	    }	    
	}
	
	
	
	
	/**
	 * Read the parameter and return the object representing some text
	 * @param value String to be parsed
	 * @return the object representing it
	 */
	public static Object parseParameter(final String value) {
	    if(value.charAt(0) == '*') { //string mark
            // "*abc*" gives "abc"; the last character is dropped without being checked.
            return value.substring(1, value.length()-1); //the string but without '*' simbols
        } else if(value.equals("null")) { //null word
            return null;
        } else if(value.charAt(0) >= '0' && value.charAt(0) <= '9') { //standard number
            try {
                // Only int literals are supported; for example "12a" is a syntax error.
                return Integer.parseInt(value);
            } catch(final NumberFormatException e) {
                throw new Syntax_Exception("Only numbers can begin with a number");
            }
        } else if(value.charAt(0) == '#') { //variable
            // The '#' is kept; callers strip it.
            return value;
            
        } else {
            return Parser.parseMethodCall(value);
        }
	}
	
	/**
	 * Performs task of a method call by sintaxe algoritm
	 * @param text	The String to the method call
	 * @return the Method_Statement to this syntax
	 */
	public static Method_Statement parseMethodCall(final String text) {
        Object obj = null;
        // Expects the form "Class.method(args)" with the closing ')' as the last character.
        final String cName = text.substring(0, text.indexOf("."));
        final String mName = text.substring(text.indexOf(".")+1, text.indexOf("("));
        String params = text.substring(text.indexOf("(")+1, text.length()-1);
        
        // Building the statement looks up the parameter count, so the key must already be
        // registered.
        final Method_Statement method = new Method_Statement(cName+"."+mName);
        int open = 0;
        int paramIndex = 0;
        boolean literal = false; // true between the '*' marks of a string argument
        for(int i = 0; i < params.length(); i++) {
            if(params.charAt(i) == '*') {
                literal = !literal;
            } else if(params.charAt(i) == '(' && !literal) {
                open += 1;
            } else if(params.charAt(i) == ')' && !literal) {
                open -= 1;
            } else if(params.charAt(i) == ',' && open == 0 && !literal){
                obj = Parser.parseParameter(params.substring(0, i));
                if(obj instanceof String) {
                    // An argument written with a leading '#' is a variable name, passed without it.
                    if(params.charAt(0) == '#') { //variable
                        method.setVariable(paramIndex, ((String) obj).replaceFirst("#", ""));
                    } else {
                        method.setParam(paramIndex, obj);
                    }                                      
                } else if(obj instanceof Method_Statement){
                    method.setMethod(paramIndex, (Method_Statement) obj);
                } else {
                    method.setParam(paramIndex, obj);
                }
                paramIndex += 1;
                params = params.substring(i+1, params.length());
                // The remaining parameters are rescanned from index 0.
                i = -1; //one will be added from the for tef                
            }          
            
            
            // The last argument has no trailing comma, so it is handled when the scan reaches the
            // end.
            if(i == params.length()-1) { //last loop that need to parse and add
                if(open != 0) {
                   // Unbalanced parentheses return null instead of throwing.
                   return null;
                }
                obj = Parser.parseParameter(params);
                if(obj instanceof String) {
                    if(params.charAt(0) == '#') { //variable
                        method.setVariable(paramIndex, ((String) obj).replaceFirst("#", ""));
                    } else {
                        method.setParam(paramIndex, obj);
                    }                                      
                } else if(obj instanceof Method_Statement){
                    method.setMethod(paramIndex, (Method_Statement) obj);
                } else {
                    method.setParam(paramIndex, obj);
                }
                paramIndex += 1;
                return method;
            }           
        }//end for
        
        // Reached only when the parameter text is empty, for a call with no arguments.
        return method;
	}
}
