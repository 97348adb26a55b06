/*
 * Updates a list preference's summary to the label of the newly chosen value.
 */
package com.dorvodor.common;

import android.preference.ListPreference;
import android.preference.Preference;

final class ListPreferenceListener
  implements Preference.OnPreferenceChangeListener
{
  public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    if ((preference instanceof ListPreference))
      PreferenceSummaries.updateListSummary((ListPreference)preference, newValue);
    // Returning true lets the preference store the new value; the summary is updated first.
    return true;
  }
}
