/*
 * Static helper with no state: it turns a star number into the text colour the chart uses, and
 * ChartTest compares every cell's colour with its result.
 */
package com.lorneto.periods9;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class star {
	/**
	 * A single instance made when the class loads and never exposed; getObject throws instead.
	 */
	private static star mostCurrent = new star();
public Common __c = null;
public main _main = null;
public imei _imei = null;
public sn _sn = null;
public b2a _b2a = null;
public compassfindangle _compassfindangle = null;
public dooradjust _dooradjust = null;
public flystar _flystar = null;
public database _database = null;
public dooradjustfrmpie _dooradjustfrmpie = null;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static int  _colorofstar(BA _ba,int _star) throws Exception{
// The star's traditional colour, made readable on the white cells: the white stars 1, 6 and 8 are
// grey, 3 is jade and 5 is dark yellow.
switch (_star) {
case 1:
case 6:
case 8: {
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Gray;
 break; }
case 2: {
// 2 is black, and so is every value outside 1 to 9 that reaches the default below, such as 0.
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
case 3: {
if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (168),(int) (107));
 break; }
case 4: {
// 4 is green at half intensity (0,128,0), darker than 3's (0,168,107), so the two stay apart.
if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0));
 break; }
case 5: {
if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (184),(int) (134),(int) (11));
 break; }
case 7: {
// Opaque red, 0xFFFF0000, as ChartTest checks.
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Red;
 break; }
case 9: {
// 9 is purple (128,0,128).
if (true) return anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (0),(int) (128));
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.Colors.Black;
 break; }
}
;
// Not reached: every case returns inside the switch.
return 0;
}
public static String  _process_globals() throws Exception{
return "";
}
}
