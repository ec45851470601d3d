/* Stand-in for the B4A runtime's AnimationWrapper (the B4A runtime is served by no registry). */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public static final int REPEAT_REVERSE = Animation.REVERSE;

	/**
	 * No Initialize in this stub uses eventName, so no <event>_AnimationEnd is ever raised, unlike
	 * B4A's Animation, which raises it when the animation finishes.
	 */
	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		setObject(new AlphaAnimation(fromAlpha, toAlpha));
	}

	/** Scales about the centre of view. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		setObject(new ScaleAnimation(fromX, toX, fromY, toY, view.getWidth() / 2f, view.getHeight() / 2f));
	}

	public void InitializeRotate(BA ba, String eventName, float fromDegrees, float toDegrees) {
		setObject(new RotateAnimation(fromDegrees, toDegrees));
	}

	/** Rotates about the centre of view. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		setObject(new RotateAnimation(fromDegrees, toDegrees, view.getWidth() / 2f, view.getHeight() / 2f));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
