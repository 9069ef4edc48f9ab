package com.cydedor.models.adapters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SportDateSerializer extends JsonSerializer<SportDateObject> {

  @Override
  public void serialize(SportDateObject value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
    // Writes the API date text that SportDateDeserializer parses, so a stored object reads back
    // with the same time (to the second).
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    // No zone is set on the format, so the time is written in the device's default zone with no
    // offset and no milliseconds. A new format is built on each call because SimpleDateFormat is
    // not thread-safe.
    jgen.writeString(apiDateFormat.format(new Date(value.getTimeInMillis())));
  }
}
