/*
 * Builds the counter settings screen from an XML resource and wires each preference's summary and
 * change handling. Sound toggling enables or disables the five ringtone pickers through
 * RingtoneToggleListener. The counter-count list hands long entries to
 * NumberOfCounterChangeListener, which prompts for a custom number.
 */
package com.dorvodor.counter.common;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;
import com.dorvodor.common.PreferenceSummaries;

public class CounterSettingsFragment extends PreferenceFragment {
    /**
     * Looks up a preference by key and passes it to PreferenceSummaries only when it is an
     * EditTextPreference; returns the preference, or null when the key is absent.
     */
    private Preference findEditTextPreference(String key)
    {
        Preference preference = findPreference(key);
        if (preference != null)
        {
            if (preference instanceof EditTextPreference)
            {
                PreferenceSummaries.setupEditTextPreference((EditTextPreference)preference);
            }
        }
        return preference;
    }

    private void bindPreferences()
    {
        // These default preferences supply the ringtone summaries and the stored custom counter
        // count.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The returned preference is not needed here; the call is made for its setup side effect.
        findEditTextPreference("defaultEmail");

        PreferenceSummaries.setupListPreference((ListPreference)findPreference("mode"));
        PreferenceSummaries.setupListPreference((ListPreference)findPreference("order"));
        PreferenceSummaries.setupListPreference((ListPreference)findPreference("columnsLandscape"));
        PreferenceSummaries.setupListPreference((ListPreference)findPreference("columnsPortrait"));

        // Setup ringtone preference
        RingtonePreference increasePref = (RingtonePreference)findPreference("soundIncrease");
        PreferenceSummaries.setupRingtonePreference(getActivity(), prefs, increasePref, "soundIncrease");

        RingtonePreference decreasePref = (RingtonePreference)findPreference("soundDecrease");
        PreferenceSummaries.setupRingtonePreference(getActivity(), prefs, decreasePref, "soundDecrease");

        RingtonePreference resetPref = (RingtonePreference)findPreference("soundReset");
        PreferenceSummaries.setupRingtonePreference(getActivity(), prefs, resetPref, "soundReset");

        RingtonePreference lockPref = (RingtonePreference)findPreference("soundLock");
        PreferenceSummaries.setupRingtonePreference(getActivity(), prefs, lockPref, "soundLock");

        RingtonePreference unlockPref = (RingtonePreference)findPreference("soundUnlock");
        PreferenceSummaries.setupRingtonePreference(getActivity(), prefs, unlockPref, "soundUnlock");

        CheckBoxPreference soundPref = (CheckBoxPreference)findPreference("sound");
        Preference.OnPreferenceChangeListener changeListener = new RingtoneToggleListener(this,
                increasePref, decreasePref, resetPref, lockPref, unlockPref);
        soundPref.setOnPreferenceChangeListener(changeListener);
        // Calling the listener once with the current checkbox state makes the pickers' enabled
        // state match it from the start, not only after a change.
        changeListener.onPreferenceChange(soundPref, soundPref.isChecked());

        ListPreference numberPref = (ListPreference)findPreference("numberOfCounter");
        if (numberPref != null)
        {
            String v = numberPref.getValue();

            // A value longer than two characters is shown as the stored actualNumberOfCounter
            // instead, defaulting to "10"; a value such as "5" is shown as it is.
            if (v.trim().length() > 2)
            {
                numberPref.setSummary(prefs.getString("actualNumberOfCounter", "10"));
            }
            else
            {
                numberPref.setSummary(v);
            }
            numberPref.setOnPreferenceChangeListener(new NumberOfCounterChangeListener(this, numberPref));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This must run before bindPreferences, whose findPreference calls need the loaded
        // hierarchy.
        addPreferencesFromResource(XmlIds.counter_settings);

        bindPreferences();
    }
}
