/*
 * Base screen that shows help text for a subclass. The constructors choose a layout, a title and
 * an optional tutorial name; the no-argument and String constructors use LayoutIds.help and the
 * menu_help title. onCreate inflates the layout and sets the title. It shows and wires the
 * tutorial button only when a tutorial name was given and the layout has that button. It fills the
 * content view from getContentText(), then lets AppUtils fill the app-name, version, company and
 * promotion views.
 */
package com.dorvodor.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvodor.utils.AppUtils;

public abstract class HelpActivity extends Activity
{
  private int layoutId;
  private int titleId;
  String tutorialName;

  public HelpActivity()
  {
    this(LayoutIds.help, CommonResources.menu_help, null);
  }

  public HelpActivity(int layoutId, int titleId, String tutorialName)
  {
    this.layoutId = layoutId;
    this.titleId = titleId;
    this.tutorialName = tutorialName;
  }

  public HelpActivity(String tutorialName)
  {
    this(LayoutIds.help, CommonResources.menu_help, tutorialName);
  }

  /**
   * Called once in onCreate; the result is shown only if the layout contains the content view.
   */
  public abstract CharSequence getContentText();

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(layoutId);
    setTitle(titleId);
    Button btnTutorial;
    TextView content;
    // With no tutorial name the button keeps the visibility set in the layout.
    if (tutorialName != null)
    {
      btnTutorial = (Button)findViewById(ViewIds.tutorial);
      if (btnTutorial != null)
      {
        btnTutorial.setOnClickListener(new TutorialClickListener(this));
        btnTutorial.setVisibility(View.VISIBLE);
      }
    }

    content = (TextView)findViewById(ViewIds.content);
    if (content != null) {
      content.setText(getContentText());
    }

    AppUtils.setAppNameView(this, ViewIds.application);
    AppUtils.setVersionView(this, ViewIds.version, CommonResources.version);
    AppUtils.setCompanyClick(this, ViewIds.otherApps);
    AppUtils.bindPromotionLinks(this, ViewIds.otherAppIcons);
  }
}
