package com.dorvodor.counter.common;

/**
 * Enum fields are public and mutable, and each constant is a single shared instance, so any change
 * to them is seen by every user.
 */
public enum CounterType {
    General,
    /**
     * Full long range; startValue stays 0 because the minimum is not positive.
     */
    All(Long.MIN_VALUE, Long.MAX_VALUE),
    /**
     * Steps by 1, minimum and start value 2, rounds of 13, labels from CardFaceFormatter, no
     * wrapping.
     */
    Card(1, 2, 13, new CardFaceFormatter()),
    /**
     * Steps by 5 and does not wrap; minimum and start value keep their defaults of 0.
     */
    Domino(5, false);

    public long increaseStep = 1;
    public long decreaseStep = 1;
    public long minValue = 0;
    public long maxValue = Long.MAX_VALUE;
    public long startValue = 0;
    public long roundSize = 0;
    public boolean wraps = true;
    public LabelFormatter valueFormatter = null;

    CounterType() {
    }

    CounterType(long min, long max) {
        minValue = min;
        maxValue = max;
        initStartValue();
    }

    CounterType(long step, long min, long round, LabelFormatter f) {
        increaseStep = step;
        decreaseStep = step;
        minValue = min;
        // initStartValue reads minValue, so minValue must be assigned first.
        initStartValue();
        roundSize = round;
        valueFormatter = f;
        wraps = false;
    }

    CounterType(long step, boolean wraps) {
        increaseStep = step;
        decreaseStep = step;
        this.wraps = wraps;
    }

    /**
     * startValue is the minimum when that is positive, otherwise 0.
     */
    private void initStartValue() {
        if (minValue > 0) {
            startValue = minValue;
        } else {
            startValue = 0;
        }
    }
}
