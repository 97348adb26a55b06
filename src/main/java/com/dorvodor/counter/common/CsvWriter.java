/*
 * Defers writing a document as CSV until a caller supplies the output stream.
 */
package com.dorvodor.counter.common;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Adapts AdvCounter.writeCsv to the StreamWriter interface; an IOException goes to the caller,
 * which reports the export as failed.
 */
final class CsvWriter implements com.dorvodor.utils.StreamWriter {
    /**
     * Written again in full on every write call.
     */
    final CounterSaveData data;

    CsvWriter(CounterSaveData data) {
        this.data = data;
    }

    public void write(OutputStream out) throws IOException {
        AdvCounter.writeCsv(data, out);
    }
}
