package com.cydedor.livebet.offer.models;

/**
 * A sport of the live offer as its list headers show it: the sport id of its matches and the
 * sport's name. The favourites group uses the pseudo id -200.
 */
public class LiveBetSport {

    private final long id;
    private final String name;

    public LiveBetSport(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality is by id only, so two sports with one id but different names are equal and a
        // set or map keeps one of them.
        return id == ((LiveBetSport) o).id;
    }

    @Override
    public int hashCode() {
        // This is the same hash as Long.hashCode(id), matching equals by id only.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "LiveBetSport{" + id + ", " + name + '}';
    }
}
