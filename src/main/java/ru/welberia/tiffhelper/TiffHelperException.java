/*
 * Checked exception that reports image read and TIFF write failures, carrying a message, an
 * underlying cause, or both.
 */
package ru.welberia.tiffhelper;

public class TiffHelperException extends Exception {
	private static final long serialVersionUID = 1L;

	public TiffHelperException () {
	}

	public TiffHelperException (String msg) {
		super (msg);
	}

	public TiffHelperException (Throwable cause) {
		super (cause);
	}

	public TiffHelperException (String msg, Throwable cause) {
		super (msg, cause);
	}
}
