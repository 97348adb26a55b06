/*
 * Builds ACTION_VIEW intents from market: URIs to open store pages, and fills or wires about views
 * that it finds by id in an activity. openAppPage and the click listener from setCompanyClick both
 * go through startView, which decides whether the intent needs a new task. Each setter looks its
 * view up with findViewById and returns without effect when the lookup gives null. None of these
 * methods keeps state between calls.
 */
package com.dorvodor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.MessageFormat;

/**
 * Store links and the help screen's about views. A view id that the layout lacks is skipped.
 */
public class AppUtils {
    /** The maker's name in the store. */
    private static final String PUBLISHER = "Dorvodor";

    /**
     * Opens the store page of packageName.
     */
    public static void openAppPage(Context context, String packageName) {
        startView(context, "market://details?id=" + packageName);
    }

    private static void startView(Context context, String uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A context other than an activity has no task to start into.
        if (!(context instanceof Activity)) {
            // Without this flag, startActivity from an application or service context throws,
            // because there is no calling task to put the new activity in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Shows the application label. */
    public static void setAppNameView(Activity activity, int viewId) {
        final TextView view = (TextView) activity.findViewById(viewId);
        if (view != null) {
            final PackageManager pm = activity.getPackageManager();
            // getApplicationLabel reads the label from the manifest's application entry and
            // returns a CharSequence that is set as it is.
            view.setText(pm.getApplicationLabel(activity.getApplicationInfo()));
        }
    }

    /**
     * Shows the installed version name through the format string formatStringId, such as
     * "Version {0}".
     */
    public static void setVersionView(Activity activity, int viewId, int formatStringId) {
        final TextView view = (TextView) activity.findViewById(viewId);
        if (view != null) {
            try {
                // Flags 0 ask only for the basic PackageInfo, and versionName comes from the
                // manifest.
                final String versionName = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), 0).versionName;
                // MessageFormat puts the version into {0}, so "Version {0}" with "1.0" gives
                // "Version 1.0", as HelpScreenTest expects; a single quote in the format string
                // must be doubled, since MessageFormat treats it as an escape.
                view.setText(MessageFormat.format(activity.getString(formatStringId), versionName));
            } catch (PackageManager.NameNotFoundException e) {
                // The running package is always installed; the view keeps its text otherwise.
            }
        }
    }

    /** A click on the view opens the maker's apps in the store. */
    public static void setCompanyClick(final Activity activity, int viewId) {
        final View view = activity.findViewById(viewId);
        if (view != null) {
            // The listener captures the activity, so startView gets an Activity and adds no
            // new-task flag.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A store search on the pub: prefix lists every app under that publisher name.
                    startView(activity, "market://search?q=pub:" + PUBLISHER);
                }
            });
        }
    }

    /**
     * The container holds icons of the maker's other apps. None are known, so an empty container
     * is hidden.
     */
    public static void bindPromotionLinks(Activity activity, int containerId) {
        final View view = activity.findViewById(containerId);
        // A missing view fails instanceof and is left alone, a view that is not a group is never
        // hidden, and a group that has any children stays visible.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0) {
            view.setVisibility(View.GONE);
        }
    }
}
