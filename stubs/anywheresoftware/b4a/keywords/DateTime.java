/*
 * Stand-in for the B4A runtime's DateTime keywords (the B4A runtime is served by no registry):
 * ticks are milliseconds since 1970, read in the device's time zone.
 */
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
	/** Parses "MM/dd/yyyy"; one-digit month and day are read too. */
	public static long DateParse(String date) throws ParseException {
		// The pattern is fixed in this stub, while B4A takes it from DateTime.DateFormat, whose
		// default is this same pattern.
		return new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date).getTime();
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	private static int get(long ticks, int field) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(field);
	}

	public static int GetYear(long ticks) {
		return get(ticks, Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return get(ticks, Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return get(ticks, Calendar.DAY_OF_MONTH);
	}

	public static int GetHour(long ticks) {
		return get(ticks, Calendar.HOUR_OF_DAY);
	}

	public static int GetMinute(long ticks) {
		return get(ticks, Calendar.MINUTE);
	}
}
