package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dorvodor.utils.ToastUtil;

class UnlockClickListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    final EditText passwordField;

    UnlockClickListener(AdvCounter counter, EditText passwordField) {
        this.counter = counter;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The entry is compared with equals on counter.password, so that field must be non-null.
        // An empty stored password matches only an empty entry.
        String enteredPassword = passwordField.getText().toString();
        // 检查密码是否匹配
        if (!counter.password.equals(enteredPassword)) {
            // 密码不匹配，显示 Toast 消息
            ToastUtil.showToast(counter, counter.getResources().getString(StringIds.toast_password_not_match));
            // A mismatch leaves locked unchanged here and calls toggleLock instead.
            counter.toggleLock();
        } else {
            // 取反锁定状态
            counter.locked = !counter.locked;
            // 显示一个提示消息，显示计数器已被解锁
            AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_unlock));
            counter.playSound(CounterAction.Unlock);
            counter.refreshLockState();
        }
    }
}
