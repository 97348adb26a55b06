package com.dorvodor.counter.common;

/**
 * Enum fields are public and mutable, and each constant is a single shared instance, so any change
 * to them is seen by every user.
 */
public enum CounterType {
    General,
    /**
     * Full long range; floor stays 0 because the minimum is not positive.
     */
    All(Long.MIN_VALUE, Long.MAX_VALUE),
    /**
     * Starts at 1, minimum and floor 2, step 13, labels from CardFaceFormatter, no wrapping.
     */
    Card(1, 2, 13, new CardFaceFormatter()),
    /**
     * Starts at 5 and does not wrap; minimum and floor keep their defaults of 0.
     */
    Domino(5, false);

    public long initialValue = 1;
    public long currentValue = 1;
    public long minimum = 0;
    public long maximum = Long.MAX_VALUE;
    public long floor = 0;
    public long step = 0;
    public boolean wraps = true;
    public LabelFormatter labelFormatter = null;

    CounterType() {
    }

    CounterType(long min, long max) {
        minimum = min;
        maximum = max;
        initFloor();
    }

    CounterType(long initial, long min, long step, LabelFormatter f) {
        initialValue = initial;
        currentValue = initial;
        minimum = min;
        // initFloor reads minimum, so minimum must be assigned first.
        initFloor();
        this.step = step;
        labelFormatter = f;
        wraps = false;
    }

    CounterType(long initial, boolean wraps) {
        initialValue = initial;
        currentValue = initial;
        this.wraps = wraps;
    }

    /**
     * floor is the minimum when that is positive, otherwise 0.
     */
    private void initFloor() {
        if (minimum > 0) {
            floor = minimum;
        } else {
            floor = 0;
        }
    }
}
