/*
 * Decides whether this device may run the app, keyed on the Android `android_id` setting. The
 * check first exits the app for ids found in a built-in list. It then requires a stored code that
 * must equal a number derived from the id. `_savepasswordcode` writes the code reversed to
 * LornetoTH/Code9Periods.ini in the internal directory, and `_readpasswordcode` reverses it back,
 * so the two must stay paired. The string reversal is borrowed from `b2a` through `mostCurrent`.
 */
package com.lorneto.periods9;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class imei {
	/**
	 * Gives the static methods access to `_b2a` for string reversal.
	 */
	private static imei mostCurrent = new imei();
public Common __c = null;
public main _main = null;
public sn _sn = null;
public b2a _b2a = null;
public compassfindangle _compassfindangle = null;
public dooradjust _dooradjust = null;
public flystar _flystar = null;
public database _database = null;
public dooradjustfrmpie _dooradjustfrmpie = null;
public star _star = null;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Returns true only when the stored code matches the id's derived value. A missing file gives
 * false.
 */
public static boolean  _checkidpass(BA _ba) throws Exception{
String _listimei = "";
// Devices in this list are refused and the application exits
_listimei = "352961048574484 80507c3d977ed0ae 352944055146446 358867040263055 353314050831906 99200771ef8b80b 352961046928088 356441045693856 "+"359792040864984 355863053326650 359692792040706532 352961046928088 353314050831906 c99200771ef8b80b 80507c3d977ed0ae "+"352961048574484 352894056212327 26603b6da1247b53 353314055012338 IM3701681901 355056057145826 90311534cb86b0da d7da4efe2e54cb "+"352944055146446 358867040263055 353346058313446 353328058472422 862460001237323 860705027084345 353942042603460 "+"358810043998558 353627054118164 355697151232538 355696052414642 354120034284354 353771053263405 356430050172245 "+"866389015759160 353314051957999 358877040573411 357504050384361 355056057971403 3397afda27359f61 352272013910525 "+"359118040663491 352136066141694 352614062435526 911414903039569 355437050320303 353346052266863 860705027084345 "+"353627053236801 353314055759268 826509024691591 866389015759160 353314051957999 358877040573411 214855012103338 "+"861353021662490 353346054730981 864816027186059 354795056622225 863268020560099 354833054111485 356357046770511 "+"911393953796863 866087025966359 359523064739749 867458020071348 358637064101386 359792040973801 351824064570565 "+"359492065494078 355965021641693 355027050852155 358117061331989 866234027333655 354833056753227 353314052726658 "+"359092051716839 352746064967716 351823052817566 357220071439122 356564050392088 352961047192841 866389901474225 "+"359714053415306 358071052590568 911415053073688 352053050349284 359092059042965 359356051250143 356829054728359 "+"356564057496882 356564051883549 355115062542540 355696050730072 356770062016298 358117061660759 862634026919145 "+"354738060142772 357324062646446 357504050384361 358867046351821 352746061923233 359792040864984 353403070138945 "+"358117061665212 357406074376615 353002072463713 356261052657317 358643061506809 353650050849327 351776072576614 "+"356770061293146 5AAB0F7E94E054 354786061733263 865291029183836 866225025350162 356564051797566 352992060443944 "+"864717032395356 353002070828636 357777051481283 860864030397044 352311075516380 352562060858415 358303601181885 "+"357209062194366 355025068428331 353421081133531 355167052688205 356564055152446 353410070621358 359092053705855 "+"352746061923647 359792050564292 353422071186562 352842073177270 352894056044548 353975070854043 358637063363136 "+"358637063363136 353410076096720 353410070553916 351823080439383 353410074588876 356770062303043 357451062377761 "+"353975071028613 354737081734443 358117061665212 863855038284074 357224078018541 353382075926142 355673064540193 "+"358023077092740 867458020071355 359403071049608 358643062410258 353627054118164 352149070478820 357008083077141 "+"358461073475602 ";
// The list is space-separated and searched with `indexOf`, so a match anywhere in the text counts,
// including part of a listed entry.
if (_listimei.indexOf(_readimei(_ba))>=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ระบบฐานข้อมูลขัดข้อง !!!"),BA.ObjectToCharSequence("โปรดแจ้งผู้พัฒนาโปรแกรม"),_ba);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// Without the code file there is nothing to compare, so the device counts as unregistered.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LornetoTH/Code9Periods.ini"))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
// The id is read again here rather than reused from the list check. Both reads go through
// `_readimei`.
if (_encodeimei9p(_ba,_readimei(_ba)).equals(_readpasswordcode(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return false;
}
/**
 * Returns the decimal text of a sum in which the code of the character mirrored from position i is
 * multiplied by i*3 or i*2. For "ab": i=0 adds 0, and i=1 adds 97*3, so the result is "291". An
 * empty id gives "0".
 */
public static String  _encodeimei9p(BA _ba,String _imeii) throws Exception{
int _s = 0;
int _i = 0;
// Weighted sum of the character codes taken in reverse order
_s = (int) (0);
{
final int step2 = 1;
final int limit2 = (int) (_imeii.length()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The multiplier is chosen by the character at i, but the character it weights is the one at the
// mirrored position. Index 0 always adds nothing.
if (anywheresoftware.b4a.keywords.Common.Asc(_imeii.charAt(_i))>=5) { 
_s = (int) (_s+anywheresoftware.b4a.keywords.Common.Asc(_imeii.charAt((int) (_imeii.length()-(_i+1))))*(_i*3));
 }else {
_s = (int) (_s+anywheresoftware.b4a.keywords.Common.Asc(_imeii.charAt((int) (_imeii.length()-(_i+1))))*(_i*2));
 };
 }
};
if (true) return BA.NumberToString(_s);
return "";
}
public static String  _readimei(BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
String _imie = "";
_p = new anywheresoftware.b4a.phone.Phone();
// This holds the `android_id` setting, not a telephony IMEI, despite the variable's name.
_imie = _p.GetSettings("android_id");
// A reading of fifteen zeros is swapped for a fixed fallback string.
if (_imie.equals("000000000000000")) { 
_imie = "123456789012345";
 };
if (true) return _imie;
return "";
}
/**
 * Gives "0" when no file exists. Otherwise it gives the file text reversed, undoing the reversal
 * done when saving.
 */
public static String  _readpasswordcode(BA _ba) throws Exception{
String _azcode = "";
_azcode = "0";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LornetoTH/Code9Periods.ini")) { 
_azcode = mostCurrent._b2a._reversestr(_ba,anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LornetoTH/Code9Periods.ini"));
 };
if (true) return _azcode;
return "";
}
/**
 * Saves the code reversed, overwriting any earlier code.
 */
public static String  _savepasswordcode(BA _ba,String _pcode) throws Exception{
String _azcode = "";
// The code is stored reversed
_azcode = mostCurrent._b2a._reversestr(_ba,_pcode);
// If external storage reports it cannot be written, the user is told and nothing is saved.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Cannot write on storage card."),BA.ObjectToCharSequence(""),_ba);
if (true) return "";
 };
// The LornetoTH folder is created first so the write below has a directory to go into.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LornetoTH"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LornetoTH");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"LornetoTH/Code9Periods.ini",_azcode);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
