package com.system.meowShell;

import com.system.library.MethodLibrary;
import com.system.meowShell.parser.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class that the test scripts call: its static methods record what they are called with
 */
public class Recorder {
	
	/**The calls recorded, each as its name followed by its values*/
	public static final List<List<Object>> calls = new ArrayList<List<Object>>();
	
	/**
	 * Joins the engine as TriggerEngine_Test does, with this class registered, then adds the
	 * triggers and clears the variables and the recorded calls
	 * @param triggers the triggers the test uses
	 */
	public static void setUp(final String... triggers) {
		// A fresh library each time, because addMethod refuses keys already held and setUp runs
		// once per test.
		Method_Database.setLibrary(new MethodLibrary<String>());
		Method_Database.addClass(Recorder.class);
		Handler.addHandler(new Handler());
		for(final String trigger : triggers) {
			Script_Database.addTrigger(trigger);
		}
		Variables_Database.clear();
		// calls is static and shared, so clearing it keeps one test's records out of the next.
		Recorder.calls.clear();
	}
	
	/**
	 * Parses the lines, fires the trigger and returns the calls it recorded
	 * @param trigger the trigger to fire
	 * @param lines the script lines
	 * @return the recorded calls
	 */
	public static List<List<Object>> run(final String trigger, final String... lines) {
		Parser.parseContent(new ArrayList<String>(Arrays.asList(lines)));
		Script_Database.checkAll(trigger);
		return Recorder.calls;
	}
	
	/**
	 * Records its values under the given name
	 * @param values the name, then the values
	 */
	public static void record(final Object... values) {
		// The name comes first, then the values in call order, so a record compares equal to
		// asList("log", 1) in the tests.
		Recorder.calls.add(Arrays.asList(values));
	}
	
	public static void log(final Object a) {
		Recorder.record("log", a);
	}
	
	public static void take(final Object a, final Object b, final Object c, final Object d, final Object e) {
		Recorder.record("take", a, b, c, d, e);
	}
	
	public static boolean isGreater(final int x, final int y) {
		return x > y;
	}
	
	public static int ten() {
		return 10;
	}
	
	/**
	 * Declares a checked exception so that the wrapping path of MethodLibrary.callMethod is
	 * reached.
	 */
	public static void raise(final boolean checked) throws Exception {
		if(checked) {
			throw new Exception("checked");
		}
		throw new IllegalStateException("unchecked");
	}
	
	/**
	 * Not static, to show that registering the class skips such methods.
	 */
	public int notStatic() {
		return 1;
	}
}
