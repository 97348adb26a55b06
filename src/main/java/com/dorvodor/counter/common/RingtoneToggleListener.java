/*
 * Keeps the five ringtone pickers in step with the sound checkbox: each change enables them all
 * when the new value is true and disables them otherwise.
 */
package com.dorvodor.counter.common;

import android.preference.Preference;
import android.preference.RingtonePreference;

class RingtoneToggleListener implements Preference.OnPreferenceChangeListener {
	final CounterSettingsFragment frag;
	final RingtonePreference increasePref;
	final RingtonePreference decreasePref;
	final RingtonePreference resetPref;
	final RingtonePreference lockPref;
	final RingtonePreference unlockPref;

	RingtoneToggleListener(CounterSettingsFragment frag,
	        RingtonePreference increasePref,
	        RingtonePreference decreasePref,
	        RingtonePreference resetPref,
	        RingtonePreference lockPref,
	        RingtonePreference unlockPref) {
		this.frag = frag;
		this.increasePref = increasePref;
		this.decreasePref = decreasePref;
		this.resetPref = resetPref;
		this.lockPref = lockPref;
		this.unlockPref = unlockPref;
	}

	public boolean onPreferenceChange(Preference preference,
	        Object newValue) {
		// Boolean.TRUE.equals treats null or any non-Boolean value as false, which disables the
		// pickers.
		boolean enabled = Boolean.TRUE.equals(newValue);
		increasePref.setEnabled(enabled);
		decreasePref.setEnabled(enabled);
		resetPref.setEnabled(enabled);
		lockPref.setEnabled(enabled);
		unlockPref.setEnabled(enabled);
		// Returning true lets the checkbox store the new value.
		return true;
	}
}
