/*
 * Holds one instant as epoch milliseconds together with prebuilt display strings, and is read and
 * written through the annotated Mozzart adapters. Each constructor fills some of the strings and
 * the milliseconds, then calls init, which derives the hour, the weekday-time text and the longer
 * day-month-weekday-time text from timeInMillis. getDayHourMinut picks one of the two derived
 * texts by comparing the instant with the current clock. Setters only replace stored values and do
 * not rerun init, so after setTimeInMillis the derived strings still describe the old instant.
 */
package com.cydedor.models.adapters;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@JsonDeserialize(using = MozzartDateDeserializer.class)
@JsonSerialize(using = MozzartDateSerializer.class)
public class MozzartDateObject implements Serializable {

  /**
   * 518400000 ms is 6 days (6 * 86400000).
   */
  private static final long SIX_DAYS = 518400000L;

  /**
   * dayHourMinut and dayFormatSevenDays are set only by init, have no setters, and take no part in
   * equals, hashCode or toString.
   */
  private String date,
      time,
      hour,
      hourMinute,
      dateWithoutYear,
      dateFormatWithoutYearAndWithoutDate,
      dayHourMinut,
      dayFormatSevenDays;

  private long timeInMillis;

  public MozzartDateObject(String date, String time, String dateWithoutYear, String hourMinute, String dateFormatWithoutYearAndWithoutDate,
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
   * Here date and time both hold Date.toString() and dateWithoutYear stays null, so an object
   * built this way is not equal to one the deserializer builds for the same instant.
   */
  public MozzartDateObject(Date date) {
    this.date = date.toString();
    this.time = date.toString();
    this.timeInMillis = date.getTime();
    this.hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    this.dateFormatWithoutYearAndWithoutDate = new SimpleDateFormat("dd.MM.", Locale.getDefault()).format(date);
    init();
  }

  /**
   * Runs last in both constructors because it reads timeInMillis, which each constructor sets
   * first.
   */
  private void init() {
    Locale sysLocale = Locale.getDefault();

    try {
      // Force Latin script for Serbian day names
      if (sysLocale.getLanguage().equals("sr")) sysLocale = new Locale.Builder().setLocale(sysLocale).setScript("latn").build();
    } catch (NoClassDefFoundError ex) {
      ex.printStackTrace();
    }

    // The hour uses the default locale, while the two day-name formats use sysLocale, which
    // differs from it only for Serbian.
    SimpleDateFormat hour = new SimpleDateFormat("HH", Locale.getDefault());
    SimpleDateFormat dayHourMinutes = new SimpleDateFormat("EEE HH:mm", sysLocale);
    SimpleDateFormat dayHourMinutesSevenDaysDate = new SimpleDateFormat("dd.MM. EEE HH:mm", sysLocale);

    Date date = new Date(timeInMillis);
    dayHourMinut = dayHourMinutes.format(date);
    this.hour = hour.format(date);
    dayFormatSevenDays = dayHourMinutesSevenDaysDate.format(date);
  }

  /**
   * Compares the milliseconds, date, time, hour and dateWithoutYear; hourMinute and the day-month
   * strings are ignored. hashCode mixes the same five fields, so equal objects hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MozzartDateObject)) return false;

    MozzartDateObject that = (MozzartDateObject) o;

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

  public String getDayHourMinut() {
    // Uses a strict greater-than on the time left. An instant seven days ahead gives 604800000 >
    // 518400000 and returns the day-month form; an instant exactly six days ahead, or any past
    // instant with its negative difference, gets the short weekday form. The result can change
    // between calls as the clock moves.
    if (timeInMillis - System.currentTimeMillis() > SIX_DAYS) {
      return dayFormatSevenDays;
    } else {
      return dayHourMinut;
    }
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
