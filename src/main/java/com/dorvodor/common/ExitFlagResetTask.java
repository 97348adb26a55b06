/*
 * Clears the activity's exit-prompt flag, so the next back-out request shows the prompt again.
 */
package com.dorvodor.common;

class ExitFlagResetTask implements Runnable
{
  final FreeActivity activity;

  ExitFlagResetTask(FreeActivity freeActivity)
  {
    activity = freeActivity;
  }

  /**
   * confirmExit posts this task 5000 ms after showing the prompt.
   */
  public void run()
  {
    activity.exitPrompted = false;
  }
}
