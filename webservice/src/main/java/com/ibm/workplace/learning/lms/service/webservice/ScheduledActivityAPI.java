/*
 * Remote endpoint interface for three scheduled-activity queries. Each can fail with a security,
 * service or RMI remote exception.
 */
package com.ibm.workplace.learning.lms.service.webservice;

import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivity;
import com.ibm.workplace.learning.lms.exception.LmsSecurityException;
import com.ibm.workplace.learning.lms.exception.LmsServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * The ScheduledActivityAPI web service's endpoint interface.
 */
public interface ScheduledActivityAPI extends Remote {
	
	public ScheduledActivity[] getScheduledActivities(String userId,
			Date revisedStartDate, Date revisedEndDate)
			throws LmsSecurityException, LmsServiceException, RemoteException;
	
	/**
	 * Dated form of the offering query. The test passes null for either date to leave that side
	 * open.
	 */
	public ScheduledActivity[] getOfferingScheduledActivitiesByDate(
			String locationId, String offeringId, Date revisedStartDate, Date revisedEndDate)
			throws LmsSecurityException, LmsServiceException, RemoteException;
	
	public ScheduledActivity[] getOfferingScheduledActivities(
			String locationId, String offeringId) throws LmsSecurityException,
			LmsServiceException, RemoteException;
}
