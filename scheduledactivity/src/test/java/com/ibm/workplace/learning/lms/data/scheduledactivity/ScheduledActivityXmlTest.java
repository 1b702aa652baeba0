/*
 * Checks ScheduledActivity's XML mapping end to end. write serializes the sample from activity()
 * through ScheduledActivity_Helper's serializer into a string, and read parses text and hands its
 * root element to the helper's deserializer. One test pins the exact untyped output; the other two
 * write, read and write again, and require identical text with and without xsi:type.
 */
package com.ibm.workplace.learning.lms.data.scheduledactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.workplace.learning.lms.data.common.Instructor;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class ScheduledActivityXmlTest {
    private static final QName NAME = new QName("", "scheduledActivity");
    private static final QName TYPE = new QName("http://scheduledactivity.data.lms.learning.workplace.ibm.com", "ScheduledActivity");

    private static ScheduledActivity activity() {
        // endDate and url stay null so that the output shows the xsi:nil form; every other field
        // gets a value.
        ScheduledActivity activity = new ScheduledActivity();
        activity.setActivityType(ScheduledActivityType.LAB);
        activity.setBookingOid("b1");
        activity.setCity("Paris");
        // The ampersand and angle brackets check that text is escaped on writing and unescaped on
        // reading.
        activity.setDescription("Intro & <lab>");
        activity.setLocation("loc1");
        activity.setOfferingOid("o1");
        activity.setOfferingTitle("Java");
        activity.setRoom("R1");
        activity.setStartDate(new Date(1767603600000L));
        activity.setTitle("Day 1");
        // Two instructors, so the repeated InstructorList elements and their order are both
        // exercised.
        activity.setInstructorList(new Instructor[] {instructor("i1", "Ann"), instructor("i2", "Bob")});
        activity.setScheduledActivityOid("sa1");
        return activity;
    }

    private static Instructor instructor(String oid, String name) {
        Instructor instructor = new Instructor();
        instructor.setInstructorOid(oid);
        instructor.setName(name);
        return instructor;
    }

    /**
     * sendTypes switches xsi:type attributes on the children; output goes to a StringWriter so the
     * tests compare plain text.
     */
    private static String write(ScheduledActivity activity, boolean sendTypes) throws Exception {
        StringWriter out = new StringWriter();
        ScheduledActivity_Helper.getSerializer(null, ScheduledActivity.class, TYPE)
            .serialize(NAME, null, activity, new SerializationContext(out, sendTypes));
        return out.toString();
    }

    private static ScheduledActivity read(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The deserializer finds xsi:nil by namespace URI and names children by their local names,
        // and both are absent on nodes from a parser that is not namespace aware.
        factory.setNamespaceAware(true);
        return (ScheduledActivity) ScheduledActivity_Helper.getDeserializer(null, ScheduledActivity.class, TYPE)
            .deserialize(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement());
    }

    @Test
    public void writesElementsInOrderWithNilsAndRepeatedInstructors() throws Exception {
        // Pins field order, escaping, UTC dateTime text, one InstructorList per instructor and nil
        // fields as empty elements; only the root declares xmlns:xsi, and the nils below rely on
        // that declaration.
        assertEquals("<scheduledActivity xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "<activityType>LAB</activityType><bookingOid>b1</bookingOid><city>Paris</city>"
            + "<description>Intro &amp; &lt;lab&gt;</description><endDate xsi:nil=\"true\"></endDate>"
            + "<location>loc1</location><offeringOid>o1</offeringOid><offeringTitle>Java</offeringTitle>"
            + "<room>R1</room><startDate>2026-01-05T09:00:00.000Z</startDate><title>Day 1</title>"
            + "<url xsi:nil=\"true\"></url>"
            + "<InstructorList><instructorOid>i1</instructorOid><name>Ann</name></InstructorList>"
            + "<InstructorList><instructorOid>i2</instructorOid><name>Bob</name></InstructorList>"
            + "<scheduledActivityOid>sa1</scheduledActivityOid></scheduledActivity>", write(activity(), false));
    }

    @Test
    public void readsBackWhatItWrites() throws Exception {
        String xml = write(activity(), false);
        // Compares text rather than objects because neither ScheduledActivity nor Instructor
        // defines equals; a field lost on reading shows up as a text difference.
        assertEquals(xml, write(read(xml), false));
    }

    @Test
    public void typedOutputCarriesXsiTypeAndReadsBack() throws Exception {
        String xml = write(activity(), true);
        // With types on, each child carries its own xmlns:t and xsi:type: string fields use the
        // XML Schema namespace and instructors the common data namespace. Reading must get past
        // these attributes to reproduce the same text.
        assertTrue(xml.contains("<bookingOid xmlns:t=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"t:string\">b1</bookingOid>"));
        assertTrue(xml.contains("<InstructorList xmlns:t=\"http://www.ibm.com/xmlns/prod/workplace/learning/common/internal/data/2006/03\" xsi:type=\"t:Instructor\">"));
        assertEquals(xml, write(read(xml), true));
    }
}
