/*
 * Turns a JSON date value into a MozzartDateObject, choosing a branch by the node's shape. A long
 * node or all-digit text is read as epoch milliseconds. Other text is parsed with the
 * yyyy-MM-dd'T'HH:mm:ss pattern. In both cases the same five formatter fields render the display
 * strings in the default locale and time zone. Positive milliseconds and parsable text give an
 * object; zero or negative milliseconds and any other node type give null, and unparsable text
 * throws IOException.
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

public class MozzartDateDeserializer extends StdScalarDeserializer<MozzartDateObject> {

  /**
   * SimpleDateFormat is not thread-safe, so deserialize is synchronized to let one deserializer
   * instance be shared across threads.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()),
      apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
      timeFormat = new SimpleDateFormat("EEEE HH:mm", Locale.getDefault()),
      dateFormatWithoutYear = new SimpleDateFormat("dd.MM. EEEE", Locale.getDefault()),
      dateFormatWithoutYearAndWithoutDate = new SimpleDateFormat("dd.MM.", Locale.getDefault()),
      hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

  public MozzartDateDeserializer() {
    this(MozzartDateDeserializer.class);
  }

  private MozzartDateDeserializer(Class<?> vc) {
    super(vc);
  }

  /**
   * Accepts only strings in which every char passes Character.isDigit, so a leading minus or a
   * decimal point fails; the empty string passes because the loop never runs.
   */
  public static boolean isNumeric(String str) {
    if (str == null) {
      return false;
    }
    int sz = str.length();
    for (int i = 0; i < sz; i++) {
      if (!Character.isDigit(str.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public synchronized MozzartDateObject deserialize(JsonParser jp, DeserializationContext ctx) throws IOException, JsonProcessingException {
    JsonNode node = jp.getCodec().readTree(jp);

    // Only a long-typed numeric node passes isLong, so other numeric node types are neither long
    // nor textual and fall through to return null.
    if (node.isLong() || (node.isTextual() && isNumeric(node.asText()))) {
      long value = node.asLong();

      if (value > 0) {
        Date date = new Date(value);

        // Argument order follows the MozzartDateObject constructor: date, time, date without year,
        // hour-minute, day-month, then the milliseconds.
        return new MozzartDateObject(dateFormat.format(date), timeFormat.format(date), dateFormatWithoutYear.format(date),
            hourMinuteFormat.format(date),
            dateFormatWithoutYearAndWithoutDate.format(date), value);
      }
    } else if (node.isTextual()) {

      String textualValue = node.asText();

      try {
        Date date = apiDateFormat.parse(textualValue);

        return new MozzartDateObject(dateFormat.format(date), timeFormat.format(date), dateFormatWithoutYear.format(date),
            hourMinuteFormat.format(date),
            dateFormatWithoutYearAndWithoutDate.format(date), date.getTime());
      } catch (ParseException e) {
        e.printStackTrace();
        throw new IOException();
      }
    }

    return null;
  }
}
