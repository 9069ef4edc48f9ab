package com.daldario.cloud.core.utils.network

import java.lang.reflect.ParameterizedType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How a response callback tells the parser what to parse the body into (OnDataResponse.getType):
 * the type argument given to OnDataResponse or Defaults, wherever in the hierarchy it is given.
 */
class OnDataResponseTypeTest {

    class Payload

    interface PayloadResponse : OnDataResponse<Payload>

    open class BaseCallback : OnDataResponse.Defaults<Payload>()

    class SubCallback : BaseCallback()

    /**
     * T is not fixed anywhere in this class's hierarchy, so no type argument can be found for it.
     */
    class GenericCallback<T> : OnDataResponse<T>

    @Test
    fun directTypeArgumentIsUsed() {
        /**
         * An anonymous subclass records its type argument in its class, which is what getType
         * reads.
         */
        assertEquals(Payload::class.java, object : OnDataResponse<Payload> {}.type)
        assertEquals(Payload::class.java, object : OnDataResponse.Defaults<Payload>() {}.type)
    }

    @Test
    fun parameterizedTypeArgumentIsKeptWhole() {
        // The argument comes back as a ParameterizedType, not erased to ArrayList, so the element
        // type stays visible.
        val type = object : OnDataResponse.Defaults<ArrayList<Payload>>() {}.type as ParameterizedType
        assertEquals(ArrayList::class.java, type.rawType)
        assertEquals(Payload::class.java, type.actualTypeArguments[0])
    }

    @Test
    fun typeArgumentIsFoundThroughSubInterfacesAndSuperclasses() {
        assertEquals(Payload::class.java, object : PayloadResponse {}.type)
        assertEquals(Payload::class.java, SubCallback().type)
    }

    @Test
    fun unresolvedTypeVariableFallsBackToObject() {
        // The Payload given at construction is erased at runtime, so Object is reported.
        assertEquals(Object::class.java, GenericCallback<Payload>().type)
    }
}
