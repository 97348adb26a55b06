package com.dorvodor.counter.common;

/**
 * Receives the outcome of file dialogs: content produced, confirm, or cancel.
 */
public interface FileCallback {
    void onFileNamed(String content);

    void onConfirm();

    void onCancel();
}
