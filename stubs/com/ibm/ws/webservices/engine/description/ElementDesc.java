/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.description;

/**
 * A field written as a child element.
 */
public class ElementDesc extends FieldDesc {
}
