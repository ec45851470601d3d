/*
 * Plays a cold start the way Android does. It sets an android_id, asks the package manager for the
 * launcher intent, starts that activity with RegistrationTest.start, and then follows each
 * activity the previous one started until none is left. For each screen it prints the class name,
 * whether it is finishing, and the texts of its visible views. The last screen is drawn into a
 * bitmap and saved as a PNG.
 */
package com.lorneto.periods9;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn test -Dtest=Launch`. A device with an android_id starts the launcher activity
 * that the manifest names, as Android does; every activity that it starts is followed, each
 * screen's visible texts are printed, and the last screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A fresh id, so main hands over to the registration screen: the run prints main
		// (finished), then sn, and the PNG shows sn.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "f00dfeedc0ffee42");
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = null;
		while (intent != null) {
			activity = RegistrationTest.start(intent);
			System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
			print(activity.getWindow().getDecorView());
			// Returns null once no further activity was started, which ends the loop.
			intent = shadowOf(app).getNextStartedActivity();
		}
		View root = activity.getWindow().getDecorView();
		// The decor view already has its size, because setup and 100 ms of looper time ran in
		// start.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory. PNG is lossless, so the quality argument
		// 100 has no effect.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View view) {
		// A view that is not visible is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Only text views with non-empty text are printed, indented by two spaces.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
