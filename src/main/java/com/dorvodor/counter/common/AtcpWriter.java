/*
 * Defers writing a document in the atcp format until a caller supplies the output stream.
 */
package com.dorvodor.counter.common;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Adapts AdvCounter.writeAtcp to the StreamWriter interface, passing withValues through unchanged.
 */
final class AtcpWriter implements com.dorvodor.utils.StreamWriter {
    /**
     * Written again in full on every write call, since nothing here records that a write already
     * happened.
     */
    final CounterSaveData data;
    final boolean withValues;

    AtcpWriter(CounterSaveData data, boolean withValues) {
        this.data = data;
        this.withValues = withValues;
    }

    public void write(OutputStream out) throws IOException {
        // An IOException goes to the caller, which reports the save as failed.
        AdvCounter.writeAtcp(data, out, withValues);
    }
}
