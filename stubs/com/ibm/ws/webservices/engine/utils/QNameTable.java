/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.utils;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Hands out one shared QName instance per (namespace, local name), so that names can be
 * compared with ==.
 */
public class QNameTable {
    private static final Map table = new HashMap();

    public static synchronized QName createQName(String namespace, String localPart) {
        QName key = new QName(namespace, localPart);
        QName qname = (QName) table.get(key);
        if (qname == null) {
            qname = key;
            table.put(key, qname);
        }
        return qname;
    }
}
