/*
 * Reads scheduled activities over JDBC, with connection settings loaded once in the constructor
 * from the classpath file and then overlaid with every system property. Each public method joins
 * the shared column list to its own FROM and WHERE text and hands it to query. That text fixes the
 * leading parameters, and query appends the optional date filters. query opens one connection per
 * call, binds parameters in the order they were collected, and maps each row to a
 * ScheduledActivity. It then fills that activity's instructors with a second prepared statement
 * that is reused across rows.
 */
package com.ibm.wkplc.learning.lms.service.pojo;

import com.ibm.workplace.learning.lms.data.common.Instructor;
import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivity;
import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivityType;
import com.ibm.workplace.learning.lms.exception.LmsServiceException;
import com.ibm.workplace.learning.lms.service.pojo.ScheduledActivitiesService;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * Reads scheduled activities from the learning system's database over JDBC. The connection
 * settings come from lms.properties; a system property of the same name overrides a value.
 */
public class ScheduledActivitiesServiceImpl implements ScheduledActivitiesService {
	
	/**
	 * Column positions here feed the 1-based getters in query. The trailing comma means every
	 * caller must append a 13th column, either the booking OID or NULL.
	 */
	private static final String SELECT_ACTIVITIES = "SELECT A.OID, A.OFFERING_OID, O.TITLE, A.ACTIVITY_TYPE, A.TITLE,"
			+ " A.DESCRIPTION, A.LOCATION_ID, A.CITY, A.ROOM, A.START_DATE, A.END_DATE, A.URL, ";
	
	/**
	 * Filled only by the constructor. query reads it on every call.
	 */
	private Properties settings = new Properties();
	
	/**
	 * Constructor
	 * @throws LmsServiceException if the settings cannot be read
	 */
	public ScheduledActivitiesServiceImpl() throws LmsServiceException {
		InputStream in = ScheduledActivitiesServiceImpl.class.getResourceAsStream("/lms.properties");
		try {
			// A missing resource is turned into an IOException so it fails with the same
			// error.settings key as an unreadable one.
			if (in == null) {
				throw new IOException("lms.properties is missing");
			}
			settings.load(in);
			in.close();
		} catch (IOException e) {
			throw fault("error.settings", e);
		}
		// Applied after load, so a system property replaces the file's value for the same key. The
		// test sets lms.jdbc.url this way.
		settings.putAll(System.getProperties());
	}
	
	public ScheduledActivity[] getScheduledActivities(String userId, Date startDate, Date endDate)
			throws LmsServiceException {
		// userId is the only fixed parameter. An activity appears once for each of the user's
		// bookings on its offering, and B.OID becomes its booking OID.
		return query(null, SELECT_ACTIVITIES + "B.OID FROM BOOKING B JOIN SCHEDULED_ACTIVITY A ON A.OFFERING_OID = B.OFFERING_OID"
				+ " JOIN OFFERING O ON O.OID = A.OFFERING_OID WHERE B.USER_ID = ?", userId, startDate, endDate);
	}
	
	public ScheduledActivity[] getOfferingScheduledActivities(String locationId, String offeringId,
			Date startDate, Date endDate) throws LmsServiceException {
		// locationId binds first and offeringId second, matching the order query adds them. The
		// NULL column leaves bookingOid null.
		return query(offeringId, SELECT_ACTIVITIES + "NULL FROM SCHEDULED_ACTIVITY A JOIN OFFERING O ON O.OID = A.OFFERING_OID"
				+ " WHERE A.LOCATION_ID = ? AND A.OFFERING_OID = ?", locationId, startDate, endDate);
	}
	
	public ScheduledActivity[] getOfferingScheduledActivities(String locationId, String offeringId)
			throws LmsServiceException {
		return getOfferingScheduledActivities(locationId, offeringId, null, null);
	}
	
	/**
	 * Runs sql, with id and then offeringId (when not null) as its parameters, for the activities
	 * that start on or after startDate and end on or before endDate, each with its instructors.
	 * @param offeringId when not null, an offering that must exist
	 */
	private ScheduledActivity[] query(String offeringId, String sql, String id, Date startDate, Date endDate)
			throws LmsServiceException {
		Connection connection = null;
		try {
			// A key absent from settings is passed as null.
			connection = DriverManager.getConnection(settings.getProperty("lms.jdbc.url"),
					settings.getProperty("lms.jdbc.user"), settings.getProperty("lms.jdbc.password"));
			List values = new ArrayList();
			values.add(id);
			// Checking first makes an unknown offering raise error.unknownOffering instead of
			// giving an empty array. That exception is not a SQLException, so it passes the catch
			// below, while finally still closes the connection.
			if (offeringId != null) {
				PreparedStatement offering = connection.prepareStatement("SELECT OID FROM OFFERING WHERE OID = ?");
				offering.setString(1, offeringId);
				if (!offering.executeQuery().next()) {
					throw new LmsServiceException("error.unknownOffering");
				}
				values.add(offeringId);
			}
			if (startDate != null) {
				// Both bounds are inclusive and test different columns, so an activity must lie
				// wholly inside the range. Filters are appended in the same order as values: with
				// offering and both dates, the parameters are location, offering, start, end.
				sql += " AND A.START_DATE >= ?";
				values.add(new Timestamp(startDate.getTime()));
			}
			if (endDate != null) {
				sql += " AND A.END_DATE <= ?";
				values.add(new Timestamp(endDate.getTime()));
			}
			// OID breaks ties between equal start times, so a2 comes before a4 when both start at
			// 09:00.
			PreparedStatement statement = connection.prepareStatement(sql + " ORDER BY A.START_DATE, A.OID");
			for (int i = 0; i < values.size(); i++) {
				statement.setObject(i + 1, values.get(i));
			}
			// Prepared once and rebound for each activity row.
			PreparedStatement instructors = connection.prepareStatement(
					"SELECT INSTRUCTOR_OID, NAME FROM INSTRUCTOR WHERE SCHEDULED_ACTIVITY_OID = ? ORDER BY NAME");
			ResultSet rows = statement.executeQuery();
			List activities = new ArrayList();
			while (rows.next()) {
				ScheduledActivity activity = new ScheduledActivity();
				activity.setScheduledActivityOid(rows.getString(1));
				activity.setOfferingOid(rows.getString(2));
				activity.setOfferingTitle(rows.getString(3));
				activity.setActivityType(ScheduledActivityType.fromValue(rows.getString(4)));
				activity.setTitle(rows.getString(5));
				activity.setDescription(rows.getString(6));
				activity.setLocation(rows.getString(7));
				activity.setCity(rows.getString(8));
				activity.setRoom(rows.getString(9));
				activity.setStartDate(rows.getTimestamp(10));
				activity.setEndDate(rows.getTimestamp(11));
				activity.setUrl(rows.getString(12));
				activity.setBookingOid(rows.getString(13));
				instructors.setString(1, activity.getScheduledActivityOid());
				ResultSet instructorRows = instructors.executeQuery();
				List instructorList = new ArrayList();
				while (instructorRows.next()) {
					Instructor instructor = new Instructor();
					instructor.setInstructorOid(instructorRows.getString(1));
					instructor.setName(instructorRows.getString(2));
					instructorList.add(instructor);
				}
				// Ordered by name, and an empty array rather than null when the activity has none.
				activity.setInstructorList((Instructor[]) instructorList.toArray(new Instructor[instructorList.size()]));
				activities.add(activity);
			}
			// Gives an empty array when no row matches.
			return (ScheduledActivity[]) activities.toArray(new ScheduledActivity[activities.size()]);
		} catch (SQLException e) {
			throw fault("error.database", e);
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException e) {
				// The result is already read.
			}
		}
	}
	
	/**
	 * LmsServiceException only takes a message, so the cause is attached with initCause.
	 */
	private static LmsServiceException fault(String key, Exception cause) {
		LmsServiceException e = new LmsServiceException(key);
		e.initCause(cause);
		return e;
	}
}
