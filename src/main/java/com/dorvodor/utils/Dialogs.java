/*
 * Static helpers that build an AlertDialog and show it at once. Title and button labels are
 * resource ids; the message is a resource id in two helpers and a plain string in the message
 * dialog. Each button gets its own listener object wrapping the caller's callback, with a separate
 * listener class per button role. The message dialog's single button has a listener that does
 * nothing beyond the dialog closing.
 */
package com.dorvodor.utils;

import android.app.AlertDialog;
import android.content.Context;

public class Dialogs {
    public static void showTwoButtonDialog(final Context context, int title, int message,
            final Callback positiveCallback, int positiveText,
            final Callback negativeCallback, int negativeText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The title is resolved to a string first, while the message id is handed to the builder
        // as is.
        builder.setTitle(context.getString(title));
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, new CallbackClickListener(positiveCallback));
        builder.setNegativeButton(negativeText, new NegativeCallbackListener(negativeCallback));
        builder.show();
    }

    public static void showThreeButtonDialog(final Context context, int title, int message,
            final Callback positiveCallback, int positiveText,
            final Callback negativeCallback, int negativeText,
            final Callback neutralCallback, int neutralText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(title));
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, new ThreeButtonPositiveListener(positiveCallback));
        builder.setNegativeButton(negativeText, new ThreeButtonNegativeListener(negativeCallback));
        builder.setNeutralButton(neutralText, new NeutralCallbackListener(neutralCallback));
        builder.show();
    }

    public static void showMessageDialog(final Context context, int title, String message,
            int okText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(title));
        builder.setMessage(message);
        builder.setPositiveButton(okText, new NoOpClickListener());
        builder.show();
    }
}
