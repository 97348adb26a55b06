/*
 * Settings screen that shows a CounterSettingsFragment as its whole content and turns the action
 * bar's home button into a back action.
 */
package com.dorvodor.counter.common;

import android.app.ActionBar;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

public class PrefActivity extends PreferenceActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        // getActionBar can return null, for example under a theme with no action bar, so up
        // navigation is enabled only when one exists.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        CounterSettingsFragment preferenceFragment = new CounterSettingsFragment();
        getFragmentManager().beginTransaction().replace(android.R.id.content, preferenceFragment).commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = false;
        switch (item.getItemId()) {
        // Only the home item is handled. Any other item returns false without calling super.
        case android.R.id.home:
            onBackPressed();
            retValue = true;
            break;
        }
        return retValue;
    }
}
