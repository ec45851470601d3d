/* Stand-in for the B4A runtime's Phone (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.phone;

import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	/** The device's Settings.Secure value of name; "" when it has none. */
	public String GetSettings(String name) {
		String value = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return value == null ? "" : value;
	}
}
