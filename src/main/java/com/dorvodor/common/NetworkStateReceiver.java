/*
 * Broadcast receiver for connectivity changes that re-runs the owning activity's license check.
 */
package com.dorvodor.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NetworkStateReceiver extends BroadcastReceiver
{
  /**
   * Clearing this field to null makes later broadcasts only log.
   */
  public FreeActivity activity;

  public NetworkStateReceiver(FreeActivity freeActivity)
  {
    activity = freeActivity;
  }

  public void onReceive(Context context, Intent intent)
  {
    Log.d("NetworkConnection", "Network connectivity change");
    // Broadcasts without extras are logged and ignored.
    if ((intent.getExtras() != null) && 
      (activity != null))
      activity.startLicenseCheck();
  }
}
