/*
 * Waits until the system reports the FULLSCREEN bit cleared after immersive mode ends, then
 * unregisters itself and resets all remaining flags on the decor view.
 */
package com.dorvodor.common_hc;

import android.view.View;

final class FullScreenImmerseListener implements
		View.OnSystemUiVisibilityChangeListener {
	final View decorView;

	FullScreenImmerseListener(View decorView) {
		this.decorView = decorView;
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			decorView
					.setOnSystemUiVisibilityChangeListener(null);
			FullScreenHelper.clearSystemUiFlags(decorView);
		}
	}
}
