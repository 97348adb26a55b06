/*
 * Builds paths to a named folder under Environment.getExternalStorageDirectory, lists the files
 * there by extension, and checks names before they become file names. getExternalDir creates the
 * folder as a side effect, so listExternalFiles and getExternalFile both make it, while
 * externalFileExists only builds the path. The full name is always name + ext, so ext has to carry
 * its own dot.
 */
package com.dorvodor.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

/**
 * Files live in a folder under external storage, such as "AdvCounterPro/". A file is named by its
 * folder, its name and its extension (with the dot, as in ".atcp").
 */
public class FileUtils {
    /** Characters a file name cannot hold, besides control characters. */
    private static final String INVALID_CHARS = "/\\?*:\"<>|";

    /**
     * Returns the folder, creating it when missing. Whether it could be made is left to the
     * caller.
     */
    private static File getExternalDir(String dir) {
        final File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.isDirectory()) {
            // The result of mkdirs is not checked here; listExternalFiles checks isDirectory again
            // for this reason.
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Returns the files in dir whose names end with ext. The folder is created when missing.
     */
    public static File[] listExternalFiles(String dir, final String ext) throws IOException {
        final File folder = getExternalDir(dir);
        // This catches the case where mkdirs failed, for example when storage is missing or cannot
        // be written, and reports it instead of listing nothing.
        if (!folder.isDirectory()) {
            throw new IOException("Cannot create " + folder);
        }
        final File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // endsWith is case-sensitive, so "a.CSV" does not match ".csv"; isFile drops a
                // folder even when its name ends with ext.
                return file.isFile() && file.getName().endsWith(ext);
            }
        });
        // listFiles returns null when the folder cannot be read.
        if (files == null) {
            throw new IOException("Cannot read " + folder);
        }
        return files;
    }

    public static boolean externalFileExists(String dir, String name, String ext) {
        // This builds the path without creating the folder, so a missing folder gives false.
        final File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // For the name "Scores" and ext ".csv", this tests the file "Scores.csv".
        return new File(folder, name + ext).exists();
    }

    /**
     * Returns the file for name and ext in dir, creating the folder when missing. The file itself
     * is not created.
     */
    public static File getExternalFile(String dir, String name, String ext) {
        return new File(getExternalDir(dir), name + ext);
    }

    /**
     * False for an empty name, or one with a path separator, a control character or another
     * character a file name cannot hold.
     */
    public static boolean isValidFileName(String name) {
        if (name == null || name.length() == 0) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            final char c = name.charAt(i);
            // Values below 0x20 are the control characters and 0x7f is DEL. For example, "a:b"
            // fails on the colon, while "a b" passes because a space is 0x20.
            if (c < 0x20 || c == 0x7f || INVALID_CHARS.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
