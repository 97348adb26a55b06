package com.dorvodor.counter.common;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Adapts AdvCounter.writeCsv to the StreamWriter interface; any IOException is absorbed, so
 * write() never reports it.
 */
final class CounterSavePlain implements com.dorvodor.utils.StreamWriter {
    final CounterSaveData data;

    CounterSavePlain(CounterSaveData data) {
        this.data = data;
    }

    public void write(OutputStream out) {
        try {
            AdvCounter.writeCsv(data, out);
        } catch (IOException e) {
        }
    }
}
