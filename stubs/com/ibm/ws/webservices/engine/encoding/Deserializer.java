/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.encoding;

import org.w3c.dom.Element;

/**
 * Reads a value of one type from the element that holds it.
 */
public interface Deserializer {
    Object deserialize(Element element);
}
