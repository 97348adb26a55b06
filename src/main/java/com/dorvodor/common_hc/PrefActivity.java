/*
 * Base for settings screens. On creation it titles the activity with menu_settings, enables the
 * action bar's up control and shows the subclass's createFragment result in place of the content.
 * Pressing home then behaves like back.
 */
package com.dorvodor.common_hc;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

public abstract class PrefActivity extends PreferenceActivity {

	public abstract Fragment createFragment();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(HcResources.menu_settings);

		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		getFragmentManager().beginTransaction().replace(android.R.id.content, createFragment()).commit();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		default:
			// Returning false leaves every item other than home for other handlers.
			ret = false;
			break;
		}
		return ret;
	}
	
}
