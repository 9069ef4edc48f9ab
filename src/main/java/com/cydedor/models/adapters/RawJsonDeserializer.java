/*
 * Reads whatever JSON value sits at the parser and writes it back as JSON text with the same
 * mapper, so a String field receives the raw JSON of that value.
 */
package com.cydedor.models.adapters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Deserializes raw json value into a string.
 */
public class RawJsonDeserializer extends JsonDeserializer<String> {

  @Override
  public String deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
    // The cast requires the parser's codec to be an ObjectMapper; any other codec throws
    // ClassCastException.
    ObjectMapper codec = (ObjectMapper) jp.getCodec();
    JsonNode root = codec.readTree(jp);
    return codec.writeValueAsString(root);
  }
}
