/*
 * Maps a value to a playing-card face using its remainder modulo 13.
 */
package com.dorvodor.counter.common;

final class CardFaceFormatter implements LabelFormatter {
    public String formatLabel(long value) {
        value = value % 13;
        // For example, 14 gives "A", 26 gives "K", and 7 gives "7".
        return value == 1 ? "A" : (value == 11 ? "J" : (value == 12 ? "Q" : (value == 0 || value  == 13 ? "K" : "" + value)));
    }
}
