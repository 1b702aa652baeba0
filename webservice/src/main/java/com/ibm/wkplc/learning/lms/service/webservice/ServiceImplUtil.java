package com.ibm.wkplc.learning.lms.service.webservice;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helpers shared by the web-service implementations.
 */
public class ServiceImplUtil {

	/**
	 * Logs a failed call, with its exception, under the class and method that the caller names.
	 */
	public static void logServiceError(String className, String method, Exception e) {
		Logger.getLogger(className).logp(Level.SEVERE, className, method, e.getMessage(), e);
	}
}
