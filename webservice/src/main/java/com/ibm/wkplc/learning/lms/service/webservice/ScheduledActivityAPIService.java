/*
 * Exposes scheduled-activity lookups as a web service by passing each call to a
 * ScheduledActivitiesService implementation that is created once per instance. Each public method
 * wraps its delegate call between the base class's initializeWSRequest and finalizeWSRequest, with
 * the finalize step in a finally block. Security and service exceptions from the delegate go to
 * ServiceImplUtil.logServiceError and are then rethrown as new exceptions of the same type, built
 * from the message localized with getLocale. If the delegate cannot be constructed, the failure
 * reaches callers as a RemoteException.
 */
package com.ibm.wkplc.learning.lms.service.webservice;

import com.ibm.wkplc.learning.lms.service.pojo.ScheduledActivitiesServiceImpl;
import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivity;
import com.ibm.workplace.learning.lms.exception.LmsSecurityException;
import com.ibm.workplace.learning.lms.exception.LmsServiceException;
import com.ibm.workplace.learning.lms.service.pojo.ScheduledActivitiesService;
import com.ibm.workplace.learning.lms.service.webservice.ScheduledActivityAPI;

import java.rmi.RemoteException;
import java.util.Date;

public class ScheduledActivityAPIService extends BaseWebService implements ScheduledActivityAPI {
	
	/**
	 * This field is assigned only in the constructor and read only through getService, so every
	 * request on an instance shares one delegate.
	 */
	private ScheduledActivitiesService scheduledActivityService;
	
	/**
	 * Constructor
	 * @throws RemoteException
	 */
	public ScheduledActivityAPIService() throws RemoteException {
		super();
		
		try {
			// An LmsServiceException thrown while building the implementation is wrapped with its
			// cause kept, so the constructor only ever fails with its declared RemoteException.
			scheduledActivityService = new ScheduledActivitiesServiceImpl();
		} catch (LmsServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.workplace.learning.lms.service.webservice.ScheduledActivityAPI#getScheduledActivities(java.lang.String, java.util.Date, java.util.Date)
	 */
	public ScheduledActivity[] getScheduledActivities(String userId,
			Date revisedStartDate, Date revisedEndDate)
			throws LmsSecurityException, LmsServiceException, RemoteException {

		try {
			// Only this method passes true to initializeWSRequest, while the other two call the
			// no-argument form.
			initializeWSRequest(true);
			// The initialize call sits inside the try, so finalizeWSRequest still runs even if
			// initialization itself throws.
			return getService().getScheduledActivities(userId,	revisedStartDate, revisedEndDate);
		} catch (LmsSecurityException e) {
			ServiceImplUtil
					.logServiceError(
							"com.ibm.workplace.learning.lms.webservice.impl.ScheduledActivitiesAPIService",
							"getScheduledActivities(java.lang.String,java.lang.String,java.util.Date)",
							e);
			// The new exception carries only the localized message text, so the original exception
			// and its stack appear only in the logged call above.
			throw new LmsSecurityException(e.getLocalizedMessage(getLocale()));
		} catch (LmsServiceException e) {
			ServiceImplUtil
					.logServiceError(
							"com.ibm.workplace.learning.lms.webservice.impl.ScheduledActivitiesAPIService",
							"getScheduledActivities(java.lang.String,java.lang.String,java.util.Date)",
							e);
			throw new LmsServiceException(e.getLocalizedMessage(getLocale()));
		} finally {
			// Running in finally means the request is finalized on a normal return, on a checked
			// exception and on an unchecked one alike.
			finalizeWSRequest();
		}

	}

	/* (non-Javadoc)
	 * @see com.ibm.workplace.learning.lms.service.webservice.ScheduledActivityAPI#getOfferingScheduledActivitiesByDate(java.lang.String, java.lang.String, java.util.Date, java.util.Date)
	 */
	public ScheduledActivity[] getOfferingScheduledActivitiesByDate(
			String locationId, String offeringId, Date revisedStartDate, Date revisedEndDate)
			throws LmsSecurityException, LmsServiceException, RemoteException {

		try {
			initializeWSRequest();
			// This calls the four-argument overload of the delegate's
			// getOfferingScheduledActivities, which adds the revised date range to the location
			// and offering.
			return getService().getOfferingScheduledActivities(locationId, offeringId, revisedStartDate, revisedEndDate);
		} catch (LmsSecurityException e) {
			ServiceImplUtil
					.logServiceError(
							"com.ibm.workplace.learning.lms.webservice.impl.ScheduledActivitiesAPIService",
							"getOfferingScheduledActivities(String,String, Date, Date)",
							e);
			throw new LmsSecurityException(e.getLocalizedMessage(getLocale()));
		} catch (LmsServiceException e) {
			ServiceImplUtil
					.logServiceError(
							"com.ibm.workplace.learning.lms.webservice.impl.ScheduledActivitiesAPIService",
							"getOfferingScheduledActivities(String,String, Date, Date)",
							e);
			throw new LmsServiceException(e.getLocalizedMessage(getLocale()));
		} finally {
			finalizeWSRequest();
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.workplace.learning.lms.service.webservice.ScheduledActivityAPI#getOfferingScheduledActivities(java.lang.String, java.lang.String)
	 */
	public ScheduledActivity[] getOfferingScheduledActivities(
			String locationId, String offeringId) throws LmsSecurityException,
			LmsServiceException, RemoteException {

		try {
			initializeWSRequest();
			// This calls the two-argument overload, which takes no date range.
			return getService().getOfferingScheduledActivities(locationId,offeringId);
		} catch (LmsSecurityException e) {
			ServiceImplUtil
					.logServiceError(
							"com.ibm.workplace.learning.lms.webservice.impl.ScheduledActivitiesAPIService",
							"getOfferingScheduledActivities(String,String)",
							e);
			throw new LmsSecurityException(e.getLocalizedMessage(getLocale()));
		} catch (LmsServiceException e) {
			ServiceImplUtil
					.logServiceError(
							"com.ibm.workplace.learning.lms.webservice.impl.ScheduledActivitiesAPIService",
							"getOfferingScheduledActivities(String,String)",
							e);
			throw new LmsServiceException(e.getLocalizedMessage(getLocale()));
		} finally {
			finalizeWSRequest();
		}
	}
	
	
	/**
	 * All three request methods reach the delegate only through this accessor.
	 */
	private ScheduledActivitiesService getService() {
		return scheduledActivityService;
	}
}
