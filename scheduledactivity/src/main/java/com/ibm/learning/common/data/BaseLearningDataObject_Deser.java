package com.ibm.learning.common.data;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

/**
 * Base of the learning data types' deserializers. The base data object has no fields of its own,
 * so a name that the subclass does not claim belongs to no field of the type.
 */
public class BaseLearningDataObject_Deser extends BeanDeserializer
{
    public BaseLearningDataObject_Deser(
           java.lang.Class javaType, javax.xml.namespace.QName xmlType,
           TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    protected boolean tryElementSetFromString
        (javax.xml.namespace.QName qName, java.lang.String val)
    {
        return false;
    }

    protected boolean tryElementSetFromObject
        (javax.xml.namespace.QName qName, java.lang.Object val)
    {
        return false;
    }

    protected boolean tryElementSetFromList
        (javax.xml.namespace.QName qName, java.util.List val)
    {
        return false;
    }
}
