/*
 * Base activity that wires start-up, preference persistence, analytics sessions and a guarded
 * exit. onCreate loads the default SharedPreferences and calls the hooks in this order:
 * onPreCreate, setContentView, loadPreferences, onPostPrefs. It then starts backgroundInit on a
 * worker thread and posts a DelayedStartTask for three seconds later. That task may register a
 * NetworkStateReceiver, and it triggers startLicenseCheck, which creates adManager and schedules a
 * VersionCheckTask. adManager decides how exitApp closes the activity. onPause writes preferences
 * through savePreferences, and onStart/onStop open and close a Flurry session.
 */
package com.dorvodor.common;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.dorvodor.utils.ToastUtil;
import com.dorvodor.utils.UpdateChecker;
import com.dorvodor.utils.ProgressDialogHelper;

public abstract class FreeActivity extends Activity {
    /**
     * Null until startLicenseCheck runs with checks enabled; each later call, including every
     * connectivity broadcast the receiver passes on, replaces it with a new checker.
     */
    protected UpdateChecker adManager;
    protected abstract String getFlurryKey();

    /**
     * Only puts values; onPause commits the editor after this returns.
     */
    protected void savePreferences(SharedPreferences.Editor editor) {}

    /**
     * Called only when isInitEnabled() is true, and after setContentView, so the layout's views
     * already exist.
     */
    protected void loadPreferences(SharedPreferences sharedPreferences) {}

    /**
     * Set in onCreate; it stays null before that, which onPause checks.
     */
    private SharedPreferences preferences;

    private NetworkStateReceiver networkReceiver;

    private DelayedStartTask delayedStart;

    /**
     * Bound to the looper of the thread that constructs the activity; used only for the exit-flag
     * reset.
     */
    private final Handler handler = new Handler();
    /**
     * Package-private so ExitFlagResetTask can clear it.
     */
    boolean exitPrompted = false;

    /**
     * Each step has its own try block, so a failure in the first still lets the second run. For a
     * view that is not an ImageView the cast throws and is ignored, so only the background is
     * cleared.
     */
    private void releaseDrawables(View view)
    {
      try
      {
        view.setBackgroundDrawable(null);
      }
      catch (Exception ignored)
      {
      }
      try
      {
        ImageView iv = (ImageView)view;
        iv.setImageDrawable(null);
        iv.setBackgroundDrawable(null);
      }
      catch (Exception ignored)
      {
      }
    }

    void registerNetworkReceiver()
    {
      networkReceiver = new NetworkStateReceiver(this);
      // Each such broadcast that carries extras makes the receiver call startLicenseCheck again.
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      registerReceiver(networkReceiver, filter);
    }

    // First call shows a prompt; a second call within five seconds exits
    protected void confirmExit(boolean showPrompt)
    {
      // With showPrompt false the activity exits at once, with no toast. Example: a call at t=0 s
      // shows the toast, and a call at t=2 s exits. If the second call comes at t=6 s instead, the
      // reset posted for t=5 s has already cleared the flag, so the toast shows again.
      if ((showPrompt) && (!exitPrompted))
      {
        ToastUtil.showToast(this, getExitPromptText());
        exitPrompted = true;
        handler.postDelayed(new ExitFlagResetTask(this), 5000L);
        return;
      }

      // Dismisses any prompt still on screen before the activity closes.
      ToastUtil.cancelToast();
      exitApp();
    }

    public void startLicenseCheck()
    {
      // new Handler() binds to the calling thread's looper; both callers, the decor-view post and
      // the receiver's onReceive, run on the main thread.
      if (UpdateChecker.checkEnabled)
      {
        adManager = new UpdateChecker(this, getAdAppId());
        VersionCheckTask update = new VersionCheckTask(this);
        new Handler().postDelayed(update, 1000L);
      }
    }

    protected String getExitPromptText()
    {
      return getResources().getString(CommonResources.toast_prompt_exit);
    }

    protected void exitApp()
    {
      // With a checker and ProgressDialogHelper.showDialog set, the activity closes only when
      // check() returns true; otherwise this call does nothing. Without a checker it falls back to
      // finish().
      if (adManager != null)
      {
        if (ProgressDialogHelper.showDialog)
        {
          if (adManager.check()) {
            adManager.finishActivity();
          }
        } else {
          adManager.finishActivity();
        }
      }
      else
        finish();
    }

    protected abstract int getLayoutResId();

    protected abstract int getAdAppId();

    protected void onPreCreate() {}

    /**
     * Returning false skips preference loading, the background thread and the delayed start, so
     * adManager stays null and exitApp uses finish().
     */
    protected boolean isInitEnabled()
    {
      return true;
    }

    protected void onPostPrefs() {}

    protected void backgroundInit() {}

    public SharedPreferences getSharedPrefs()
    {
      return preferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      // Fetched before any hook runs, so onPreCreate can already use getSharedPrefs().
      preferences = PreferenceManager.getDefaultSharedPreferences(this);
      onPreCreate();
      setContentView(getLayoutResId());
      if (isInitEnabled())
      {
        loadPreferences(preferences);
        onPostPrefs();
        new BackgroundInitThread(this).start();
        Window w = getWindow();
        delayedStart = new DelayedStartTask(this);
        // Posted on the decor view so that onDestroy can remove it from that same view.
        w.getDecorView().postDelayed(delayedStart, 3000L);
      }
    }

    @Override
    protected void onDestroy()
    {
      // A delayed task that has not run yet is dropped, so it cannot register the receiver after
      // this. The receiver is null unless the delayed task registered it.
      getWindow().getDecorView().removeCallbacks(delayedStart);
      if (networkReceiver != null) {
        unregisterReceiver(networkReceiver);
      }
      super.onDestroy();
    }

    @Override
    protected void onPause()
    {
      super.onPause();
      if (preferences != null)
      {
        // commit() writes synchronously, so the values are on disk before onPause returns.
        SharedPreferences.Editor editor = preferences.edit();
        savePreferences(editor);
        editor.commit();
      }
    }

    @Override
    protected void onStart()
    {
      // Each session opened here is closed in onStop.
      FlurryAgent.onStartSession(this, getFlurryKey());
      super.onStart();
    }

    @Override
    protected void onStop()
    {
      FlurryAgent.onEndSession(this);
      super.onStop();
    }

    public void unbindDrawables(View view)
    {
      releaseDrawables(view);
    }
}
