/*
 * Two int flag constants, 0 and 1, shared across classes.
 */
package com.obtefen.geeksmarthome.utils;

public class MyFlags {
	public static final int FLAG_FIRST = 0;
	public static final int FLAG_SECOND = 1;
}
