/*
 * Robolectric tests of the calendar rules behind the chart, and of b2a's helpers. Each test first
 * opens the chart, so the process globals and flystar's instance exist. Times are passed as HHMM
 * integers, for example 2300 for 23:00. _finddateandtimestartmonth leaves its result in the static
 * _datestart and _timestart fields, and the year and month star functions are then called one
 * minute before and exactly at that start.
 */
package com.lorneto.periods9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.ScaleAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** The rules that the chart rests on, and b2a's helpers. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Before
	public void openChart() throws Exception {
		// Opening the chart runs every module's process globals, which the static calls below rely
		// on.
		ChartTest.openChart();
	}

	@Test
	public void yearChangesAtTheStartOfFebruary() throws Exception {
		flystar._finddateandtimestartmonth(2026, 2);
		// In 2026 the February start falls on the 4th; _timestart holds its HHMM time.
		assertEquals(4, flystar._datestart);
		assertEquals(2, flystar._cal9yuk_year("2026", "1", "31", 1200));
		assertEquals(2, flystar._cal9yuk_year("2026", "2", "3", 2300));
		assertEquals(2, flystar._cal9yuk_year("2026", "2", "4", flystar._timestart - 1));
		// The year star turns from 2 to 1 exactly at _timestart on the 4th, not on 1 January or 1
		// February.
		assertEquals(1, flystar._cal9yuk_year("2026", "2", "4", flystar._timestart));
		assertEquals(1, flystar._cal9yuk_year("2026", "2", "10", 0));
	}

	@Test
	public void monthStartsAtItsSolarTerm() throws Exception {
		// 4 February 2024, about 16:27 in China's time
		flystar._finddateandtimestartmonth(2024, 2);
		assertEquals(4, flystar._datestart);
		assertTrue(flystar._timestart >= 1500 && flystar._timestart <= 1700);
		// a start found at 24:10 on 5 May 2002 belongs to the 6th
		flystar._finddateandtimestartmonth(2002, 5);
		assertEquals(6, flystar._datestart);
		assertTrue(flystar._timestart < 100);
		// The low four digits of _midmonth stay below 2400, so a time past midnight is not left as
		// a value like 2410.
		assertTrue(flystar._midmonth("2004", 5) % 10000 < 2400);
		flystar._finddateandtimestartmonth(2026, 6);
		assertEquals(5, flystar._cal9yuk_month("2026", "6", String.valueOf(flystar._datestart), flystar._timestart - 1));
		// The month star turns from 5 to 4 at the month's start minute.
		assertEquals(4, flystar._cal9yuk_month("2026", "6", String.valueOf(flystar._datestart), flystar._timestart));
	}

	@Test
	public void twoHourPeriodsStartAt23() throws Exception {
		// Each pair is an HHMM time and its period number: 23:00 to 00:59 is period 1, 01:00 to
		// 02:59 is period 2, 11:00 is 7, and 21:00 to 22:59 is 12.
		int[][] bounds = {{2300, 1}, {2359, 1}, {0, 1}, {59, 1}, {100, 2}, {259, 2}, {1100, 7}, {2100, 12}, {2259, 12}};
		for (int[] b : bounds)
			assertEquals(b[1], flystar._cal8yeetimedown("2026", "1", "1", b[0]));
		// 23:00 already counts as the next day for the day stars
		assertEquals(flystar._cal8yeedaydown("2026", "12", "16", 0), flystar._cal8yeedaydown("2026", "12", "15", 2300));
		assertEquals(flystar._cal8yeedayup("2026", "12", "16", 0), flystar._cal8yeedayup("2026", "12", "15", 2300));
	}

	@Test
	public void dayStarComesFromTheColumnOfItsStemAndBranch() throws Exception {
		// 16 January 2026 is day 27 of the sixty: the last column, first chart
		flystar._caldatetimestartmidmonth("2026", "1", "16", 1200);
		assertEquals(9, flystar._cal9yuk_day("2026", "1", "16", 1200));
		// 15 December 2026 is day 60 (stem 10, branch 12): column 6, sixth chart
		flystar._caldatetimestartmidmonth("2026", "12", "15", 1200);
		assertEquals(1, flystar._cal9yuk_day("2026", "12", "15", 1200));
	}

	@Test
	public void b2aHelpers() throws Exception {
		// Month lengths include the leap February of 2024.
		assertEquals(31, b2a._maxdayinmonth(null, 2025, 12));
		assertEquals(29, b2a._maxdayinmonth(null, 2024, 2));
		assertEquals(28, b2a._maxdayinmonth(null, 2023, 2));
		// Wraps into 1 to 360: 370 gives 10, -10 gives 350, and 0 gives 360 instead of 0.
		assertEquals(10, b2a._rangenumber(null, 370, 360), 0);
		assertEquals(350, b2a._rangenumber(null, -10, 360), 0);
		assertEquals(360, b2a._rangenumber(null, 0, 360), 0);
		assertEquals("54321", b2a._reversestr(null, "12345"));
		// _strat indexes from 0, and _mid takes a 0-based start and a length.
		assertEquals('b', b2a._strat(null, "abc", 1));
		assertEquals("bc", b2a._mid(null, "abc", 1, 2));
		assertEquals(12.5, b2a._val(null, "12.5"), 0);
		// Text that is not a number gives 0 instead of throwing.
		assertEquals(0, b2a._val(null, "x"), 0);
		// Day 1 and day 7 name the ends of the week.
		assertEquals("อา", b2a._nameday(null, 1));
		assertEquals("ส", b2a._nameday(null, 7));
		assertEquals("ธ.ค.", b2a._namemonth(null, 12));
		// A month outside 1 to 12 gives a single space.
		assertEquals(" ", b2a._namemonth(null, 13));
	}

	@Test
	public void b2aShowsAndHidesViews() throws Exception {
		View view = flystar.mostCurrent._pm[1].getObject();
		// Wraps the centre cell's first label so b2a's helpers can act on a real view.
		ConcreteViewWrapper wrapper = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
		b2a._minimizeviewandhide(null, wrapper);
		// Hiding ends with the view GONE, so it takes no space.
		assertEquals(View.GONE, view.getVisibility());
		b2a._maximizeviewandshow(null, wrapper);
		assertEquals(View.VISIBLE, view.getVisibility());
		assertTrue(view.getAnimation() instanceof ScaleAnimation);
		// The show animation lasts main._panelmizedelay, which is 400 ms.
		assertEquals(main._panelmizedelay, view.getAnimation().getDuration());
	}
}
