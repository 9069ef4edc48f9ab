/*
 * Holds one combination as a set of odds, compared by content, so hash sets of combinations drop
 * duplicates regardless of order.
 */
package com.cydedor.support;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class TicketCombination {
	
	private Set<TicketRowOdd> combinationOdds = new HashSet<TicketRowOdd>();
	
	public TicketCombination(Collection<TicketRowOdd> tcol) {
		this.combinationOdds = new HashSet<TicketRowOdd>();
		this.combinationOdds.addAll(tcol);
	}
	
	/**
	 * Keeps the given set itself, so later changes to that set show here. A HashSet argument
	 * selects this overload over the Collection one.
	 */
	public TicketCombination(Set<TicketRowOdd> combinationOdds) {
		this.combinationOdds = combinationOdds;
	}
	
	public Set<TicketRowOdd> getCombinationOdds() {
		return combinationOdds;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TicketCombination))
			return false;
		TicketCombination other = (TicketCombination) o;
		return this.getCombinationOdds().size() == other.getCombinationOdds().size() &&
			this.getCombinationOdds().containsAll(other.getCombinationOdds());
	}
	
	/**
	 * Sums element hashes so that order does not matter, matching the set equality in equals.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		for (TicketRowOdd o : getCombinationOdds()) {
			result += o.hashCode();
		}
		return result;
	}

}
