package com.ibm.workplace.learning.lms.service.pojo;

import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivity;
import com.ibm.workplace.learning.lms.exception.LmsSecurityException;
import com.ibm.workplace.learning.lms.exception.LmsServiceException;

import java.util.Date;

/**
 * Scheduled activities of a user's bookings or of an offering. A null date leaves that side of
 * the range open.
 */
public interface ScheduledActivitiesService {
	
	public ScheduledActivity[] getScheduledActivities(String userId, Date startDate, Date endDate)
			throws LmsSecurityException, LmsServiceException;
	
	public ScheduledActivity[] getOfferingScheduledActivities(String locationId, String offeringId,
			Date startDate, Date endDate) throws LmsSecurityException, LmsServiceException;
	
	public ScheduledActivity[] getOfferingScheduledActivities(String locationId, String offeringId)
			throws LmsSecurityException, LmsServiceException;
}
