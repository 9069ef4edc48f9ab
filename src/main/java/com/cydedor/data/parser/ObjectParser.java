package com.cydedor.data.parser;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

/**
 * Turns objects into JSON text and back with Jackson, for the SQL providers, the socket clients and
 * the JS calculators. A failure to serialize is thrown as an unchecked IllegalArgumentException;
 * text that can't be read (an absent preference comes as "") gives null.
 */
public class ObjectParser {

    /**
     * Unknown JSON properties are skipped instead of failing. Extra fields in a reply don't make
     * deserialize return null.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Inject
    public ObjectParser() {
    }

    public String serialize(Object object) {
        try {
            return mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            // Wrapped in an unchecked exception, so callers need not declare
            // JsonProcessingException.
            throw new IllegalArgumentException(e);
        }
    }

    public <T> T deserialize(String data, Class<T> clazz) {
        try {
            return mapper.readValue(data, clazz);
        } catch (JsonProcessingException e) {
            // Malformed text and empty text both end here, so callers must treat a null result as
            // "nothing read".
            return null;
        }
    }

    public <T> T deserialize(String data, TypeReference<T> typeReference) {
        try {
            return mapper.readValue(data, typeReference);
        } catch (JsonProcessingException e) {
            return null;
        }
    }
}
