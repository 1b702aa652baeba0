package com.ibm.learning.common.data;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;

import org.xml.sax.Attributes;

/**
 * Base of the learning data types' serializers. The base data object writes no attributes or
 * elements of its own, so a subclass's output is exactly what it adds.
 */
public class BaseLearningDataObject_Ser extends BeanSerializer
{
    public BaseLearningDataObject_Ser(
           java.lang.Class javaType, javax.xml.namespace.QName xmlType,
           TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    protected Attributes addAttributes(Attributes attrs,
                                       Object value, SerializationContext context)
        throws IOException
    {
        return attrs;
    }

    /**
     * Writes nothing: the bean serializer's own addElements would write every property, which
     * the subclass writes itself.
     */
    protected void addElements (Object value, SerializationContext context)
        throws IOException
    {
    }
}
