/* Stand-in for the application server's web-services engine. */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Writes a bean as an element holding one child element per property. Generated serializers
 * override addAttributes and addElements, and write each child through serializeChild.
 */
public class BeanSerializer implements Serializer {
    /**
     * The properties are read off the value itself, so nothing is kept.
     */
    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
    }

    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
        throws IOException {
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
        throws IOException {
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context) throws IOException {
        PropertyDescriptor[] properties = properties(value.getClass());
        for (int i = 0; i < properties.length; i++) {
            Class type = properties[i].getPropertyType();
            serializeChild(QNameTable.createQName("", properties[i].getName()), null,
                invoke(properties[i].getReadMethod(), value, null),
                type == String.class ? QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string")
                    : type == Date.class ? QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "dateTime") : null,
                true, null, context);
        }
    }

    /**
     * Writes one child value: a null as an xsi:nil element, a String as text, a Date as
     * xsd:dateTime, an enumeration as its value, and any other object through its type's
     * serializer. xsi:type is added when the context sends types.
     */
    protected void serializeChild(QName name, Attributes attributes, Object value, QName xmlType,
        boolean sendNull, Boolean sendType, SerializationContext context) throws IOException {
        if (value == null && !sendNull) {
            return;
        }
        AttributesImpl attrs = attributes == null ? new AttributesImpl() : new AttributesImpl(attributes);
        if (value == null) {
            attrs.addAttribute(SerializationContext.XSI, "nil", "xsi:nil", "CDATA", "true");
            context.simpleElement(name, attrs, "");
            return;
        }
        if (context.shouldSendXSIType() && xmlType != null) {
            attrs.addAttribute("http://www.w3.org/2000/xmlns/", "t", "xmlns:t", "CDATA", xmlType.getNamespaceURI());
            attrs.addAttribute(SerializationContext.XSI, "type", "xsi:type", "CDATA", "t:" + xmlType.getLocalPart());
        }
        if (value instanceof Date) {
            GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            calendar.setTime((Date) value);
            context.simpleElement(name, attrs, SimpleDeserializer.DATATYPES.newXMLGregorianCalendar(calendar).toXMLFormat());
        } else if (value instanceof String || fromValue(value.getClass()) != null) {
            context.simpleElement(name, attrs, value.toString());
        } else {
            Serializer serializer = (Serializer) helper(value.getClass(), "getSerializer", xmlType);
            (serializer == null ? new BeanSerializer(null, null, null) : serializer).serialize(name, attrs, value, context);
        }
    }

    /**
     * Calls getSerializer or getDeserializer on the class's <name>_Helper, the way the engine
     * finds a generated type's (de)serializer; null when the class has no helper.
     */
    static Object helper(Class javaType, String method, QName xmlType) {
        try {
            Class helper = Class.forName(javaType.getName() + "_Helper");
            return invoke(helper.getMethod(method, new Class[] {String.class, Class.class, QName.class}),
                null, new Object[] {null, javaType, xmlType});
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * An enumeration's static fromValue(String), or null when the class is not one.
     */
    static Method fromValue(Class javaType) {
        try {
            return javaType.getMethod("fromValue", new Class[] {String.class});
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    static PropertyDescriptor[] properties(Class javaType) {
        try {
            return Introspector.getBeanInfo(javaType, Object.class).getPropertyDescriptors();
        } catch (java.beans.IntrospectionException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    static Object invoke(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(e.getCause().toString());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
