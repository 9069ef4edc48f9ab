/*
 * Data holder that pairs an event type string with a GameScore counter. It carries no
 * @JsonIgnoreProperties, unlike its neighbours, so whether unknown JSON fields are tolerated
 * depends on how the ObjectMapper is configured. Both fields drive equals, hashCode and toString.
 */
package com.cydedor.models.livebet;

public class Statistics {

    private String eventType;

    /**
     * Counter kept as a GameScore, compared through that type's equals.
     */
    private GameScore counter;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Statistics that = (Statistics) o;

        // Two null event types are equal; exactly one null is unequal.
        if (eventType != null ? !eventType.equals(that.eventType) : that.eventType != null)
            return false;
        return counter != null ? counter.equals(that.counter) : that.counter == null;

    }

    @Override
    public int hashCode() {
        int result = eventType != null ? eventType.hashCode() : 0;
        result = 31 * result + (counter != null ? counter.hashCode() : 0);
        return result;
    }

    public GameScore getCounter() {
        return counter;
    }

    public String getEventType() {
        return eventType;
    }

    public void setCounter(GameScore counter) {
        this.counter = counter;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return "Statistics{" +
                "eventType='" + eventType + '\'' +
                ", counter=" + counter +
                '}';
    }
}
