/*
 * Holds one instant as epoch milliseconds with prebuilt date strings, and is read through
 * SportDateDeserializer. The constructors fill the strings and the milliseconds, then call init,
 * which derives only the two-digit hour from timeInMillis. Unlike MozzartDateObject it has no
 * weekday-time texts and is not Serializable. Setters replace stored values without rerunning
 * init, so changing the milliseconds leaves hour describing the old instant.
 */
package com.cydedor.models.adapters;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@JsonDeserialize(using = SportDateDeserializer.class)
@JsonSerialize(using = SportDateSerializer.class)
public class SportDateObject {

  private String date,
      time,
      hour,
      hourMinute,
      dateWithoutYear,
      dateFormatWithoutYearAndWithoutDate;

  private long timeInMillis;

  /**
   * The parameter order puts dateWithoutYear third and hourMinute fourth. The deserializer's call
   * must match it, because all five are Strings and a swapped call would still compile.
   */
  public SportDateObject(String date, String time, String dateWithoutYear, String hourMinute, String dateFormatWithoutYearAndWithoutDate,
                         long timeInMillis) {
    this.date = date;
    this.time = time;
    this.dateWithoutYear = dateWithoutYear;
    this.dateFormatWithoutYearAndWithoutDate = dateFormatWithoutYearAndWithoutDate;
    this.timeInMillis = timeInMillis;
    this.hourMinute = hourMinute;

    init();
  }

  /**
   * date and time both become Date.toString() and dateWithoutYear stays null, so this object is
   * not equal to one the deserializer builds for the same instant.
   */
  public SportDateObject(Date value) {
    this.date = value.toString();
    this.time = value.toString();
    this.timeInMillis = value.getTime();
    this.hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(value);
    this.dateFormatWithoutYearAndWithoutDate = new SimpleDateFormat("dd.MM.", Locale.getDefault()).format(value);
    init();
  }

  private void init() {
    // No locale is passed, so the default locale applies; HH gives 00 to 23, e.g. 9 pm becomes 21.
    SimpleDateFormat hour = new SimpleDateFormat("HH");

    Date date = new Date(timeInMillis);

    this.hour = hour.format(date);
  }

  /**
   * Compares only the milliseconds, date, time, hour and dateWithoutYear; hourMinute and the
   * day-month text do not affect equality. hashCode uses the same five fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SportDateObject)) return false;

    SportDateObject that = (SportDateObject) o;

    if (timeInMillis != that.timeInMillis) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (hour != null ? !hour.equals(that.hour) : that.hour != null) return false;
    return dateWithoutYear != null ? dateWithoutYear.equals(that.dateWithoutYear) : that.dateWithoutYear == null;
  }

  public String getDate() {
    return date;
  }

  public String getDateFormatWithoutYearAndWithoutDate() {
    return dateFormatWithoutYearAndWithoutDate;
  }

  public String getDateWithoutYear() {
    return dateWithoutYear;
  }

  public String getHour() {
    return hour;
  }

  public String getHourMinute() {
    return hourMinute;
  }

  public String getTime() {
    return time;
  }

  public long getTimeInMillis() {
    return timeInMillis;
  }

  @Override
  public int hashCode() {
    int result = date != null ? date.hashCode() : 0;
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (hour != null ? hour.hashCode() : 0);
    result = 31 * result + (dateWithoutYear != null ? dateWithoutYear.hashCode() : 0);
    result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
    return result;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDateFormatWithoutYearAndWithoutDate(String dateFormatWithoutYearAndWithoutDate) {
    this.dateFormatWithoutYearAndWithoutDate = dateFormatWithoutYearAndWithoutDate;
  }

  public void setDateWithoutYear(String dateWithoutYear) {
    this.dateWithoutYear = dateWithoutYear;
  }

  public void setHour(String hour) {
    this.hour = hour;
  }

  public void setHourMinute(String hourMinute) {
    this.hourMinute = hourMinute;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public void setTimeInMillis(long timeInMillis) {
    this.timeInMillis = timeInMillis;
  }

  @Override
  public String toString() {
    return "MozzartDateObject{" +
        "date='" + date + '\'' +
        ", time='" + time + '\'' +
        ", hour='" + hour + '\'' +
        ", dateWithoutYear='" + dateWithoutYear + '\'' +
        ", timeInMillis=" + timeInMillis +
        '}';
  }
}
