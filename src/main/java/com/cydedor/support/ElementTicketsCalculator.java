/*
 * Expands a ticket's rows and systems into the distinct element combinations it covers. Rows are
 * first crossed into paths, each holding one odd per row in row order. Then, for each path, every
 * system picks odds from its slice of the path as its combination groups direct, and each pick is
 * joined with the odds that lie outside all systems. The picks of the different systems are then
 * crossed by set union. Without systems, each path is one combination. Results gather in HashSets
 * of TicketCombination, whose content-based equality drops duplicates, so
 * calculateNumberOfCombinations counts distinct combinations.
 */
package com.cydedor.support;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElementTicketsCalculator {

	/**
	 * Start indexes are shifted on the clones rather than on the passed-in systems. An empty rows
	 * list gives no paths and so an empty result set.
	 */
	public Set<TicketCombination> calculateElementTickets(List<TicketRow> rows, List<TicketSystem> systems) {
		List<TicketSystem> clonedSystems = new ArrayList<TicketSystem>();
        for(TicketSystem sys : systems) {
            try {
                clonedSystems.add((TicketSystem) sys.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
		// start indexes come 1-based, work on 0-based copies
		for (TicketSystem sys : clonedSystems) {
			sys.setStartIndex(sys.getStartIndex() - 1);
		}
        
		List<List<TicketRowOdd>> oddCombinations = resolveMultiSign(rows);
		return resolveSystems(oddCombinations, clonedSystems);
	}
	
	public int calculateNumberOfCombinations(Ticket ticket) {
		return calculateElementTickets(ticket.getRows(), ticket.getSystems()).size();
	}

	/**
	 * Each row multiplies the paths by its odd count, and position i of a path holds an odd of row
	 * i, which is what system start indexes point at. For example, rows {a1,a2} and {b1} give the
	 * paths a1,b1 and a2,b1.
	 */
	private List<List<TicketRowOdd>> resolveMultiSign(List<TicketRow> rows) {

		List<List<TicketRowOdd>> paths = new ArrayList<List<TicketRowOdd>>();

		for (TicketRow tc : rows) {
			List<List<TicketRowOdd>> tempList = new ArrayList<List<TicketRowOdd>>();

			for (TicketRowOdd odd : tc.getOdds()) {
				if (paths.isEmpty()) {
					adFirstOdd(tempList, tc);
				} else {
					adRow(paths, tempList, odd);
				}
			}
			// Swapping only after the row's loop keeps paths extended by this row from being
			// extended again by the same row.
			paths = tempList;
		}
		return paths;
	}

	private void adRow(List<List<TicketRowOdd>> paths, List<List<TicketRowOdd>> tempList, TicketRowOdd odd) {
		for (List<TicketRowOdd> path : paths) {
			// Copying gives each odd of the row its own extended path and leaves the previous
			// row's paths untouched for the next odd.
			List<TicketRowOdd> extendedPath = getDeepCopy(path);
			extendedPath.add(odd);
			tempList.add(extendedPath);
		}
	}

	private List<TicketRowOdd> getDeepCopy(List<TicketRowOdd> path) {
		List<TicketRowOdd> copy = new ArrayList<TicketRowOdd>();
		copy.addAll(path);
		return copy;
	}

	private void adFirstOdd(List<List<TicketRowOdd>> tempList, TicketRow tc) {
		for (TicketRowOdd odd : tc.getOdds()) {
			List<TicketRowOdd> odds = new ArrayList<TicketRowOdd>();
			odds.add(odd);
			tempList.add(odds);
		}
	}

	private Set<TicketCombination> resolveSystems(List<List<TicketRowOdd>> oddCombinations, List<TicketSystem> systems) {
		Set<TicketCombination> finalResult = new HashSet<TicketCombination>();

		for (List<TicketRowOdd> oc : oddCombinations) {
			// A null or empty system list makes each path a single combination of all its odds.
			if (systems == null || systems.isEmpty()) {
				finalResult.add(new TicketCombination(oc));
			} else {
				List<Set<TicketCombination>> sc = createSystemCombinations(systems, oc);
				finalResult.addAll(getCartesian(sc));
			}
		}

		return finalResult;
	}

	private List<Set<TicketCombination>> createSystemCombinations(List<TicketSystem> systems, List<TicketRowOdd> oc) {
		List<Set<TicketCombination>> result = new ArrayList<Set<TicketCombination>>();

		// Fixes are computed once per path and merged into every system pick, so each final
		// combination carries them.
		TicketCombination fixes = extractFixes(oc, systems);

		// loop systems
		for (TicketSystem sys : systems) {
			// Requires startIndex + length to lie within the path, otherwise subList throws
			// IndexOutOfBoundsException. The generator's int arrays index into this slice, not
			// into the whole path.
			List<TicketRowOdd> systemTickets = oc.subList(sys.getStartIndex(), sys.getStartIndex() + sys.getLength());
			Set<TicketCombination> combinations = new HashSet<TicketCombination>();
			// loop combinationGroups, add combinations sets
			for (TicketSystemCombinationGroup g : sys.getCombinationGroups()) {
				CombinationGenerator cg = new CombinationGenerator(g.getFromHowMany(), g.getHowMany());
				while (cg.hasMore()) {
					TicketCombination cc = getOneCombination(cg.getNext(), systemTickets);
					combinations.add(multiplyOne(cc, fixes));
				}
			}
			result.add(combinations);
		}

		return result;
	}

	private TicketCombination extractFixes(List<TicketRowOdd> oc, List<TicketSystem> systems) {
		Set<TicketRowOdd> odds = new HashSet<TicketRowOdd>();
		for (int i = 0; i < oc.size(); i++) {
			TicketRowOdd odd = oc.get(i);
			if (!isInSystem(systems, i)) {
				odds.add(odd);
			}
		}
		return new TicketCombination(odds);
	}

	private boolean isInSystem(List<TicketSystem> systems, int i) {
		for (TicketSystem ts : systems) {
			// The range is half-open and uses the already shifted 0-based start. For example,
			// start 2 and length 3 cover indexes 2, 3 and 4.
			if (i >= ts.getStartIndex() && i < ts.getStartIndex() + ts.getLength()) {
				return true;
			}
		}
		return false;
	}

	private TicketCombination getOneCombination(int[] combination, List<TicketRowOdd> systemTickets) {
		Set<TicketRowOdd> odds = new HashSet<TicketRowOdd>();
		for (int i = 0; i < combination.length; i++) {
			odds.add(systemTickets.get(combination[i]));
		}
		return new TicketCombination(odds);
	}

	/**
	 * Starts from an empty set, which multiplyList replaces by the first system's set. For
	 * example, {X,Y} followed by {Z} gives X+Z and Y+Z.
	 */
	private Set<TicketCombination> getCartesian(List<Set<TicketCombination>> elementTickets) {
		Set<TicketCombination> result = new HashSet<TicketCombination>();
		for (Set<TicketCombination> ts : elementTickets) {
			result = multiplyList(result, ts);
		}
		return result;
	}

	private Set<TicketCombination> multiplyList(Set<TicketCombination> l1, Set<TicketCombination> l2) {
		// An empty side returns the other side as is, so an empty system set leaves the product
		// unchanged rather than emptying it.
		if (l1.isEmpty()) {
			return l2;
		}
		if (l2.isEmpty()) {
			return l1;
		}

		Set<TicketCombination> result = new HashSet<TicketCombination>();
		// time to multiply
		for (TicketCombination tc1 : l1) {
			for (TicketCombination tc2 : l2) {
				result.add(multiplyOne(tc1, tc2));
			}
		}
		return result;
	}

	/**
	 * Takes the union of both odd sets, so odds present in both appear once. For example, {a,b}
	 * and {b,c} give {a,b,c}.
	 */
	private TicketCombination multiplyOne(TicketCombination tc1, TicketCombination tc2) {
		Set<TicketRowOdd> odds = new HashSet<TicketRowOdd>();
		for (TicketRowOdd ticketRowOdd : tc1.getCombinationOdds()) {
			odds.add(ticketRowOdd);
		}
		for (TicketRowOdd ticketRowOdd : tc2.getCombinationOdds()) {
			odds.add(ticketRowOdd);
		}
		return new TicketCombination(odds);
	}

}
