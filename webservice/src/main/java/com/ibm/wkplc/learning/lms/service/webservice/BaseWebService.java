package com.ibm.wkplc.learning.lms.service.webservice;

import com.ibm.workplace.learning.lms.exception.LmsSecurityException;

import java.util.Locale;

/**
 * Base of the web-service implementations. The host hands it each request's caller and locale
 * with setRequest; initializeWSRequest and finalizeWSRequest begin and end the request.
 */
public class BaseWebService {
	
	private String caller;
	private Locale locale;
	
	/**
	 * Hands over the current request.
	 * @param caller the signed-in caller, or null
	 * @param locale the request's locale, or null
	 */
	public void setRequest(String caller, Locale locale) {
		this.caller = caller;
		this.locale = locale;
	}
	
	protected void initializeWSRequest() throws LmsSecurityException {
		initializeWSRequest(false);
	}
	
	/**
	 * @param signedIn true if the request must come from a signed-in caller
	 * @throws LmsSecurityException if it must and does not
	 */
	protected void initializeWSRequest(boolean signedIn) throws LmsSecurityException {
		if (signedIn && caller == null) {
			throw new LmsSecurityException("error.notSignedIn");
		}
	}
	
	/**
	 * Ends the request and clears what it held.
	 */
	protected void finalizeWSRequest() {
		caller = null;
		locale = null;
	}
	
	/**
	 * The request's locale, or the JVM's default when none was handed over.
	 */
	protected Locale getLocale() {
		return locale == null ? Locale.getDefault() : locale;
	}
}
