/*
 * Plain value holder for a countdown: the seconds left, the maximum seconds and a ready-made time
 * string, compared by value.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

public class CountDownInfo {

    private int remainedSeconds;
    private int maxSeconds;
    private String formattedTime;

    /**
     * Leaves both counts at 0 and the string null until the setters run.
     */
    public CountDownInfo() {
    }

    public int getRemainedSeconds() {
        return remainedSeconds;
    }

    public void setRemainedSeconds(int remainedSeconds) {
        this.remainedSeconds = remainedSeconds;
    }

    public int getMaxSeconds() {
        return maxSeconds;
    }

    public void setMaxSeconds(int maxSeconds) {
        this.maxSeconds = maxSeconds;
    }

    public String getFormattedTime() {
        return formattedTime;
    }

    public void setFormattedTime(String formattedTime) {
        this.formattedTime = formattedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountDownInfo that = (CountDownInfo) o;

        if (remainedSeconds != that.remainedSeconds) return false;
        if (maxSeconds != that.maxSeconds) return false;
        // A null formattedTime equals only another null, and a non-null one is compared with
        // String.equals.
        return formattedTime != null ? formattedTime.equals(that.formattedTime) : that.formattedTime == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals with the multiplier 31, so equal objects hash
        // alike; for example 5 left, 10 max and a null string give (5*31+10)*31+0 = 5115.
        int result = remainedSeconds;
        result = 31 * result + maxSeconds;
        result = 31 * result + (formattedTime != null ? formattedTime.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CountDownInfo{" +
                "remainedSeconds=" + remainedSeconds +
                ", maxSeconds=" + maxSeconds +
                ", formattedTime='" + formattedTime + '\'' +
                '}';
    }
}
