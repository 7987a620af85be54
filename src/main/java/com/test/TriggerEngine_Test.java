package com.test;

import com.system.library.MethodLibrary;
import com.system.meowShell.Handler;
import com.system.meowShell.Method_Database;
import com.system.meowShell.Script_Database;
import com.system.meowShell.parser.Parser;

import java.util.ArrayList;

/**
 * Demo that registers a class, a handler and three triggers, feeds a hand-built script to the
 * parser, then fires one trigger.
 */
public class TriggerEngine_Test
{
	public static void main(String[] args)
	{
		System.out.println("Start MeowShell engine text.");
		
		/* Set all classes to the Method_Database. They will be called on these.*/
		Method_Database.setLibrary(new MethodLibrary<String>());
		// Scripts can only call static methods of classes added here, so XXX must be registered
		// before parsing.
		Method_Database.addClass(XXX.class);
		
		
		/* Set a custom handler if needed. */
		Handler.addHandler(new Handler());
		
		/* Add all available triggers to the engine.*/
		Script_Database.addTrigger("UNIT_MOVED");
		// Each trigger named in a WHEN block must be added first, or that block has no trigger to
		// attach to.
		Script_Database.addTrigger("UNIT_PUPST");
		Script_Database.addTrigger("UNIT_KILLED");
		
		
		
		/* THE NEXT PART SHOWS THE PARSING PART. IT'S MANUAL HERE. NORMALLY YOU WOULD READ A FILE*/

		ArrayList<String> text = new ArrayList<String>();
		text.add("WHENUNIT_MOVED{");
		text.add("vartest:=XXX.yyy(20);");
		text.add("if(XXX.isTrue(1,2)){XXX.xxx(0,XXX.zzz());}");
		text.add("else{XXX.xxx(1,1);};");
		text.add("}");
		text.add("");
		text.add("WHENUNIT_PUPST{");
		text.add("varpupsi:=*String Value*;");
		text.add("varzahl:=1000;");
		text.add("varzahl2:=#zahl;");
		text.add("}");
		text.add("");
		text.add("WHENUNIT_KILLED{");
		text.add("varzahl:=XXX.zzz();");
		// With zahl set to XXX.zzz() = 10 and 3 > 2, this prints "12 + 10 = 22".
		text.add("if(XXX.isTrue(3,2)){XXX.xxx(12,#zahl);};");
		text.add("}");
		
		/* parse content to the engine. All triggers and script line s will be set in the Script_Database. */
		Parser.parseContent(text);
		
		
		/* Blank lines to separate the output. */
		System.out.println();
		System.out.println();
		System.out.println();
		
		/* Call all scripts that are fits to this trigger. */
		Script_Database.checkAll("UNIT_KILLED");
	}
}
