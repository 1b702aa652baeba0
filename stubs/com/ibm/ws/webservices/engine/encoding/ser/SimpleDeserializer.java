/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.encoding.ser;

import java.util.Date;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * Reads the XML Schema simple types.
 */
public class SimpleDeserializer {
    static final DatatypeFactory DATATYPES;

    static {
        try {
            DATATYPES = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * xsd:dateTime text to a Date; a value without a zone is taken in the default zone.
     */
    public static Date parseDateTimeToDate(String text) {
        return DATATYPES.newXMLGregorianCalendar(text.trim()).toGregorianCalendar().getTime();
    }
}
