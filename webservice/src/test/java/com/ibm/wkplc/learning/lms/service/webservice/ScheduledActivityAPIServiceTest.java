/*
 * Tests ScheduledActivityAPIService against an in-memory H2 database seeded once, calling it the
 * way a host would: setRequest with a caller and a German locale, then an operation. The service
 * reaches the database through the JDBC URL system property, which the settings overlay picks up.
 * Cases cover date bounds, ordering, booking and instructor data, and fault logging with German
 * messages.
 */
package com.ibm.wkplc.learning.lms.service.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivity;
import com.ibm.workplace.learning.lms.data.scheduledactivity.ScheduledActivityType;
import com.ibm.workplace.learning.lms.exception.LmsSecurityException;
import com.ibm.workplace.learning.lms.exception.LmsServiceException;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;

import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScheduledActivityAPIServiceTest {

	@BeforeClass
	public static void loadDatabase() throws Exception {
		// Must be set before any service is built, since the constructor copies system properties.
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection, so later
		// connections see the seeded rows.
		System.setProperty("lms.jdbc.url", "jdbc:h2:mem:lms;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:lms-schema.sql'");
		DriverManager.getConnection(System.getProperty("lms.jdbc.url"), "sa", "").createStatement().execute(
				"INSERT INTO OFFERING VALUES ('o1', 'Java'), ('o2', 'SQL');"
				+ "INSERT INTO BOOKING VALUES ('b1', 'ann', 'o1');"
				+ "INSERT INTO SCHEDULED_ACTIVITY VALUES"
				+ " ('a1', 'o1', 'LAB', 'Day 1', NULL, 'paris', 'Paris', 'R1', '2027-01-04 09:00:00', '2027-01-04 17:00:00', NULL),"
				+ " ('a2', 'o1', 'CLASSROOM', 'Day 2', NULL, 'paris', 'Paris', 'R2', '2027-01-05 09:00:00', '2027-01-05 17:00:00', NULL),"
				+ " ('a3', 'o1', 'CLASSROOM', 'Day 3', NULL, 'paris', 'Paris', 'R2', '2027-01-06 09:00:00', '2027-01-06 17:00:00', NULL),"
				+ " ('a4', 'o1', 'ONLINE', 'Day 2', NULL, 'web', NULL, NULL, '2027-01-05 09:00:00', '2027-01-05 17:00:00', NULL),"
				+ " ('a5', 'o2', 'CLASSROOM', 'SQL', NULL, 'paris', 'Paris', 'R1', '2027-01-05 09:00:00', '2027-01-05 17:00:00', NULL);"
				+ "INSERT INTO INSTRUCTOR VALUES ('a1', 'u7', 'Bob'), ('a1', 'u8', 'Cy')");
	}

	/**
	 * A new service per call, so each carries only its own caller.
	 */
	private static ScheduledActivityAPIService service(String caller) throws Exception {
		ScheduledActivityAPIService service = new ScheduledActivityAPIService();
		service.setRequest(caller, Locale.GERMAN);
		return service;
	}

	private static Date date(String text) {
		return SimpleDeserializer.parseDateTimeToDate(text);
	}

	/**
	 * Joins each activity OID with its booking OID, giving "a1b1" for a booked row and "a2null"
	 * when the booking OID is null.
	 */
	private static String oids(ScheduledActivity[] activities) {
		String oids = "";
		for (int i = 0; i < activities.length; i++) {
			oids += activities[i].getScheduledActivityOid() + activities[i].getBookingOid() + " ";
		}
		return oids;
	}

	@Test
	public void getScheduledActivitiesGivesTheUsersBookedActivitiesWithinTheRange() throws Exception {
		// From 01-04 09:00 to 01-05 17:00, a1, a2 and a4 fit. a3 starts on 01-06, and a5 belongs
		// to o2, which ann has not booked.
		ScheduledActivity[] activities = service("ann").getScheduledActivities("ann", date("2027-01-04T09:00:00"), date("2027-01-05T17:00:00"));
		assertEquals("a1b1 a2b1 a4b1 ", oids(activities));
		assertEquals(ScheduledActivityType.LAB, activities[0].getActivityType());
		// Instructors come back sorted by name.
		assertEquals("Bob", activities[0].getInstructorList()[0].getName());
		assertEquals("Cy", activities[0].getInstructorList()[1].getName());
		assertEquals(date("2027-01-04T17:00:00"), activities[0].getEndDate());
	}

	@Test
	public void getOfferingScheduledActivitiesByDateGivesThatOfferingAtThatLocationWithinTheRange() throws Exception {
		// A start one second after 09:00 drops a1, and a4 is at location web. An end of 16:59:59
		// on 01-05 drops a2, which ends at 17:00.
		assertEquals("a2null a3null ", oids(service(null).getOfferingScheduledActivitiesByDate("paris", "o1", date("2027-01-04T09:00:01"), null)));
		assertEquals("a1null ", oids(service(null).getOfferingScheduledActivitiesByDate("paris", "o1", null, date("2027-01-05T16:59:59"))));
	}

	@Test
	public void getOfferingScheduledActivitiesGivesAllOfThatOfferingAtThatLocation() throws Exception {
		assertEquals("a1null a2null a3null ", oids(service(null).getOfferingScheduledActivities("paris", "o1")));
	}

	@Test
	public void faultsAreLoggedAndRethrownLocalized() throws Exception {
		final List logged = new ArrayList();
		// Collects the source method name of each record logged under this logger name.
		Logger.getLogger("com.ibm.workplace.learning.lms.webservice.impl.ScheduledActivitiesAPIService").addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getSourceMethodName());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		try {
			// No caller, so the security check fails before any query. The test expects German
			// text.
			service(null).getScheduledActivities("ann", null, null);
			fail();
		} catch (LmsSecurityException e) {
			assertEquals("Die Anfrage muss von einem angemeldeten Benutzer kommen.", e.getMessage());
		}
		ScheduledActivityAPIService service = service("ann");
		try {
			// o9 is not in OFFERING, so the existence check fails.
			service.getOfferingScheduledActivities("paris", "o9");
			fail();
		} catch (LmsServiceException e) {
			assertEquals("Das Angebot existiert nicht.", e.getMessage());
		}
		try {
			// The failed call's finalizeWSRequest cleared the caller.
			service.getScheduledActivities("ann", null, null);
			fail();
		} catch (LmsSecurityException e) {
		}
		// One record per failed call. The second names the two-argument method with its parameter
		// types.
		assertEquals(3, logged.size());
		assertEquals("getOfferingScheduledActivities(String,String)", logged.get(1));
	}
}
