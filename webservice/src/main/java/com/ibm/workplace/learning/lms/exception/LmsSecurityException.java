package com.ibm.workplace.learning.lms.exception;

/**
 * A call that the caller may not make. Its message is localized as any LmsServiceException's.
 */
public class LmsSecurityException extends LmsServiceException {

	/**
	 * Constructor
	 * @param message a key of LmsMessages, or the message itself
	 */
	public LmsSecurityException(String message) {
		super(message);
	}
}
