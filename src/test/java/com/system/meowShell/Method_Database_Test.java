/*
 * Checks that the static methods of a class added through Recorder.setUp can be reached by a
 * "Class.method" key or by class and method names given apart, that unknown names and instance
 * methods fail with ModuleMissing_Exception, and how exceptions thrown by a called method come
 * out.
 */
package com.system.meowShell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.system.error.ModuleMissing_Exception;
import com.system.library.MethodLibrary;

import org.junit.Test;

/**
 * Registering a class and calling its static methods by key
 */
public class Method_Database_Test {
	
	@Test
	public void callsStaticMethodsOfAnAddedClassByKey() {
		// setUp installs a fresh MethodLibrary and adds Recorder again, so keys stored by an
		// earlier test are gone.
		Recorder.setUp();
		assertEquals(10, Method_Database.callMethod("Recorder.ten", new Object[0]));
		assertEquals(true, Method_Database.callMethod("Recorder", "isGreater", new Object[] {3, 2}));
		assertEquals(2, Method_Database.getParameterCount("Recorder.isGreater"));
		// assertSame holds because getReturn gives the primitive boolean class, not Boolean.class.
		assertSame(Boolean.TYPE, Method_Database.getReturn("Recorder.isGreater"));
	}
	
	@Test
	public void refusesUnknownKeysInstanceMethodsAndHeldKeys() throws Exception {
		Recorder.setUp();
		assertThrows(ModuleMissing_Exception.class, () -> Method_Database.callMethod("Recorder.missing", new Object[0]));
		assertThrows(ModuleMissing_Exception.class, () -> Method_Database.getParameterCount("Recorder.missing"));
		assertThrows(ModuleMissing_Exception.class, () -> Method_Database.getReturn("Recorder.missing"));
		// notStatic is an instance method, so the test expects it was never stored under a key.
		assertThrows(ModuleMissing_Exception.class, () -> Method_Database.getReturn("Recorder.notStatic"));
		
		final MethodLibrary<String> library = new MethodLibrary<String>();
		library.addMethod("key", Recorder.class.getMethod("ten"));
		// The second add fails because the key is already held, so ten keeps the key and the count
		// below stays 0.
		assertThrows(UnsupportedOperationException.class, () -> library.addMethod("key", Recorder.class.getMethod("log", Object.class)));
		assertEquals(0, library.getParameterCount("key"));
	}
	
	@Test
	public void passesUncheckedExceptionsAsTheyAreAndWrapsCheckedOnes() {
		Recorder.setUp();
		assertEquals("unchecked", assertThrows(IllegalStateException.class, () -> Method_Database.callMethod("Recorder.raise", new Object[] {false})).getMessage());
		// The checked Exception arrives wrapped, so its message is read from getCause.
		assertEquals("checked", assertThrows(RuntimeException.class, () -> Method_Database.callMethod("Recorder.raise", new Object[] {true})).getCause().getMessage());
	}
}
