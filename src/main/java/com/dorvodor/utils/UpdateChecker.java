/*
 * Asks an update server about the installed package and version name, and turns its one-line
 * answer into a dialog. An answer starts with a prefix (upgrade:, ads:, rate:, exit:, invalid:)
 * followed by colon-separated fields. Each parser drops the prefix and the last character before
 * splitting. check() fetches on the calling thread and shows dialogs with callbackOnRate true, so
 * most button choices then call finishActivity; checkAndShow() starts a VersionCheckThread, and
 * the handler field shows answers it receives with callbackOnRate false.
 */
package com.dorvodor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class UpdateChecker {
    public static boolean checkEnabled = true;
    public static boolean debugMode = false;
    /**
     * Base address of the update server, ending in "/". Both checks ask it.
     */
    public static String serverUrl = "https://updates.example/";
    /**
     * Created when the checker is constructed, so it delivers on that thread's looper, which must
     * exist. It reads the answer from the bundle key "Response" and, for ads, the version from
     * "Version". Exit answers are shown only here and invalid ones are ignored; the status view is
     * cleared after every message, even one without an answer.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            String response = (String) data.get("Response");
            if (response != null) {
                if (response.startsWith("upgrade:")) {
                    showUpgrade(response, false);
                } else if (response.startsWith("ads:")) {
                    showAds((String) data.get("Version"), response, false);
                } else if (response.startsWith("rate:")) {
                    showRate(response, false);
                } else if (response.startsWith("exit:")) {
                    showExit(response);
                } else if (response.startsWith("invalid:")) {
                    // Do nothing
                }
            }

            if (statusView != null) {
                statusView.setText("");
            }
        }
    };

    /**
     * Store ids index storeNames; storeType selects the name that replaceStoreName puts into
     * upgrade messages.
     */
    public static int storeNone = 0;
    public static int storeGoogle = 1;
    public static int storeAmazon = 2;
    public static int storePdassi = 3;
    public static int storeOpera = 4;
    public static int storeType = storeGoogle;
    /**
     * Index 0 is empty because storeNone names no store.
     */
    public final static String[] storeNames = {"", "Google Play Store", "Amazon Appstore", "PDASSI", "Opera Mobile Store"};


    protected Activity activity;
    /**
     * Null when the constructor got -1; status text then goes to the activity title instead.
     */
    protected TextView statusView;
    protected Handler mainHandler;
    /**
     * The activity title saved before setStatusText first replaced it, so it can be restored.
     */
    protected CharSequence title;
    protected Task closeCallback;

    public UpdateChecker(Activity activity, int statusId) {
        this(activity, statusId, null);
    }

    /**
     * Pass -1 as statusId for no status view; otherwise the view is looked up in the activity's
     * content, so its layout must already be set.
     */
    public UpdateChecker(Activity activity, int statusId, Task closeCallback) {
        this.activity = activity;
        if (statusId != -1) {
            statusView = (TextView) activity.findViewById(statusId);
        }
        mainHandler = new Handler();
        this.closeCallback = closeCallback;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conMgr.getActiveNetworkInfo();
        // True for an active network that is connected or connecting, false when there is no
        // active network at all.
        return info != null && info.isConnectedOrConnecting();
    }

    // The server answers with a prefix (upgrade:, ads:, rate:) followed by colon-separated fields.
    private boolean checkVersion(String packageName, String version) {
        try {
            // The package name and version name go into the query as given.
            String url = serverUrl + "exit.php?package=" + packageName + "&version=" + version;
            TextFetcher fetcher = new TextFetcher(url);
            String response = fetcher.fetch();
            if (response != null) {
                if (response.startsWith("upgrade:")) {
                    return showUpgrade(response, true);
                } else if (response.startsWith("ads:")) {
                    return showAds(version, response, true);
                } else if (response.startsWith("rate:")) {
                    return showRate(response, true);
                }
            }
        } catch (Exception e) {
        }

        // True means no dialog was shown; a null answer, an unhandled prefix (exit: and invalid:
        // included) or any exception ends here.
        return true;
    }

    /**
     * Starts the background check, passing the version code as well; a failure to start is only
     * logged.
     */
    private boolean startCheck(String packageName, String version, int versionCode) {
        try {
            VersionCheckThread thread = new VersionCheckThread(this, packageName, version, versionCode);
            thread.start();
        } catch (Exception e) {
            Logger.logError(UpdateChecker.class.getName(), Log.getStackTraceString(e));
        }

        return true;
    }

    private boolean showAds(final String version, String response, final boolean callbackOnRate) {
        // fields: title, message, positive text, negative text, target[, "always"]
        final String[] parts = response.substring("ads:".length(), response.length() - 1).split(":");
        // Needs at least five fields, e.g. an answer "ads:A:B:C:D:E" followed by one more
        // character splits into exactly the five fields A to E. A field cannot contain a colon,
        // since it would be split.
        if (parts.length >= 5) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // The per-version flag defaults to true, so the offer shows for each version until its
            // negative button stores false; a sixth field "always" shows it regardless.
            boolean newValue = prefs.getBoolean("Ads:" + version, true);
            if (parts.length >= 6 && "always".equals(parts[5])) {
                newValue = true;
            }

            if (newValue) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(parts[0]);
                builder.setMessage(parts[1]);
                builder.setPositiveButton(parts[2], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.openAppPage(activity, parts[4]);
                        if (callbackOnRate) {
                            finishActivity();
                        }
                    }
                });
                builder.setNegativeButton(parts[3], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("Ads:" + version, false);
                        editor.commit();
                        if (callbackOnRate) {
                            finishActivity();
                        }
                    }
                });
                // The back key cannot close it, so it closes through one of its two buttons.
                builder.setCancelable(false);
                builder.create().show();
                // False tells check() that a dialog is now waiting on the user.
                return false;
            }
        }

        return true;
    }

    private boolean showRate(String response, final boolean callbackOnRate) {
        final String[] parts = response.substring("rate:".length(), response.length() - 1).split(":");
        if (parts.length >= 5) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // Shown only while the "Rated" preference is false or absent.
            if (!prefs.getBoolean("Rated", false)) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(parts[0]);
                builder.setMessage(parts[1]);
                // The rate listener gets the preferences and all fields; the decline listener only
                // gets whether to finish.
                builder.setPositiveButton(parts[2], new RateClickListener(this, prefs, parts, callbackOnRate));
                builder.setNegativeButton(parts[3], new CallbackOnConditionClickListener(this, callbackOnRate));
                builder.setCancelable(false);
                builder.create().show();
                return false;
            }
        }

        return true;
    }

    /**
     * With storeNone, the first " from " followed by storeNames[storeGoogle] is cut, so "Get it
     * from X now" becomes "Get it now". Otherwise the first occurrence of that name is replaced by
     * storeNames[storeType], which for storeGoogle leaves the text as it was.
     */
    private String replaceStoreName(String message) {
        if (storeType == storeNone) {
            int index = message.indexOf(" from " + storeNames[storeGoogle]);
            if (index != -1) {
                int length = (" from " + storeNames[storeGoogle]).length();
                return message.substring(0, index) + message.substring(index + length);
            }
        } else {
            if (message.indexOf(storeNames[storeGoogle]) != -1) {
                int index = message.indexOf(storeNames[storeGoogle]);
                int length = storeNames[storeGoogle].length();
                return message.substring(0, index) + storeNames[storeType] + message.substring(index + length);
            }            
        }
        return message;
    }

    final boolean showUpgrade(String response, final boolean callbackOnRate) {
        final String[] parts = response.substring("upgrade:".length(), response.length() - 1).split(":");
        // Five fields are required: title, message, upgrade button, decline button, and the target
        // given to openAppPage. A sixth field "optional" lets the user decline without the app
        // exiting.
        if (parts.length >= 5) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(parts[0]);
            builder.setMessage(replaceStoreName(parts[1]));
            builder.setPositiveButton(parts[2], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishActivity();
                    AppUtils.openAppPage(activity, parts[4]);
                }
            });
            builder.setNegativeButton(parts[3], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // a mandatory upgrade that is declined ends the app
                    if (parts.length >= 6 && "optional".equals(parts[5])) {
                        if (callbackOnRate) {
                            finishActivity();
                        }
                    } else {
                        finishActivity();
                        // System.exit(0) ends the whole process, not just this activity.
                        System.exit(0);
                    }
                }
            });
            builder.setCancelable(false);
            builder.create().show();
            return false;
        }

        return true;
    }

    /**
     * Three fields are required: title, message, and the text of its only button, a negative
     * button whose listener gets this checker. With fewer fields nothing is shown.
     */
    final void showExit(String response) {
        final String[] parts = response.substring("exit:".length(), response.length() - 1).split(":");
        if (parts.length >= 3) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(parts[0]);
            builder.setMessage(parts[1]);
            builder.setNegativeButton(parts[2], new ExitClickListener(this));
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    /**
     * Builds a non-cancelable dialog but does not show it. Both buttons end the activity through
     * finishActivity, and the positive one also passes this app's own package name to
     * AppUtils.openAppPage.
     */
    public Dialog createDialog(int title, int message, int okText, int cancelText) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(okText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finishActivity();
                        AppUtils.openAppPage(activity, activity.getPackageName());
                    }
                }).setNegativeButton(cancelText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finishActivity();
                    }
                }).setCancelable(false).create();
    }

    /**
     * Posts to mainHandler so it can be called from a background thread; the update runs on the
     * thread that constructed this checker.
     */
    public void setStatusText(final String text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (statusView != null) {
                    // Blank text hides the status view, and other text shows it again. Without a
                    // view, the title shows the text and is restored when the text is blank.
                    if (text.trim().length() > 0) {
                        statusView.setText(text);
                        statusView.setVisibility(View.VISIBLE);
                    } else {
                        statusView.setVisibility(View.GONE);
                    }
                } else {
                    if (text.trim().length() > 0) {
                        if (title == null) {
                            // Saved only once, so several status texts in a row still restore the
                            // title from before the first.
                            title = activity.getTitle();
                        }
                        activity.setTitle(text);
                    } else {
                        if (title != null) {
                            activity.setTitle(title);
                        }
                    }
                }

                // Hides the indeterminate progress indicator each time, whether or not the text is
                // blank.
                activity.setProgressBarIndeterminateVisibility(false);
            }
        });
    }

    /**
     * Runs the check synchronously, so the network request blocks the calling thread. Returns
     * false when a dialog was shown and true otherwise, including when the package cannot be
     * found.
     */
    public boolean check() {
        PackageManager manager = activity.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            return checkVersion(info.packageName, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return true;
    }

    /**
     * With a network, shows the checking text and starts the background check. Without one, a
     * status view shows the retry text and becomes clickable; without a view nothing happens. The
     * result is false only when starting the check reports failure.
     */
    public boolean checkAndShow(final int message, int checking, int retry) {
        if (isNetworkAvailable(activity)) {
            if (statusView != null) {
                statusView.setText(activity.getResources().getText(checking));
                statusView.setVisibility(View.VISIBLE);
            }

            PackageManager manager = activity.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                if (!startCheck(info.packageName, info.versionName, info.versionCode)) {
                    setStatusText(activity.getResources().getString(message));
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        } else if (statusView != null) {
            statusView.setText(activity.getResources().getText(retry));
            statusView.setVisibility(View.VISIBLE);
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The listener is removed before retrying, so a second tap cannot start
                    // another check while this one runs.
                    statusView.setOnClickListener(null);
                    checkAndShow(message, checking, retry);
                }
            });
        }

        return true;
    }

    /**
     * Lets a host supply its own close action through closeCallback; without one the activity is
     * finished.
     */
    public void finishActivity() {
        if (closeCallback != null) {
            closeCallback.execute();
        } else {
            activity.finish();
        }
    }
}
