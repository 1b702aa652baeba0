/*
 * Converts XML elements into a ScheduledActivity during web-service deserialization. createValue
 * builds the empty object in the inherited value field, and the parser then reports each child
 * element through one of the try…Set methods according to its content: plain text, an
 * already-built object, or a collected list. Each method fills the matching ScheduledActivity
 * property and returns true. Any element name it does not recognise goes to
 * BaseLearningDataObject_Deser, which handles the properties common to all learning data objects.
 */
package com.ibm.workplace.learning.lms.data.scheduledactivity;

import com.ibm.learning.common.data.BaseLearningDataObject_Deser;
import com.ibm.workplace.learning.lms.data.common.Instructor;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class ScheduledActivity_Deser extends BaseLearningDataObject_Deser 
{
    public ScheduledActivity_Deser(
           java.lang.Class javaType, javax.xml.namespace.QName xmlType, 
           TypeDesc typeDesc) 
    {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Must run before any try…Set method, because each one casts value to ScheduledActivity and
     * writes into it.
     */
    public void createValue() {
           value = new ScheduledActivity();
    }

    /**
     * Handles every text-valued property; startDate and endDate are parsed from xsd:dateTime text
     * into Dates by SimpleDeserializer, and the other properties are stored as the raw string.
     */
    protected boolean tryElementSetFromString
        (javax.xml.namespace.QName qName, java.lang.String val)
    {
        // Names are compared with ==, so a match needs the same QName instance that
        // QNameTable.createQName returned, not just an equal name.
        if (qName == QNAME_BOOKING_OID) {
            ((ScheduledActivity)value).setBookingOid(val);
            return true;
        }
        else
        if (qName == QNAME_CITY) {
            ((ScheduledActivity)value).setCity(val);
            return true;
        }
        else
        if (qName == QNAME_DESCRIPTION) {
            ((ScheduledActivity)value).setDescription(val);
            return true;
        }
        else
        if (qName == QNAME_END_DATE) {
            ((ScheduledActivity)value).setEndDate(
                SimpleDeserializer.parseDateTimeToDate(val));
                return true;
        }
        else
        if (qName == QNAME_LOCATION) {
            ((ScheduledActivity)value).setLocation(val);
            return true;
        }
        else
        if (qName == QNAME_OFFERING_OID) {
            ((ScheduledActivity)value).setOfferingOid(val);
            return true;
        }
        else
        if (qName == QNAME_OFFERING_TITLE) {
            ((ScheduledActivity)value).setOfferingTitle(val);
            return true;
        }
        else
        if (qName == QNAME_ROOM) {
            ((ScheduledActivity)value).setRoom(val);
            return true;
        }
        else
        if (qName == QNAME_START_DATE) {
            ((ScheduledActivity)value).setStartDate(
                SimpleDeserializer.parseDateTimeToDate(val));
                return true;
        }
        else
        if (qName == QNAME_TITLE) {
            ((ScheduledActivity)value).setTitle(val);
            return true;
        }
        else
        if (qName == QNAME_URL) {
            ((ScheduledActivity)value).setUrl(val);
            return true;
        }
        else
        if (qName == QNAME_SCHEDULED_ACTIVITY_OID) {
            ((ScheduledActivity)value).setScheduledActivityOid(val);
            return true;
        }
        // A false result from the superclass means neither class knows the element.
        return super.tryElementSetFromString (qName, val);
    }

    /**
     * This type declares no XML attributes of its own, so every attribute is left to the base
     * class.
     */
    protected boolean tryAttributeSetFromString
        (javax.xml.namespace.QName qName, java.lang.String val)
    {
        return super.tryAttributeSetFromString (qName, val);
    }

    protected boolean tryElementSetFromObject
        (javax.xml.namespace.QName qName, java.lang.Object val)
    {
        // A null object counts as handled for any element name, so the property is not set and the
        // superclass is never asked.
        if (val == null) {
            return true;
        }
        // The cast assumes the engine built the child with the ScheduledActivityType deserializer
        // registered for this element; any other type throws ClassCastException.
        if (qName == QNAME_ACTIVITY_TYPE) {
            ((ScheduledActivity)value).setActivityType(
                (ScheduledActivityType)val);
            return true;
        }
        return super.tryElementSetFromObject (qName, val);
    }

    protected boolean tryElementSetFromList
        (javax.xml.namespace.QName qName, java.util.List val)
    {
        // The element name is "InstructorList" with a capital I, matching the XML name that
        // ScheduledActivity_Helper gives the instructorList field.
        if (qName == QNAME_INSTRUCTOR_LIST) {
            // The array is sized to the list, so toArray fills it in place; an empty list gives a
            // zero-length array, and an element that is not an Instructor throws
            // ArrayStoreException.
            Instructor[] array = new Instructor[val.size()];
            val.toArray (array);
            ((ScheduledActivity)value).setInstructorList(array);
            return true;
        }
        return super.tryElementSetFromList (qName, val);
    }

    /**
     * Element names here have no namespace; they must equal the XML names in
     * ScheduledActivity_Helper, or the matching element falls through to the base class.
     */
    private static final QName QNAME_SCHEDULED_ACTIVITY_OID = 
           QNameTable.createQName("", "scheduledActivityOid");
    private static final QName QNAME_ROOM = 
           QNameTable.createQName("", "room");
    private static final QName QNAME_URL = 
           QNameTable.createQName("", "url");
    private static final QName QNAME_START_DATE = 
           QNameTable.createQName("", "startDate");
    private static final QName QNAME_CITY = 
           QNameTable.createQName("", "city");
    private static final QName QNAME_INSTRUCTOR_LIST = 
           QNameTable.createQName("", "InstructorList");
    private static final QName QNAME_BOOKING_OID = 
           QNameTable.createQName("", "bookingOid");
    private static final QName QNAME_END_DATE = 
           QNameTable.createQName("", "endDate");
    private static final QName QNAME_OFFERING_TITLE = 
           QNameTable.createQName("", "offeringTitle");
    private static final QName QNAME_TITLE = 
           QNameTable.createQName("", "title");
    private static final QName QNAME_OFFERING_OID = 
           QNameTable.createQName("", "offeringOid");
    private static final QName QNAME_LOCATION = 
           QNameTable.createQName("", "location");
    private static final QName QNAME_DESCRIPTION = 
           QNameTable.createQName("", "description");
    private static final QName QNAME_ACTIVITY_TYPE = 
           QNameTable.createQName("", "activityType");

}
