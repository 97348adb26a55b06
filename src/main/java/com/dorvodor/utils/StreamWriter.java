package com.dorvodor.utils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface to write to an OutputStream.
 * 
 */
public interface StreamWriter {
	/**
	 * An IO error is thrown to the caller, which reports the failure.
	 */
	void write(OutputStream stream) throws IOException;
}
