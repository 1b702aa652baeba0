package com.ibm.workplace.learning.lms.exception;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A failed service call. The message is a key of the LmsMessages bundle, or a message that is
 * already localized.
 */
public class LmsServiceException extends Exception {

	/**
	 * Constructor
	 * @param message a key of LmsMessages, or the message itself
	 */
	public LmsServiceException(String message) {
		super(message);
	}

	/**
	 * Returns the bundle's message for the key in the given locale, or the message as it is when
	 * it is not a key in the bundle.
	 */
	public String getLocalizedMessage(Locale locale) {
		try {
			return ResourceBundle.getBundle("com.ibm.workplace.learning.lms.exception.LmsMessages", locale).getString(getMessage());
		} catch (MissingResourceException e) {
			return getMessage();
		}
	}
}
