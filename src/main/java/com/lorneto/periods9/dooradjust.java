/*
 * An empty class with no members; main, sn and star each declare a field of this type that starts
 * as null.
 */
package com.lorneto.periods9;

public class dooradjust {
}
