/*
 * Static helpers that attach change listeners to preferences and set each summary to the current
 * value. Every setup method ignores a null preference.
 */
package com.dorvodor.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.RingtonePreference;

public class PreferenceSummaries
{
  /**
   * The initial summary comes from the URI stored under key; a missing key reads as "", which
   * shows the pref_default string.
   */
  public static void setupRingtonePreference(Context context, SharedPreferences preferences, RingtonePreference preference, String key)
  {
    if (preference != null)
    {
      preference.setOnPreferenceChangeListener(new RingtonePreferenceListener(context, preferences, key));
      preference.setSummary(getRingtoneTitle(context, preferences.getString(key, "")));
    }
  }

  public static void setupEditTextPreference(EditTextPreference preference)
  {
    if (preference != null)
    {
      String str = preference.getText();
      // An empty or null text keeps the summary from the layout; after that,
      // TextPreferenceListener shows any new value, even an empty one.
      if ((str != null) && (str.length() > 0))
        preference.setSummary(str);
      preference.setOnPreferenceChangeListener(new TextPreferenceListener());
    }
  }

  public static void setupListPreference(ListPreference preference)
  {
    if (preference != null)
    {
      preference.setOnPreferenceChangeListener(new ListPreferenceListener());
      // getEntry() gives the label of the value already stored.
      preference.setSummary(preference.getEntry());
    }
  }

  static void updateListSummary(ListPreference preference, Object value)
  {
    updateListSummaryImpl(preference, value);
  }

  static String getRingtoneTitle(Context context, String uri)
  {
    // Null, empty or whitespace-only URIs, and sounds that can no longer be opened, show the
    // pref_default string.
    if ((uri != null) && (uri.trim().length() != 0))
    {
      Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(uri));
      if (ringtone != null)
        return ringtone.getTitle(context);
    }
    return context.getString(CommonResources.pref_default);
  }

  // Shows the entry whose value matches the new value as the summary
  private static void updateListSummaryImpl(ListPreference preference, Object value)
  {
    // The loop scans for the first entry value equal to the new value and shows the label at the
    // same index. Example: entry values {"a","b"}, labels {"Alpha","Beta"}, new value "b"; the
    // match is at index 1, so the summary becomes "Beta". With no match, or no labels, the summary
    // is left unchanged.
    CharSequence[] entryValues = preference.getEntryValues();
    CharSequence[] entries = preference.getEntries();
    if (entryValues != null)
    {
      int i = 0;
      while (i < entryValues.length)
      {
        if (entryValues[i].equals(value))
        {
          if (entries == null) break;
          preference.setSummary(entries[i]); break;
        }

        i++;
      }
    }
  }
}
