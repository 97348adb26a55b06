package com.dorvodor.counter.common;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * LockSettingsListener: 处理锁定按钮点击事件，更新计数器的锁定状态并保存设置项
 */
class LockSettingsListener implements DialogInterface.OnClickListener {
    final AdvCounter counter;
    final CheckBox allowIncreaseBox;
    final CheckBox allowDecreaseBox;
    final CheckBox hideCountsBox;
    final EditText passwordField;

    LockSettingsListener(AdvCounter counter, CheckBox allowIncreaseBox, CheckBox allowDecreaseBox, CheckBox hideCountsBox, EditText passwordField) {
        this.counter = counter;
        this.allowIncreaseBox = allowIncreaseBox;
        this.allowDecreaseBox = allowDecreaseBox;
        this.hideCountsBox = hideCountsBox;
        this.passwordField = passwordField;
    }

    /**
     * Toggles locked instead of setting it, so running this twice returns to the previous state.
     * The checkbox and password values are read at click time, not when the dialog was built.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 取反锁定状态
        counter.locked = !counter.locked;
        // 更新计数器设置
        counter.allowIncrease = allowIncreaseBox.isChecked();
        counter.allowDecrease = allowDecreaseBox.isChecked();
        counter.hideCounts = hideCountsBox.isChecked();
        // The password is stored as entered, even if empty, and UnlockClickListener later compares
        // against this exact string.
        counter.password = passwordField.getText().toString();
        // 将密码和锁定选项保存到共享偏好设置中
        SharedPreferences.Editor editor = counter.getSharedPrefs().edit();
        editor.putString("password", counter.password);
        editor.putBoolean("allowIncrease", counter.allowIncrease);
        editor.putBoolean("allowDecrease", counter.allowDecrease);
        editor.putBoolean("hideCounts", counter.hideCounts);
        // apply() writes in the background, and the fields above are already updated in memory, so
        // the steps below do not wait for the write.
        editor.apply();
        // 显示一个提示消息，显示计数器已被锁定
        AdvCounter.showToast(counter, counter.getResources().getString(StringIds.toast_locked));
        counter.playSound(CounterAction.Lock);
        // Runs last, after every field it might read has been set.
        counter.refreshLockState();
    }
}
