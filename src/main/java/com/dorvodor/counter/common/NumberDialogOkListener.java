/*
 * Saves the number typed into the custom counter-count dialog, clamped to the range 1 to 100.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.widget.EditText;

class NumberDialogOkListener implements DialogInterface.OnClickListener
{
	final NumberOfCounterChangeListener parent;
	final EditText input;
	final SharedPreferences prefs;
	final Preference summaryPreference;

	NumberDialogOkListener(NumberOfCounterChangeListener numberOfCounterChangeListener,
	        EditText input,
	        SharedPreferences prefs,
	        Preference summaryPreference)
	{
		this.parent = numberOfCounterChangeListener;
		this.input = input;
		this.prefs = prefs;
		this.summaryPreference = summaryPreference;
	}

    public void onClick(DialogInterface dialog, int whichButton)
    {
        String text = input.getText().toString();
        int number = 10;
        try
        {
            // Parsing through Double accepts decimals, so "7.9" becomes 7; unparsable text keeps
            // the default of 10.
            number = (int)Double.parseDouble(text);
        }
        catch (NumberFormatException e)
        {
        }
		// For example, 250 becomes 100, and 0 or -3 become 1.
		number = number > 100 ? 100 : number;
		number = number <= 0 ? 1 : number;
		SharedPreferences.Editor editor = prefs.edit();
		// Counts above 10 go only to actualNumberOfCounter; counts of 10 or less go to
		// numberOfCounter and to the list preference itself.
		if (number > 10)
		{
			editor.putString("actualNumberOfCounter", "" + number);
		}
		else
		{
			editor.putString("numberOfCounter", "" + number);
			parent.numberPref.setValue("" + number);
		}
        // apply writes asynchronously, while the summary is set right away.
        editor.apply();
        summaryPreference.setSummary("" + number);
    }
}
