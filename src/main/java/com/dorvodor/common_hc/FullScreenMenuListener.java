/*
 * Ends the pre-KitKat full-screen mode. Once the system reports the FULLSCREEN bit cleared, it
 * unregisters itself, resets the visibility flags and shows the action bar again, skipping that
 * last step if the activity has none.
 */
package com.dorvodor.common_hc;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;

final class FullScreenMenuListener implements
		View.OnSystemUiVisibilityChangeListener {
	final View decorView;
	final Activity activity;

	FullScreenMenuListener(View decorView, Activity activity) {
		this.decorView = decorView;
		this.activity = activity;
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			decorView
					.setOnSystemUiVisibilityChangeListener(null);
			FullScreenHelper.clearSystemUiFlags(decorView);
			ActionBar actionBar = activity.getActionBar();
			if (actionBar != null) {
				actionBar.show();
			}
		}
	}
}
