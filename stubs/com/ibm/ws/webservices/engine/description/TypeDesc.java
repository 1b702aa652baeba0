/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.description;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Type metadata: the bean class, its options and its field descriptors in XML order.
 */
public class TypeDesc {
    private final Class javaClass;
    private final Map options = new HashMap();
    private final List fields = new ArrayList();

    public TypeDesc(Class javaClass) {
        this.javaClass = javaClass;
    }

    public void setOption(String name, String value) {
        options.put(name, value);
    }

    public void addFieldDesc(FieldDesc field) {
        fields.add(field);
    }

    /**
     * The field written under this XML name, or null.
     */
    public FieldDesc getFieldByXmlName(QName xmlName) {
        for (Iterator i = fields.iterator(); i.hasNext();) {
            FieldDesc field = (FieldDesc) i.next();
            if (xmlName.equals(field.getXmlName())) {
                return field;
            }
        }
        return null;
    }
}
