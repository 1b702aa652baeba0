/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Fills a bean from an element through the hooks that generated deserializers override: each
 * attribute to tryAttributeSetFromString, each child named through QNameTable to
 * tryElementSetFromString (simple types) or tryElementSetFromObject (complex values, null for
 * xsi:nil), and the items of a repeated field gathered into one List for tryElementSetFromList.
 * The hooks here set the bean property of the element's name.
 */
public class BeanDeserializer implements Deserializer {
    protected Object value;

    private final Class javaType;
    private final TypeDesc typeDesc;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.typeDesc = typeDesc;
    }

    public void createValue() {
        try {
            value = javaType.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public Object deserialize(Element element) {
        createValue();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            String namespace = attribute.getNamespaceURI();
            if (!"http://www.w3.org/2000/xmlns/".equals(namespace) && !SerializationContext.XSI.equals(namespace)) {
                check(tryAttributeSetFromString(qname(attribute), attribute.getNodeValue()), qname(attribute));
            }
        }
        Map lists = new LinkedHashMap();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element child = (Element) node;
            QName name = qname(child);
            FieldDesc field = typeDesc == null ? null : typeDesc.getFieldByXmlName(name);
            PropertyDescriptor property = property(field == null ? name.getLocalPart() : field.getFieldName());
            Class type = property == null ? String.class : property.getPropertyType();
            QName xmlType = field == null ? null : field.getXmlType();
            if (field == null ? type.isArray() : field.isMaxOccurs()) {
                if (!lists.containsKey(name)) {
                    lists.put(name, new ArrayList());
                }
                ((List) lists.get(name)).add(read(child, type.getComponentType(), xmlType));
            } else if (isNil(child) || (type != String.class && type != Date.class)) {
                check(tryElementSetFromObject(name, read(child, type, xmlType)), name);
            } else {
                check(tryElementSetFromString(name, child.getTextContent()), name);
            }
        }
        for (Iterator i = lists.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            check(tryElementSetFromList((QName) entry.getKey(), (List) entry.getValue()), (QName) entry.getKey());
        }
        return value;
    }

    protected boolean tryAttributeSetFromString(QName qName, String val) {
        return false;
    }

    protected boolean tryElementSetFromString(QName qName, String val) {
        PropertyDescriptor property = property(qName.getLocalPart());
        return property != null && tryElementSetFromObject(qName,
            property.getPropertyType() == Date.class ? SimpleDeserializer.parseDateTimeToDate(val) : val);
    }

    protected boolean tryElementSetFromObject(QName qName, Object val) {
        PropertyDescriptor property = property(qName.getLocalPart());
        if (property == null) {
            return false;
        }
        BeanSerializer.invoke(property.getWriteMethod(), value, new Object[] {val});
        return true;
    }

    protected boolean tryElementSetFromList(QName qName, List val) {
        PropertyDescriptor property = property(qName.getLocalPart());
        return property != null && tryElementSetFromObject(qName,
            val.toArray((Object[]) Array.newInstance(property.getPropertyType().getComponentType(), val.size())));
    }

    private PropertyDescriptor property(String name) {
        try {
            return new PropertyDescriptor(name, javaType);
        } catch (IntrospectionException e) {
            return null;
        }
    }

    /**
     * Reads a child value of the given Java type: null for xsi:nil, an enumeration from its
     * text, any other type through its helper's deserializer or, without one, as a bean.
     */
    private static Object read(Element element, Class type, QName xmlType) {
        if (isNil(element)) {
            return null;
        }
        if (BeanSerializer.fromValue(type) != null) {
            return BeanSerializer.invoke(BeanSerializer.fromValue(type), null, new Object[] {element.getTextContent().trim()});
        }
        Deserializer deserializer = (Deserializer) BeanSerializer.helper(type, "getDeserializer", xmlType);
        return (deserializer == null ? new BeanDeserializer(type, xmlType, null) : deserializer).deserialize(element);
    }

    private static boolean isNil(Element element) {
        return "true".equals(element.getAttributeNS(SerializationContext.XSI, "nil"));
    }

    private static void check(boolean set, QName name) {
        if (!set) {
            throw new IllegalArgumentException("unexpected " + name);
        }
    }

    private static QName qname(Node node) {
        return QNameTable.createQName(node.getNamespaceURI() == null ? "" : node.getNamespaceURI(), node.getLocalName());
    }
}
