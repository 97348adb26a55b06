package com.dorvodor.counter.common;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Adapts AdvCounter.writeAtcp to the StreamWriter interface, passing withFlag through unchanged.
 */
final class CounterSaveWithFlag implements com.dorvodor.utils.StreamWriter {
    final CounterSaveData data;
    final boolean withFlag;

    CounterSaveWithFlag(CounterSaveData data, boolean withFlag) {
        this.data = data;
        this.withFlag = withFlag;
    }

    public void write(OutputStream out) throws IOException {
        // An IOException goes to the caller, which reports the save as failed.
        AdvCounter.writeAtcp(data, out, withFlag);
    }
}
