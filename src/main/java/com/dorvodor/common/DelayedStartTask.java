/*
 * Runs three seconds after onCreate: it registers the connectivity receiver only when
 * UpdateChecker.checkEnabled is set, then asks the activity to start the license check.
 */
package com.dorvodor.common;

import com.dorvodor.utils.UpdateChecker;

class DelayedStartTask implements Runnable
{
  final FreeActivity activity;

  DelayedStartTask(FreeActivity freeActivity)
  {
    activity = freeActivity;
  }

  public void run()
  {
    if (UpdateChecker.checkEnabled) {
      activity.registerNetworkReceiver();
    }
    // Called even when checks are disabled; startLicenseCheck tests the same flag itself and then
    // does nothing.
    activity.startLicenseCheck();
  }
}
