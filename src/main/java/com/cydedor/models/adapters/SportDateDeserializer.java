/*
 * Turns a JSON date value into a SportDateObject by parsing the node's text with the
 * yyyy-MM-dd'T'HH:mm:ss pattern and rendering the display strings with formatter fields in the
 * default locale and time zone. There is no numeric branch: the text of a number node is just
 * digits, which do not match the pattern, so it ends in IOException like any other unparsable
 * text. Unlike the Mozzart deserializer, it never returns null.
 */
package com.cydedor.models.adapters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SportDateDeserializer extends StdScalarDeserializer<SportDateObject> {

  private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()),
      apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
      timeFormat = new SimpleDateFormat("EEEE HH:mm", Locale.getDefault()),
      dateFormatWithoutYear = new SimpleDateFormat("dd.MM. EEEE", Locale.getDefault()),
      dateFormatWithoutYearAndWithoutDate = new SimpleDateFormat("dd.MM.", Locale.getDefault()),
      hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

  public SportDateDeserializer() {
    this(SportDateDeserializer.class);
  }

  private SportDateDeserializer(Class<?> vc) {
    super(vc);
  }

  @Override
  public SportDateObject deserialize(JsonParser jp, DeserializationContext ctx) throws IOException, JsonProcessingException {
    JsonNode node = jp.getCodec().readTree(jp);

    String textualValue = node.asText();

    try {
      // The shared SimpleDateFormat is not thread-safe, so use of the instances is
      // serialized.
      synchronized (this) {
        // DateFormat.parse(String) only needs a prefix of the text to match, and these formatters
        // are lenient by default, so trailing characters and out-of-range fields such as month 13
        // are accepted instead of rejected.
        Date date = apiDateFormat.parse(textualValue);

        return new SportDateObject(dateFormat.format(date), timeFormat.format(date), dateFormatWithoutYear.format(date), hourMinuteFormat.format(date),
            dateFormatWithoutYearAndWithoutDate.format(date), date.getTime());
      }
    } catch (ParseException e) {
      e.printStackTrace();
      // The thrown IOException carries no message or cause; the ParseException detail goes only to
      // the printed stack trace.
      throw new IOException();
    }
  }
}
