/*
 * Keeps a ringtone preference's summary and its stored value in step.
 */
package com.dorvodor.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.RingtonePreference;

final class RingtonePreferenceListener
  implements Preference.OnPreferenceChangeListener
{
  final Context context;
  final SharedPreferences preferences;
  /**
   * Both the initial summary and each change use this key.
   */
  final String preferenceKey;

  RingtonePreferenceListener(Context context, SharedPreferences preferences, String preferenceKey)
  {
    this.context = context;
    this.preferences = preferences;
    this.preferenceKey = preferenceKey;
  }

  public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    if ((preference instanceof RingtonePreference))
    {
      // String concatenation turns the new value into text; an empty string shows the pref_default
      // title.
      preference.setSummary(PreferenceSummaries.getRingtoneTitle(context, "" + newValue));
      // Writes under preferenceKey itself and commits synchronously, before returning true to the
      // preference.
      preferences.edit().putString(preferenceKey, "" + newValue).commit();
    }
    return true;
  }
}
