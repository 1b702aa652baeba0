/*
 * Writes a ScheduledActivity out as an XML element during web-service serialization. serialize
 * opens the element with the attributes from addAttributes, writes its children with addElements,
 * and then closes it. addElements first lets BaseLearningDataObject_Ser emit the common
 * properties. It then writes this type's properties in a fixed order that matches the field order
 * in ScheduledActivity_Helper. String properties take a short path when possible, while dates,
 * activityType and each instructor go through the inherited serializeChild with their XML schema
 * type. ScheduledActivity_Deser reads the resulting elements back by the same unqualified names.
 */
package com.ibm.workplace.learning.lms.data.scheduledactivity;

import com.ibm.learning.common.data.BaseLearningDataObject_Ser;
import com.ibm.workplace.learning.lms.data.common.Instructor;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ScheduledActivity_Ser extends BaseLearningDataObject_Ser 
{
    public ScheduledActivity_Ser(
           java.lang.Class javaType, javax.xml.namespace.QName xmlType,
           TypeDesc typeDesc) 
    {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * The order matters: attributes belong in the start tag, so they must be gathered before
     * startElement, and children must be written before endElement closes the element.
     */
    public void serialize(QName name, Attributes attributes,
                          Object value, SerializationContext context)
        throws IOException
    {
        context.startElement(name, 
            addAttributes(attributes, value, context));
        addElements (value, context);
        context.endElement();
    }

    /**
     * This type has no attributes of its own, so the base class supplies them all.
     */
    protected Attributes addAttributes(Attributes attrs,
                                       Object value, SerializationContext context)
        throws IOException
    {
        return super.addAttributes(attrs, value, context);
    }

    /**
     * The element order of the output follows the order of the calls below; for example,
     * activityType always comes before bookingOid, and scheduledActivityOid comes last.
     */
    protected void addElements (Object value, SerializationContext context)
        throws IOException
    {
        // Calling the base class first puts the common data-object elements ahead of this type's
        // elements in the output.
        super.addElements(value, context);
        ScheduledActivity scheduledActivity = (ScheduledActivity) value;


        QName qname;
        String stringValue;

        // Complex Object         
        qname = QNAME_ACTIVITY_TYPE;
        // activityType is always passed to serializeChild, even when null, so how a missing value
        // appears in the output is left to that method.
        serializeChild(
            qname,  // qname
            null,
            scheduledActivity.getActivityType(), // value
            QNAME_SCHEDULED_ACTIVITY_TYPE, // type Qname
            true,
            null,
            context);

  
        // String         
        qname = QNAME_BOOKING_OID;
        stringValue = scheduledActivity.getBookingOid();
        // The short path writes just <bookingOid>text</bookingOid>. It is taken only when the
        // value is non-null and the context does not ask for xsi:type; in every other case,
        // serializeChild receives the value with xsd:string.
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            // serializeChild gets the xsd:string type QName so that it can add type information or
            // handle a null value, which simpleElement would not do.
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
            
        // String         
        qname = QNAME_CITY;
        stringValue = scheduledActivity.getCity();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
            
        // String         
        qname = QNAME_DESCRIPTION;
        stringValue = scheduledActivity.getDescription();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
  
        // Dates always go through serializeChild with xsd:dateTime, since simpleElement only takes
        // a string.
        qname = QNAME_END_DATE;
        serializeChild(
            qname,  // qname
            null,
            scheduledActivity.getEndDate(), // value
            QNAME_XSD_DATE_TIME, // type Qname
            true,
            null,
            context);


        // String         
        qname = QNAME_LOCATION;
        stringValue = scheduledActivity.getLocation();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
            
        // String         
        qname = QNAME_OFFERING_OID;
        stringValue = scheduledActivity.getOfferingOid();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
            
        // String         
        qname = QNAME_OFFERING_TITLE;
        stringValue = scheduledActivity.getOfferingTitle();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
            
        // String         
        qname = QNAME_ROOM;
        stringValue = scheduledActivity.getRoom();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
  
        qname = QNAME_START_DATE;
        serializeChild(
            qname,  // qname
            null,
            scheduledActivity.getStartDate(), // value
            QNAME_XSD_DATE_TIME, // type Qname
            true,
            null,
            context);


        // String         
        qname = QNAME_TITLE;
        stringValue = scheduledActivity.getTitle();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
            
        // String         
        qname = QNAME_URL;
        stringValue = scheduledActivity.getUrl();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }
  
        // Complex Array 
        qname = QNAME_INSTRUCTOR_LIST;
        // The array is written without a wrapper element: three instructors produce three sibling
        // InstructorList elements, and the deserializer collects them into a list again.
        Instructor[] instructorArray = scheduledActivity.getInstructorList();
        // A null array and an empty array both write no InstructorList element at all, which the
        // minOccurs of 0 in the Helper permits.
        if (instructorArray != null) {
            for (int i = 0; i < instructorArray.length; i++) {
                serializeChild (
                    qname,
                    null,
                    instructorArray[i],         // value
                    QNAME_INSTRUCTOR,   // type Qname
                    true,
                    null,
                    context);
            } // for
        }

        // String         
        qname = QNAME_SCHEDULED_ACTIVITY_OID;
        // scheduledActivityOid is written last, after the instructor elements, in the same
        // position it holds among the Helper's field descriptors.
        stringValue = scheduledActivity.getScheduledActivityOid();
        if (stringValue != null &&
            !context.shouldSendXSIType()) {
            context.simpleElement(qname, null, stringValue);
        } else {
            serializeChild(qname, null,
                stringValue, QNAME_XSD_STRING, true,
                null, context);
        }

    }

    /**
     * Element-name constants have an empty namespace and must match the XML names in
     * ScheduledActivity_Helper and ScheduledActivity_Deser.
     */
    private static final QName QNAME_LOCATION = 
           QNameTable.createQName("", "location");
    private static final QName QNAME_OFFERING_OID = 
           QNameTable.createQName("", "offeringOid");
    /**
     * Type QNames carry schema namespaces and are passed as the type argument to serializeChild;
     * they must equal the types declared in the Helper.
     */
    private static final QName QNAME_INSTRUCTOR = 
           QNameTable.createQName("http://www.ibm.com/xmlns/prod/workplace/learning/common/internal/data/2006/03", "Instructor");
    private static final QName QNAME_START_DATE = 
           QNameTable.createQName("", "startDate");
    private static final QName QNAME_SCHEDULED_ACTIVITY_TYPE = 
           QNameTable.createQName("http://scheduledactivity.data.lms.learning.workplace.ibm.com", "ScheduledActivityType");
    private static final QName QNAME_URL = 
           QNameTable.createQName("", "url");
    private static final QName QNAME_ACTIVITY_TYPE = 
           QNameTable.createQName("", "activityType");
    private static final QName QNAME_BOOKING_OID = 
           QNameTable.createQName("", "bookingOid");
    private static final QName QNAME_SCHEDULED_ACTIVITY_OID = 
           QNameTable.createQName("", "scheduledActivityOid");
    /**
     * Shared type QNames for all string-valued and date-valued children.
     */
    private static final QName QNAME_XSD_STRING = 
           QNameTable.createQName("http://www.w3.org/2001/XMLSchema","string");
    private static final QName QNAME_XSD_DATE_TIME = 
           QNameTable.createQName("http://www.w3.org/2001/XMLSchema","dateTime");
    private static final QName QNAME_OFFERING_TITLE = 
           QNameTable.createQName("", "offeringTitle");
    private static final QName QNAME_DESCRIPTION = 
           QNameTable.createQName("", "description");
    private static final QName QNAME_CITY = 
           QNameTable.createQName("", "city");
    private static final QName QNAME_END_DATE = 
           QNameTable.createQName("", "endDate");
    private static final QName QNAME_ROOM = 
           QNameTable.createQName("", "room");
    private static final QName QNAME_INSTRUCTOR_LIST = 
           QNameTable.createQName("", "InstructorList");
    private static final QName QNAME_TITLE = 
           QNameTable.createQName("", "title");
}
