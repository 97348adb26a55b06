/*
 * Negative-button handler for the custom counter-count dialog; its onClick is empty, so cancelling
 * writes neither a count nor a summary.
 */
package com.dorvodor.counter.common;

import android.content.DialogInterface;

class NumberDialogCancelListener implements DialogInterface.OnClickListener
{
	final NumberOfCounterChangeListener parent;

	NumberDialogCancelListener(NumberOfCounterChangeListener numberOfCounterChangeListener)
    {
        this.parent = numberOfCounterChangeListener;
    }

    public void onClick(DialogInterface dialog, int whichButton)
    {
    }
}
