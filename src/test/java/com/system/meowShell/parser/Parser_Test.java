/*
 * Runs scripts from start to finish. Recorder.run hands the lines to Parser.parseContent and then
 * fires a trigger through Script_Database.checkAll, and each test compares the calls Recorder
 * logged, in order. The cases cover WHEN blocks, call arguments, var assignments, if/else with
 * conditions joined by $, and the errors raised for malformed input.
 */
package com.system.meowShell.parser;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.system.error.Syntax_Exception;
import com.system.meowShell.Handler;
import com.system.meowShell.Recorder;
import com.system.meowShell.Script_Database;
import com.system.meowShell.Variables_Database;

import org.junit.Test;

/**
 * Scripts parsed and run as a program joins the engine
 */
public class Parser_Test {
	
	@Test
	public void firingATriggerRunsOnlyItsBlocksInOrder() {
		Recorder.setUp("A", "B");
		// Only the WHENA blocks run, since log 3 and 5 belong to B. Blocks may span several lines
		// or share one, and the empty line is accepted.
		assertEquals(asList(asList("log", 1), asList("log", 2), asList("log", 4), asList("log", 6)), Recorder.run("A",
				"WHENA{", "Recorder.log(1);", "Recorder.log(2);", "}", "",
				"WHENB{", "Recorder.log(3);", "}",
				"WHENA{Recorder.log(4);} WHENB{Recorder.log(5);}WHENA{Recorder.log(6);} "));
	}
	
	@Test
	public void callGetsIntStringNullVariableAndNestedCallArguments() {
		Recorder.setUp("A");
		// The arguments map as follows: 1 stays an int, *s t* becomes a string with its space
		// kept, null passes null, #x reads 7, and the nested call gives 10. A comma and a bracket
		// inside *…* stay part of the string.
		assertEquals(asList(asList("take", 1, "s t", null, 7, 10), asList("log", "a,(b")), Recorder.run("A",
				"WHENA{", "varx:=7;", "Recorder.take(1,*s t*,null,#x,Recorder.ten());", "Recorder.log(*a,(b*);", "}"));
	}
	
	@Test
	public void variablesAreSetFromValueVariableAndMethodAndCleared() {
		Recorder.setUp("A");
		// *#x* stays the literal text "#x" rather than reading the variable, and ** gives an empty
		// string.
		assertEquals(asList(asList("log", 5), asList("log", 10), asList("log", "#x"), asList("log", "")), Recorder.run("A",
				"WHENA{", "varx:=5;", "vary:=#x;", "varz:=Recorder.ten();", "varw:=*#x*;", "vare:=**;",
				"Recorder.log(#y);", "Recorder.log(#z);", "Recorder.log(#w);", "Recorder.log(#e);", "}"));
		// clear removes every variable, so reading y afterwards is a syntax error.
		Variables_Database.clear();
		assertThrows(Syntax_Exception.class, () -> Variables_Database.getVariable("y"));
	}
	
	@Test
	public void ifRunsThenOrElseBlockWithTheConditionCalledThroughTheHandler() {
		Recorder.setUp("A");
		// This handler records each call name before delegating, which shows that the if
		// conditions reach the handler added here.
		Handler.addHandler(new Handler() {
			@Override
			public Object callMethod(final String name, final Object[] parameter) {
				Recorder.record("handler", name);
				return super.callMethod(name, parameter);
			}
		});
		// Tracing the run: 3>2 holds, so log 1; 2>3 fails, so the else on the next line logs 4.
		assertEquals(asList(asList("handler", "Recorder.isGreater"), asList("log", 1), asList("handler", "Recorder.isGreater"), asList("log", 4)), Recorder.run("A",
				"WHENA{",
				"if(Recorder.isGreater(3,2)){Recorder.log(1);}else{Recorder.log(2);};",
				"if(Recorder.isGreater(2,3)){Recorder.log(3);}", "else{Recorder.log(4);};",
				"}"));
	}
	
	@Test
	public void ifWithConditionsJoinedByDollarNeedsAllToHold() {
		Recorder.setUp("A");
		// In the first if, 3>2 holds but 1>2 fails, so the else logs 2. In the second, both hold,
		// so it logs 3.
		assertEquals(asList(asList("log", 2), asList("log", 3)), Recorder.run("A",
				"WHENA{",
				"if(Recorder.isGreater(3,2)$Recorder.isGreater(1,2)){Recorder.log(1);}else{Recorder.log(2);};",
				"if(Recorder.isGreater(3,2)$Recorder.isGreater(2,1)){Recorder.log(3);}else{Recorder.log(4);};",
				"}"));
	}
	
	@Test
	public void malformedScriptsAndUnknownNamesAreRefused() {
		Recorder.setUp("A");
		// Code outside a WHEN block is refused with the message "WHEN expected".
		assertEquals("WHEN expected", assertThrows(Syntax_Exception.class, () -> Recorder.run("A", "Recorder.log(1);")).getMessage());
		assertThrows(Syntax_Exception.class, () -> Recorder.run("A", "WHENA}"));
		// An unknown trigger name raises IllegalArgumentException, both in a WHEN header and when
		// it is fired.
		assertThrows(IllegalArgumentException.class, () -> Recorder.run("A", "WHENNOPE{Recorder.log(1);}"));
		assertThrows(IllegalArgumentException.class, () -> Script_Database.checkAll("NOPE"));
		assertThrows(Syntax_Exception.class, () -> Recorder.run("A", "WHENA{Recorder.log(#missing);}"));
		// A condition that returns an int instead of a boolean is a syntax error.
		assertThrows(Syntax_Exception.class, () -> Recorder.run("A", "WHENA{if(Recorder.ten()){Recorder.log(1);};}"));
	}
}
