/*
 * Reacts to a new pick in the counter-count list. Values of one or two characters become the
 * summary. Longer values open a dialog asking for a custom number, whose OK and Cancel buttons are
 * handled by NumberDialogOkListener and NumberDialogCancelListener.
 */
package com.dorvodor.counter.common;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.widget.EditText;

class NumberOfCounterChangeListener implements Preference.OnPreferenceChangeListener {
	final CounterSettingsFragment frag;
	final ListPreference numberPref;

	NumberOfCounterChangeListener(CounterSettingsFragment fragment, ListPreference preference)
	{
		this.frag = fragment;
		this.numberPref = preference;
	}

	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		String v = newValue.toString();
		if (v.length() > 2)
		{
            EditText input = new EditText(frag.getActivity());
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(frag.getActivity());
            // The field is prefilled with the stored custom count, or "10" if none is stored.
            input.setText(prefs.getString("actualNumberOfCounter", "10"));
            input.setHint(StringIds.hint_number_of_counters);
            input.setSingleLine(true);
            // A numeric keyboard that allows decimals matches the Double parsing in
            // NumberDialogOkListener.
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            AlertDialog.Builder builder = new AlertDialog.Builder(frag.getActivity());
            builder.setTitle(StringIds.title_choose_number_of_counters);

    		builder.setView(input);
    		// The changed preference is passed on so the OK handler can update its summary.
    		builder.setPositiveButton(frag.getResources().getString(android.R.string.ok),
    		        new NumberDialogOkListener(this,
    		                input, prefs, preference));
    		builder.setNegativeButton(frag.getResources().getString(android.R.string.cancel),
    		        new NumberDialogCancelListener(this));

            AlertDialog alert = builder.create();
            alert.show();
		}
		else
		{
			preference.setSummary(newValue.toString());
		}
		// Both branches return true, so the list keeps the new value even if the dialog is later
		// cancelled.
		return true;
    }
}
