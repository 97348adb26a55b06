/*
 * Sets a text preference's summary to whatever value was just entered.
 */
package com.dorvodor.common;

import android.preference.Preference;

final class TextPreferenceListener
  implements Preference.OnPreferenceChangeListener
{
  public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    // Unlike setupEditTextPreference, an empty value is shown too, leaving a blank summary.
    preference.setSummary("" + newValue);
    return true;
  }
}
