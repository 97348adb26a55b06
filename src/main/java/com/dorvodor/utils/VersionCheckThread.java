/*
 * Makes one blocking fetch on its own thread once a caller starts it. The query is built from
 * UpdateChecker.serverUrl, the package name, the version name and the version code. The reply text
 * and the version name are then posted in a Bundle to checker.handler. Any exception is only
 * logged, so a failed check sends no message at all.
 */
package com.dorvodor.utils;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

/**
 * Asks the update server about this package and version off the UI thread, and hands the answer
 * to the checker's handler.
 */
class VersionCheckThread extends Thread {
    private final UpdateChecker checker;
    private final String packageName;
    private final String version;
    private final int versionCode;

    VersionCheckThread(UpdateChecker checker, String packageName, String version, int versionCode) {
        this.checker = checker;
        this.packageName = packageName;
        this.version = version;
        this.versionCode = versionCode;
    }

    @Override
    public void run() {
        try {
            // For package "a.b", version "1.0" and code 3, the text appended to serverUrl is
            // "version.php?package=a.b&version=1.0&code=3".
            String url = UpdateChecker.serverUrl + "version.php?package=" + packageName + "&version=" + version + "&code=" + versionCode;
            TextFetcher fetcher = new TextFetcher(url);
            String response = fetcher.fetch();
            // obtainMessage takes a Message from the pool with its target already set to the
            // handler.
            Message msg = checker.handler.obtainMessage();
            Bundle data = new Bundle();
            // The keys "Response" and "Version" are the names the receiving handler must read.
            data.putString("Response", response);
            data.putString("Version", version);
            msg.setData(data);
            checker.handler.sendMessage(msg);
        } catch (Exception e) {
            Logger.logError(VersionCheckThread.class.getName(), Log.getStackTraceString(e));
        }
    }
}
