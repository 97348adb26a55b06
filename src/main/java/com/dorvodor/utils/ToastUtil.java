/*
 * Shows messages through one shared Toast. The first call creates it from the given context, and
 * later calls reuse that same object, changing its text and duration before showing it again.
 */
package com.dorvodor.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    /**
     * -1 means no gravity was set, and the toast keeps its default position.
     */
    private static int gravity = -1;
    private static int xOffset = -1;
    private static int yOffset = -1;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void showToast(Context context, String msg) {
        // Messages over 50 characters get the long duration, e.g. 51 characters show long and 50
        // show short.
        showToastWithDuration(context, msg, msg != null && msg.length() > 50 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, String msg, int duration) {
        if (msg != null) {
            if (toast != null) {
                toast.setDuration(duration);
                toast.setText(msg);
                if (gravity != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                toast.show();
            } else {
                toast = Toast.makeText(context, msg, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                toast.show();
            }
        }
    }
}
