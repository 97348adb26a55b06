/*
 * Moves an activity into or out of full screen, choosing a mechanism by API level. Below Jelly
 * Bean it only hides or shows the action bar. Before KitKat it sets the FULLSCREEN flag and
 * registers FullScreenMenuListener, and from KitKat it sets immersive flags with
 * FullScreenImmerseListener. Both listeners undo the state they were registered for. isFullScreen
 * reads the same state each branch sets, and toggleFullScreen uses it to pick the direction.
 */
package com.dorvodor.common_hc;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.dorvodor.utils.ToastUtil;

public class FullScreenHelper {

	// Immersive full screen: hides status and navigation bars.
	private static void setImmersiveFlags(View decorView) {
		// Plain IMMERSIVE without the sticky variant lets a user swipe clear these flags and fire
		// the visibility listener, which FullScreenImmerseListener uses to reset the view.
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE);
	}

	public static boolean isFullScreen(Activity activity) {
		// A missing action bar counts as full screen, so on these versions a toggle without an
		// action bar changes nothing visible.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			return activity.getActionBar() == null
					|| !activity.getActionBar().isShowing();
		} else {
			// Only the FULLSCREEN bit is tested; both the pre-KitKat and the immersive branch set
			// it.
			return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
		}
	}

	public static void toggleFullScreen(Activity activity) {
		boolean isFullScreen = isFullScreen(activity);
		if (isFullScreen) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				ActionBar actionBar = activity.getActionBar();
				if (actionBar != null) {
					actionBar.show();
				}
			} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				activity.getWindow().getDecorView()
						.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				ActionBar actionBar = activity.getActionBar();
				if (actionBar != null) {
					actionBar.show();
				}
			} else {
				clearSystemUiFlags(activity.getWindow().getDecorView());
			}
		} else {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				ActionBar actionBar = activity.getActionBar();
				if (actionBar != null) {
					actionBar.hide();
				}
			} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				ToastUtil.showToast(
						activity,
						activity.getString(HcResources.toast_full_screen_menu));
				View decorView = activity.getWindow().getDecorView();
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

				decorView
						.setOnSystemUiVisibilityChangeListener(new FullScreenMenuListener(
								decorView, activity));

				ActionBar actionBar = activity.getActionBar();
				if (actionBar != null) {
					actionBar.hide();
				}
			} else {
				ToastUtil.showToast(
						activity,
						activity.getString(HcResources.toast_full_screen_immerse));
				View decorView = activity.getWindow().getDecorView();
				setImmersiveFlags(decorView);
				decorView
						.setOnSystemUiVisibilityChangeListener(new FullScreenImmerseListener(
								decorView));
			}
		}
		// Runs on every path, so the options menu is rebuilt after each toggle.
		activity.invalidateOptionsMenu();
	}

	static void clearSystemUiFlags(View decorView) {
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
	}
}
