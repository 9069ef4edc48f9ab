package com.cydedor.ui.features;

/**
 * Two values held together, such as a ticket system's first and last index or a count of
 * combinations with their quotas. Both stay null until set, when made with the empty constructor.
 */
public class Pair<F, S> {

    /**
     * Mutable, and not used as a map key here: there is no equals or hashCode.
     */
    private F first;
    private S second;

    public Pair() {
    }

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public void setFirst(F first) {
        this.first = first;
    }

    public S getSecond() {
        return second;
    }

    public void setSecond(S second) {
        this.second = second;
    }

    @Override
    public String toString() {
        // Unset parts print as null, e.g. "Pair{3, null}".
        return "Pair{" + first + ", " + second + '}';
    }
}
