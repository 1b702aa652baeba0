/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes a value of one type as an element named name.
 */
public interface Serializer {
    void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
        throws IOException;
}
