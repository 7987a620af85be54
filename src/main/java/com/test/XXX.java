/*
 * Static integer helpers the test scripts call, for printing sums, comparing, doubling and
 * returning a constant.
 */
package com.test;

public class XXX
{
	public static void xxx(int x, int y)
	{
		System.out.println(x + " + " + y + " = " + (x + y));
	}
	
	public static boolean isTrue(int x, int y)
	{
		// Strict comparison, so isTrue(3,2) is true but isTrue(2,2) is false.
		return x > y;
	}
	public static int yyy(int x)
	{
		return x*2;
	}
	public static int zzz()
	{
		return 10;
	}
}
