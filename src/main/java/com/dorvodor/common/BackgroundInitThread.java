/*
 * Runs the activity's backgroundInit hook on its own thread, apart from the UI thread.
 */
package com.dorvodor.common;

class BackgroundInitThread extends Thread
{
  final FreeActivity activity;

  BackgroundInitThread(FreeActivity freeActivity)
  {
    activity = freeActivity;
  }

  /**
   * FreeActivity.onCreate starts this thread and never joins it, so backgroundInit overlaps the
   * rest of onCreate and must not touch views.
   */
  public void run()
  {
    activity.backgroundInit();
  }
}
