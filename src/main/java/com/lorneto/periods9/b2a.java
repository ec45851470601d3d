/*
 * Static helpers shared by the other modules: view and button animations, string helpers such as
 * reverse and substring, a month-length calculation, a value wrap-around, and Thai day and month
 * abbreviations. The button animations act on whatever raised the current event, so they are meant
 * to be called from a button's event handler. The panel show and hide helpers take their duration
 * from `_panelmizedelay` on the main module, reached through `mostCurrent`. No method keeps state
 * between calls.
 */
package com.lorneto.periods9;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class b2a {
	/**
	 * Single instance through which the static methods reach other modules; only `_main` is read
	 * here.
	 */
	private static b2a mostCurrent = new b2a();
public Common __c = null;
public main _main = null;
public imei _imei = null;
public sn _sn = null;
public compassfindangle _compassfindangle = null;
public dooradjust _dooradjust = null;
public flystar _flystar = null;
public database _database = null;
public dooradjustfrmpie _dooradjustfrmpie = null;
public star _star = null;
/**
 * The code module has no instance object to hand out, so this always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Fades the button that raised the current event from fully opaque to fully transparent over 800
 * ms, once.
 */
public static String  _fadebutton(BA _ba) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
// `Sender` is the object behind the current event; a non-button sender leaves the method with no
// animation.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Sender(_ba) instanceof android.widget.Button)) {
if (true) return "";};
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(_ba)));
_ani.InitializeAlpha(_ba,"",(float) (1),(float) (0));
_ani.setDuration((long) (800));
_ani.setRepeatCount((int) (0));
_ani.Start((android.view.View)(_button.getObject()));
return "";
}
/**
 * Months are parsed in month/day/year order, and the millisecond gap is divided by one day's
 * 86400000 ms. For February of a leap year the gap is 29 days. `Round` absorbs a daylight-saving
 * hour, for example 30.96 becomes 31.
 */
public static int  _maxdayinmonth(BA _ba,int _year,int _month) throws Exception{
// Number of days between the first of this month and the first of the next one
if (_month==12) { 
// December needs its own case because month 13 does not exist, so the end point is January 1 of
// the next year.
if (true) return (int) anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.DateTime.DateParse("1/01/"+BA.NumberToString(_year+1))-anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_month)+"/01/"+BA.NumberToString(_year)))/(double)(86400000));
};
if (true) return (int) anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.DateTime.DateParse((_month+1)+"/01/"+BA.NumberToString(_year))-anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_month)+"/01/"+BA.NumberToString(_year)))/(double)(86400000));
return 0;
}
/**
 * Grows a view from zero size to full size about its centre, taking the shared panel delay as its
 * duration.
 */
public static String  _maximizeviewandshow(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// The view is made visible and brought to the front before scaling, so the growth is not drawn
// behind other views.
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
_v.BringToFront();
_ani.InitializeScaleCenter(_ba,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_v.getObject()));
_ani.setDuration(mostCurrent._main._panelmizedelay);
_ani.setRepeatCount((int) (0));
_ani.Start((android.view.View)(_v.getObject()));
return "";
}
/**
 * Returns `olen` characters starting at zero-based `oindex`. A range past the string's end throws
 * `StringIndexOutOfBoundsException`.
 */
public static String  _mid(BA _ba,String _ostr,int _oindex,int _olen) throws Exception{
if (true) return _ostr.substring(_oindex,(int) (_oindex+_olen));
return "";
}
/**
 * Shrinks the event's button to zero about its centre in 400 ms. Other senders are ignored.
 */
public static String  _minimizebutton(BA _ba) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Sender(_ba) instanceof android.widget.Button)) {
if (true) return "";};
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(_ba)));
_ani.InitializeScaleCenter(_ba,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_button.getObject()));
_ani.setDuration((long) (400));
_ani.setRepeatCount((int) (0));
_ani.Start((android.view.View)(_button.getObject()));
return "";
}
/**
 * Shrinks the view to zero about its centre over the shared panel delay, then sets it invisible.
 */
public static String  _minimizeviewandhide(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeScaleCenter(_ba,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_v.getObject()));
_ani.setDuration(mostCurrent._main._panelmizedelay);
_ani.setRepeatCount((int) (0));
_ani.Start((android.view.View)(_v.getObject()));
_v.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static double  _rangenumber(BA _ba,double _oval,double _orange) throws Exception{
// Wraps the value into the range (0, orange]
if (_oval>_orange) { 
// For example, 370 with range 360 gives 10, and 720 gives 0, which the return turns into 360. A
// value equal to the range is left unchanged.
_oval = _oval%_orange;
 }else if(_oval<0) { 
// A negative value counts back from the range: -30 with 360 gives 330, and -360 gives 360.
_oval = _orange-(anywheresoftware.b4a.keywords.Common.Abs(_oval)%_orange);
 };
// A zero result maps to the range itself, so zero itself yields the range.
if (true) return (double) ((_oval!=0?_oval:_orange));
return 0;
}
/**
 * Builds the reversed string one character at a time from the last index down to 0. An empty input
 * skips the loop and returns "".
 */
public static String  _reversestr(BA _ba,String _s) throws Exception{
String _result = "";
int _x = 0;
_result = "";
{
final int step2 = -1;
final int limit2 = (int) (0);
_x = (int) (_s.length()-1) ;
for (;_x >= limit2 ;_x = _x + step2 ) {
_result = _result+BA.ObjectToString(_s.charAt(_x));
 }
};
if (true) return _result;
return "";
}
public static String  _rotatebutton(BA _ba) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Sender(_ba) instanceof android.widget.Button)) {
if (true) return "";};
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(_ba)));
// Rotates 0 to 90 degrees in 300 ms. One repeat in reverse mode swings it back, so the whole
// motion takes 600 ms and ends at 0.
_ani.InitializeRotate(_ba,"",(float) (0),(float) (90));
_ani.setDuration((long) (300));
_ani.setRepeatCount((int) (1));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.Start((android.view.View)(_button.getObject()));
return "";
}
/**
 * Spins the event's button a full turn about its centre in 800 ms.
 */
public static String  _rotatecenterbutton(BA _ba) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Sender(_ba) instanceof android.widget.Button)) {
if (true) return "";};
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(_ba)));
_ani.InitializeRotateCenter(_ba,"",(float) (0),(float) (360),(android.view.View)(_button.getObject()));
_ani.setDuration((long) (800));
_ani.setRepeatCount((int) (0));
_ani.Start((android.view.View)(_button.getObject()));
return "";
}
/**
 * Returns the character at a zero-based index. An out-of-range index throws instead of reaching
 * the fallback.
 */
public static char  _strat(BA _ba,String _ostr,int _oindex) throws Exception{
if (true) return _ostr.charAt(_oindex);
return '0';
}
/**
 * Non-numeric text gives 0, so callers cannot tell "0" from invalid input.
 */
public static double  _val(BA _ba,String _ostr) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(_ostr)) { 
if (true) return (double) (Double.parseDouble(_ostr));
 }else {
if (true) return (double) (0);
 };
return 0;
}
/**
 * Order 1 is Sunday through 7 Saturday, matching the day numbering used by B4A's `DateTime`. Any
 * other value gives a single space.
 */
public static String  _nameday(BA _ba,int _order) throws Exception{
switch (_order) {
case 1: {
if (true) return "อา";
 break; }
case 2: {
if (true) return "จ";
 break; }
case 3: {
if (true) return "อ";
 break; }
case 4: {
if (true) return "พ";
 break; }
case 5: {
if (true) return "พฤ";
 break; }
case 6: {
if (true) return "ศ";
 break; }
case 7: {
if (true) return "ส";
 break; }
default: {
if (true) return " ";
 break; }
}
;
return "";
}
/**
 * Months 1 to 12 map to Thai abbreviations. Out-of-range values give a single space.
 */
public static String  _namemonth(BA _ba,int _order) throws Exception{
switch (_order) {
case 1: {
if (true) return "ม.ค.";
 break; }
case 2: {
if (true) return "ก.พ.";
 break; }
case 3: {
if (true) return "มี.ค.";
 break; }
case 4: {
if (true) return "เม.ย";
 break; }
case 5: {
if (true) return "พ.ค.";
 break; }
case 6: {
if (true) return "มิ.ย.";
 break; }
case 7: {
if (true) return "ก.ค.";
 break; }
case 8: {
if (true) return "ส.ค.";
 break; }
case 9: {
if (true) return "ก.ย.";
 break; }
case 10: {
if (true) return "ต.ค.";
 break; }
case 11: {
if (true) return "พ.ย.";
 break; }
case 12: {
if (true) return "ธ.ค.";
 break; }
default: {
if (true) return " ";
 break; }
}
;
return "";
}
/**
 * No globals to set up; the method only returns "".
 */
public static String  _process_globals() throws Exception{
return "";
}
}
