/*
 * Pairs each exclusion duration with a day count; CUSTOM and REMOVE carry negative counts.
 */
package com.cydedor.dto;

public enum ExclusionDuration {
    ONE_DAY(1),
    SEVEN_DAYS(7),
    ONE_MONTH(30),
    THREE_MONTHS(90),
    PERMANENT(91),
    CUSTOM(-1),
    REMOVE(-2);

    public final int numDays;

    ExclusionDuration(int numDays) {
      this.numDays = numDays;
    }
}
