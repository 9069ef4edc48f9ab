/*
 * Writes a MozzartDateObject as its epoch milliseconds inside a JSON string, e.g. 1234 becomes
 * "1234". The deserializer's all-digit text branch turns that back into a full object with freshly
 * formatted strings.
 */
package com.cydedor.models.adapters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class MozzartDateSerializer extends JsonSerializer<MozzartDateObject> {

  @Override
  public void serialize(MozzartDateObject value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
    jgen.writeString(String.valueOf(value.getTimeInMillis()));
  }
}
