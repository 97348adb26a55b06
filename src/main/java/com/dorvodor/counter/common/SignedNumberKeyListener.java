/*
 * NumberKeyListener filters each typed character against getAcceptedChars, while getInputType
 * tells the keyboard that a signed number is wanted.
 */
package com.dorvodor.counter.common;

import android.text.InputType;

/**
 * Key listener of the All mode's number input: digits and a minus sign, so negative values can be
 * typed.
 */
class SignedNumberKeyListener extends android.text.method.NumberKeyListener {
    /**
     * There is no '+' or '.', so only whole numbers, with an optional minus, can be typed.
     */
    private static final char[] ACCEPTED = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-' };
    final Counter c;

    SignedNumberKeyListener(Counter c) {
        this.c = c;
    }

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
    }
}
