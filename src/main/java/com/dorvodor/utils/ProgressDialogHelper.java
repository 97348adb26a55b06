/*
 * A static, process-wide flag that starts true and that any code can change.
 */
package com.dorvodor.utils;

public class ProgressDialogHelper {
    /**
     * Read by FreeActivity.exitApp: when set, the exit-time update check runs before finishing.
     */
    public static boolean showDialog = true;
}
