package com.dorvodor.utils;

import java.io.OutputStream;

/**
 * Interface to write to an OutputStream.
 * 
 */
public interface StreamWriter {
	/**
	 * No checked exception is declared, so implementations handle IO errors themselves.
	 */
	void write(OutputStream stream);
}
