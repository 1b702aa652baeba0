/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes XML text to a Writer. Element names are written unqualified; the first element declares
 * the xsi prefix that nil and type attributes use.
 */
public class SerializationContext {
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final Writer writer;
    private final boolean sendXSIType;
    private final LinkedList openElements = new LinkedList();

    public SerializationContext(Writer writer, boolean sendXSIType) {
        this.writer = writer;
        this.sendXSIType = sendXSIType;
    }

    public boolean shouldSendXSIType() {
        return sendXSIType;
    }

    /**
     * The engine's own context declares a prefix for a qualified name's namespace and writes the
     * name with that prefix; here the namespace URI of name is ignored.
     */
    public void startElement(QName name, Attributes attributes) throws IOException {
        writer.write("<" + name.getLocalPart());
        if (openElements.isEmpty()) {
            writer.write(" xmlns:xsi=\"" + XSI + "\"");
        }
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            writer.write(" " + attributes.getQName(i) + "=\"" + escape(attributes.getValue(i)) + "\"");
        }
        writer.write(">");
        openElements.addFirst(name);
    }

    public void endElement() throws IOException {
        writer.write("</" + ((QName) openElements.removeFirst()).getLocalPart() + ">");
    }

    public void simpleElement(QName name, Attributes attributes, String value) throws IOException {
        startElement(name, attributes);
        writer.write(escape(value));
        endElement();
    }

    private static String escape(String text) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': buffer.append("&amp;"); break;
                case '<': buffer.append("&lt;"); break;
                case '>': buffer.append("&gt;"); break;
                case '"': buffer.append("&quot;"); break;
                default: buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
