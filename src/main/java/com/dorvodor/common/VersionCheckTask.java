/*
 * Runs one second after startLicenseCheck; if the checker's checkAndShow returns false, the
 * activity is closed through the checker.
 */
package com.dorvodor.common;

class VersionCheckTask implements Runnable
{
  final FreeActivity activity;

  VersionCheckTask(FreeActivity freeActivity)
  {
    activity = freeActivity;
  }

  public void run()
  {
    // Reads adManager when it runs, so it uses the newest checker if startLicenseCheck has
    // replaced it in the meantime.
    if (!activity.adManager.checkAndShow(CommonResources.dont_allow, CommonResources.checking_version, CommonResources.no_network_connection))
      activity.adManager.finishActivity();
  }
}
