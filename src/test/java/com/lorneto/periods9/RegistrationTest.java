/*
 * Robolectric tests of the registration flow. launch sets the device's android_id, starts the
 * launcher intent, checks that main finished, and starts the screen main handed over to. A fresh
 * id lands on sn, which shows the id. Submitting a wrong or empty code writes it reversed to a
 * file under the app's files directory and shows a refusal, while unwritable storage shows a
 * warning and writes nothing. A blocked id shows an error dialog and ends the process.
 */
package com.lorneto.periods9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The launcher's registration check, and the registration screen. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The file the code is stored in; the tests read it back to see what was saved.
	 */
	private final File codeFile = new File(app.getFilesDir(), "LornetoTH/Code9Periods.ini");

	static Activity start(Intent intent) throws Exception {
		// setup() runs create, start and resume on the activity named by the intent's component.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		// Runs 100 ms of posted work, enough for the 5 ms layout polls, afterFirstLayout and
		// activity_create to complete.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return activity;
	}

	/** Starts the launcher as Android does on a device with this id, and returns the screen it hands over to. */
	private Activity launch(String androidId) throws Exception {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertTrue(launcher instanceof main);
		// main always finishes after starting its successor.
		assertTrue(launcher.isFinishing());
		return start(shadowOf(app).getNextStartedActivity());
	}

	private String submit(sn screen, String code) {
		screen._txtcode.setText(code);
		screen._btnok.getObject().performClick();
		// Returns the message of the newest alert dialog, which is the refusal box when the code
		// is refused.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void freshDeviceStartsOnRegistrationShowingItsId() throws Exception {
		sn screen = (sn) launch("f00dfeedc0ffee42");
		assertEquals("f00dfeedc0ffee42", screen._lblimei.getText());
	}

	@Test
	public void wrongAndEmptyCodesAreStoredReversedAndRefused() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		sn screen = (sn) launch("f00dfeedc0ffee42");
		assertEquals("รหัสไม่ถูกต้อง", submit(screen, "12345"));
		// "12345" is stored reversed, as "54321".
		assertEquals("54321", new String(Files.readAllBytes(codeFile.toPath()), "UTF-8"));
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("รหัสไม่ถูกต้อง", submit(screen, ""));
		// A second refusal shows a new dialog instead of reusing the first.
		assertTrue(refused != ShadowAlertDialog.getLatestAlertDialog());
		// The empty code overwrites the earlier file, leaving it 0 bytes long.
		assertEquals(0, codeFile.length());
		assertFalse(screen.isFinishing());
		// A refused code starts no activity.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void codeIsNotStoredWhenStorageIsNotWritable() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		sn screen = (sn) launch("f00dfeedc0ffee42");
		submit(screen, "12345");
		// The warning is the first dialog shown, before the refusal box that the check then
		// raises.
		AlertDialog warning = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
		assertEquals("Cannot write on storage card.", shadowOf(warning).getMessage().toString());
		assertFalse(codeFile.exists());
	}

	@Test
	public void blockedDeviceGetsTheMessageAndTheProcessEnds() throws Exception {
		// This id is blocked, so launch still returns the next started activity, but the dialog
		// and the process kill are what the test checks.
		launch("352961048574484");
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("ระบบฐานข้อมูลขัดข้อง !!!", dialog.getMessage().toString());
		assertEquals("โปรดแจ้งผู้พัฒนาโปรแกรม", dialog.getTitle().toString());
		// The launcher kills its own process after showing the dialog.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
