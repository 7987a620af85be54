/*
 * Captures System.out while TriggerEngine_Test.main runs and checks that the printed text contains
 * "12 + 10 = 22". The finally block restores the stream even if main throws.
 */
package com.test;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Runs the program TriggerEngine_Test as a user starts it
 */
public class Demo_Test {
	
	@Test
	public void mainPrintsTheKilledTriggersSum() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			TriggerEngine_Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("12 + 10 = 22"));
	}
}
