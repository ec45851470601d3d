/*
 * Robolectric tests of the chart screen, which they open directly through RegistrationTest.start,
 * so no registration is needed. They read the nine cells' labels, where rows 1 to 4 hold the year,
 * month, day and period stars. They check that every row holds each digit 1 to 9 once, in the
 * colour star._colorofstar gives it. They drive the day, month, year and time spinners and compare
 * the centre cell with known values. They also check that the chart closes on its button or on a
 * rightward swipe.
 */
package com.lorneto.periods9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Spinner;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

/** The chart opens on today, follows the spinners, and closes. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
	static flystar openChart() throws Exception {
		// Opens flystar directly, skipping main's registration check.
		return (flystar) RegistrationTest.start(new Intent(RuntimeEnvironment.getApplication(), flystar.class));
	}

	/** The centre cell's year, month, day and period stars. */
	private static String centre(flystar chart) {
		StringBuilder stars = new StringBuilder();
		// Joins rows 1 to 4 of the centre cell, giving four digits such as 4647.
		for (int i = 1; i <= 4; i++)
			stars.append(chart._pm[i].getObject().getText());
		return stars.toString();
	}

	/** Picks an item as the user does in the spinner's list. */
	private static void pick(SpinnerWrapper spinner, int index) {
		spinner.getObject().setSelection(index);
		// The spinner's selection callback runs on the main looper, so the looper is drained
		// before the chart is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensOnTodayWithNineCellsOfColouredStars() throws Exception {
		Calendar now = Calendar.getInstance();
		flystar chart = openChart();
		assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), chart._spinnerday.getObject().getSelectedItem());
		// Month is compared by position because Calendar months count from 0, January being
		// position 0.
		assertEquals(now.get(Calendar.MONTH), chart._spinnermonth.getObject().getSelectedItemPosition());
		assertEquals(String.valueOf(now.get(Calendar.YEAR)), chart._spinneryear.getObject().getSelectedItem());
		// Ordered as positions 1 to 9: SE, S, SW, E, centre, W, NE, N, NW.
		LabelWrapper[][] cells = {chart._pse, chart._ps, chart._psw, chart._pe, chart._pm, chart._pw, chart._pne, chart._pn, chart._pnw};
		for (int row = 1; row <= 4; row++) {
			Set<String> stars = new HashSet<String>();
			for (LabelWrapper[] cell : cells) {
				String digit = cell[row].getObject().getText().toString();
				assertTrue(digit.matches("[1-9]"));
				assertEquals(star._colorofstar(null, Integer.parseInt(digit)), cell[row].getObject().getCurrentTextColor());
				stars.add(digit);
			}
			// Nine distinct digits, each in 1 to 9, means each star appears exactly once per row.
			assertEquals(9, stars.size());
		}
	}

	@Test
	public void starColoursTellTheStarsApartAndReadOnWhite() throws Exception {
		assertEquals(star._colorofstar(null, 1), star._colorofstar(null, 6));
		assertEquals(star._colorofstar(null, 1), star._colorofstar(null, 8));
		Set<Integer> colours = new HashSet<Integer>();
		for (int n : new int[] {1, 2, 3, 4, 5, 7, 9}) {
			int colour = star._colorofstar(null, n);
			// Luminance below 0.4 keeps every colour dark enough to read on the white cells.
			assertTrue(android.graphics.Color.luminance(colour) < 0.4f);
			colours.add(colour);
		}
		// Seven distinct colours for these seven stars; 6 and 8 share 1's grey.
		assertEquals(7, colours.size());
		assertEquals(0xFFFF0000, star._colorofstar(null, 7));
		// 0 is outside 1 to 9 and falls to the default black.
		assertEquals(0xFF000000, star._colorofstar(null, 0));
	}

	@Test
	public void spinnersRecomputeTheChartAndClampTheDay() throws Exception {
		flystar chart = openChart();
		// Position 0 is January, day position 30 is the 31st, year position 24 is 2024, and time
		// position 6 is the seventh two-hour period.
		pick(chart._spinnermonth, 0);
		pick(chart._spinnerday, 30);
		pick(chart._spinneryear, 24);
		pick(chart._spinnertime, 6);
		// 31 January 2024, 11:00-12:59: still the year and month of 2023
		assertEquals("4647", centre(chart));
		pick(chart._spinnermonth, 1);
		Spinner days = chart._spinnerday.getObject();
		// February 2024 is a leap month, so the day list shrinks to 29 items.
		assertEquals(29, days.getCount());
		// The selected 31st is clamped to the last day: position 28, which is the 29th.
		assertEquals(28, days.getSelectedItemPosition());
		assertEquals(29, flystar._flyday);
		assertEquals("3534", centre(chart));
	}

	/**
	 * One gesture: down at the first point, a move to the second 50 ms later, and up there 10 ms
	 * after that.
	 */
	private static void drag(flystar chart, float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
		chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	@Test
	public void closesOnTheButtonOrASwipeRightButNotOnAVerticalMove() throws Exception {
		flystar chart = openChart();
		// The button is found by its resource name, since the layout assigns its id.
		chart.findViewById(chart.getResources().getIdentifier("btnmainstar", "id", chart.getPackageName())).performClick();
		assertTrue(chart.isFinishing());
		chart = openChart();
		// Moves 200 px right and 320 px down; the vertical part is larger and the chart stays
		// open.
		drag(chart, 20, 100, 220, 420);
		assertFalse(chart.isFinishing());
		// Moves 180 px right and only 20 px down, which closes the chart.
		drag(chart, 20, 200, 200, 220);
		assertTrue(chart.isFinishing());
	}
}
