/*
 * Represents one combination as an unordered set of odds, with equality and hashing by the set's
 * contents so that equal combinations merge in hash sets.
 */
package com.cydedor.sport.fragments.ticketpreview.cruncher;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class TicketCombination {

    private Set<TicketRowOdd> combinationOdds = new HashSet<TicketRowOdd>();

    /**
     * Chosen when the argument is not statically a Set, such as a List; copies it and drops
     * duplicate odds.
     */
    public TicketCombination(Collection<TicketRowOdd> combinations) {
        this.combinationOdds = new HashSet<TicketRowOdd>();
        combinationOdds.addAll(combinations);
    }

    /**
     * Keeps the given set itself, not a copy; later changes to it alter this combination and its
     * hash.
     */
    public TicketCombination(Set<TicketRowOdd> combinations) {
        this.combinationOdds = combinations;
    }


    public Set<TicketRowOdd> getCombinationOdds() {
        return this.combinationOdds;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof TicketCombination) {
            TicketCombination that = (TicketCombination) obj;
            // Same size plus containsAll means the same odds in any order, as judged by
            // TicketRowOdd.equals.
            result = ((this.getCombinationOdds().size() == that.getCombinationOdds().size()) && this.getCombinationOdds().containsAll(that.getCombinationOdds()));
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Summing element hashes makes the result independent of set order and consistent with
        // equals.
        for (TicketRowOdd odd : getCombinationOdds()) {
            result = result + odd.hashCode();
        }
        return result;
    }

}
