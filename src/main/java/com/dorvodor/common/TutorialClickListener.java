package com.dorvodor.common;

import android.view.View;

import com.dorvodor.utils.Dialogs;

/**
 * Shows the tutorial named by the activity in a message dialog. The text is the string resource of
 * that name, or the common tutorial string when there is none.
 */
class TutorialClickListener implements View.OnClickListener
{
  final HelpActivity activity;

  TutorialClickListener(HelpActivity helpActivity)
  {
    activity = helpActivity;
  }

  public void onClick(View v)
  {
    int textId = activity.getResources().getIdentifier(activity.tutorialName, "string",
        activity.getPackageName());
    // getIdentifier returns 0 when no string has that name.
    if (textId == 0) {
      textId = CommonResources.tutorial;
    }
    Dialogs.showMessageDialog(activity, CommonResources.title_tutorial, activity.getString(textId),
        android.R.string.ok);
  }
}
