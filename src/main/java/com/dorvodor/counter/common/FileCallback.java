package com.dorvodor.counter.common;

/**
 * Receives the outcome of file dialogs: the name of the file written, a cancel, or a failure.
 */
public interface FileCallback {
    void onFileNamed(String fileName);

    void onCanceled();

    void onFailed();
}
