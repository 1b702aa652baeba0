/*
 * Describes how ScheduledActivity maps to XML and hands out its serializer and deserializer. A
 * static initializer fills one shared TypeDesc, adding one element descriptor per property: its
 * Java field name, its unqualified XML element name, and its XML schema type. Both factory methods
 * pass that same TypeDesc to ScheduledActivity_Ser and ScheduledActivity_Deser. Because of this,
 * the element names and types declared here must agree with the QName constants that those two
 * classes compare and write.
 */
package com.ibm.workplace.learning.lms.data.scheduledactivity;

import com.ibm.ws.webservices.engine.utils.QNameTable;

/**
 * scheduledactivity complex type
 */ 
public class ScheduledActivity_Helper {
   // Type metadata
    private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc =
        new com.ibm.ws.webservices.engine.description.TypeDesc(ScheduledActivity.class);

    static {
        // Records an option string on the type description; nothing in these files reads it back.
        typeDesc.setOption("buildNum", "cf160638.12");
        // A fresh ElementDesc is made before each property is described; reusing the previous one
        // would change a descriptor already added to typeDesc.
        com.ibm.ws.webservices.engine.description.FieldDesc field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("activityType");
        // Element names carry an empty namespace, so children are unqualified even though the
        // complex type names below have namespaces.
        field.setXmlName(QNameTable.createQName("", "activityType"));

        // activityType is typed by the ScheduledActivityType complex type in this package's schema
        // namespace, which is the same QName the serializer passes when writing it.
        field.setXmlType(QNameTable.createQName("http://scheduledactivity.data.lms.learning.workplace.ibm.com", "ScheduledActivityType"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("bookingOid");
        field.setXmlName(QNameTable.createQName("", "bookingOid"));

        // Ten of the fourteen properties are plain xsd:string elements; only activityType, the two
        // dates and the instructor list differ.
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("city");
        field.setXmlName(QNameTable.createQName("", "city"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("description");
        field.setXmlName(QNameTable.createQName("", "description"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("endDate");
        field.setXmlName(QNameTable.createQName("", "endDate"));

        // endDate and startDate use xsd:dateTime, which the deserializer turns into Dates with
        // SimpleDeserializer.parseDateTimeToDate.
        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "dateTime"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("location");
        field.setXmlName(QNameTable.createQName("", "location"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("offeringOid");
        field.setXmlName(QNameTable.createQName("", "offeringOid"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("offeringTitle");
        field.setXmlName(QNameTable.createQName("", "offeringTitle"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("room");
        field.setXmlName(QNameTable.createQName("", "room"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("startDate");
        field.setXmlName(QNameTable.createQName("", "startDate"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "dateTime"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("title");
        field.setXmlName(QNameTable.createQName("", "title"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("url");
        field.setXmlName(QNameTable.createQName("", "url"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        // The Java field is instructorList but the XML element is InstructorList; each of the
        // three classes must keep that capitalisation.
        field.setFieldName("instructorList");
        field.setXmlName(QNameTable.createQName("", "InstructorList"));

        field.setXmlType(QNameTable.createQName("http://www.ibm.com/xmlns/prod/workplace/learning/common/internal/data/2006/03", "Instructor"));
        // The two flags together let InstructorList appear zero or more times as repeated sibling
        // elements, which is how ScheduledActivity_Ser writes the array.
        field.setMinOccursIs0(true);
        field.setMaxOccurs(true);
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("scheduledActivityOid");
        field.setXmlName(QNameTable.createQName("", "scheduledActivityOid"));

        field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
    }


    /**
     * Return type metadata object
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        // The same static instance is returned on every call and is also shared by every
        // serializer and deserializer these factories create.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is ignored; a new serializer is built on each call, with the shared typeDesc.
        return new ScheduledActivity_Ser(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Likewise, a new deserializer is built per call; its state lives in the inherited value
        // field, so one instance serves a single object.
        return new ScheduledActivity_Deser(
            _javaType, _xmlType, typeDesc);
    }
}
