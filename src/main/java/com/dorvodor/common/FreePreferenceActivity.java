/*
 * Preference-screen base that, while UpdateChecker.checkEnabled is set, builds dialog id 1024
 * through adManager with the unlicensed title, body, buy and quit strings.
 */
package com.dorvodor.common;

import android.app.Dialog;
import android.os.Handler;
import android.preference.PreferenceActivity;

import com.dorvodor.utils.UpdateChecker;

public abstract class FreePreferenceActivity extends PreferenceActivity
{
  private final Handler handler = new Handler();

  /**
   * Must be assigned before dialog 1024 is requested while checks are enabled, because
   * onCreateDialog calls it directly.
   */
  protected UpdateChecker adManager;

  private boolean unlicensedDialogPending = false;

  protected Dialog onCreateDialog(int id)
  {
    // Any other id, or any id while checks are off, goes to the default PreferenceActivity
    // handling.
    if ((UpdateChecker.checkEnabled) && (id == 1024))
    {
      return adManager.createDialog(CommonResources.unlicensed_dialog_title, CommonResources.unlicensed_dialog_body, CommonResources.button_buy, CommonResources.button_quit);
    }

    return super.onCreateDialog(id);
  }
}
