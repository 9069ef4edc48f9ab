/*
 * Counts and lists the distinct elementary selections a ticket expands to. generateSelections
 * shifts copies of the systems to 0-based start indices, and expandRows builds every choice of one
 * odd per row. collectSelections then turns each choice into ItemSelections: the whole choice when
 * there are no systems, otherwise the cross product of each system's k-of-n picks joined with the
 * uncovered rows. HashSets collapse duplicates, so countTickets returns the distinct count.
 */
package com.cydedor.support;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TicketCombinator {

	private void seedRows(List<List<TicketRowOdd>> selections, TicketRow row) {
		for (TicketRowOdd odd : row.getOdds()) {
			List<TicketRowOdd> newSelection = new ArrayList<TicketRowOdd>();
			newSelection.add(odd);
			selections.add(newSelection);
		}
	}

	/**
	 * Appends the odd to a copy of every existing selection, so the inputs stay intact for the
	 * row's other odds.
	 */
	private void extendRows(List<List<TicketRowOdd>> selections, List<List<TicketRowOdd>> newSelections, TicketRowOdd odd) {
		for (List<TicketRowOdd> selection : selections) {
			List<TicketRowOdd> newSelection = copyList(selection);
			newSelection.add(odd);
			newSelections.add(newSelection);
		}
	}

	private List<Set<ItemSelection>> systemCombinations(List<TicketSystem> systems, List<TicketRowOdd> selection) {
		List<Set<ItemSelection>> rez = new ArrayList<Set<ItemSelection>>();
		ItemSelection otherSelection = uncoveredSelection(selection, systems);

		for (TicketSystem system : systems) {
			// Takes the system's rows from this selection; startIndex must already be 0-based and
			// start+length within the selection.
			List<TicketRowOdd> items = selection.subList(system.getStartIndex(), system.getStartIndex() + system.getLength());
			Set<ItemSelection> combinations = new HashSet<ItemSelection>();

			for (TicketSystemCombinationGroup combinationGroup : system.getCombinationGroups()) {
				// Indices range over fromHowMany, so it must not exceed the system's length; 2 of
				// 3 gives {0,1}, {0,2} and {1,2}.
				Combinations comb = new Combinations(combinationGroup.getFromHowMany(), combinationGroup.getHowMany());

				while (comb.hasNext()) {
					int[] indexes = comb.nextIndices();
					ItemSelection selections = selectionAt(indexes, items);
					// Every pick also carries the odds of rows no system covers, so those rows
					// appear in every combination.
					ItemSelection comboSelection = mergeSelections(selections, otherSelection);
					combinations.add(comboSelection);
				}
			}
			rez.add(combinations);
		}

		return rez;
	}

	private ItemSelection uncoveredSelection(List<TicketRowOdd> tickets, List<TicketSystem> systems) {
		Set<Object> rows = new HashSet<Object>();
		for (int i = 0; i < tickets.size(); i++) {
			TicketRowOdd t = tickets.get(i);
			if (!coversIndex(systems, i)) {
				rows.add(t);
			}

		}
		return new ItemSelection(rows);
	}

	/**
	 * Folds the per-system sets by cross product from an empty start that crossProduct treats as
	 * neutral: systems giving {{a},{b}} and {{c}} yield {{a,c},{b,c}}.
	 */
	private Set<ItemSelection> combineAll(List<Set<ItemSelection>> systemCombinations) {
		Set<ItemSelection> combined = new HashSet<ItemSelection>();
		for (Set<ItemSelection> set : systemCombinations) {
			combined = crossProduct(combined, set);
		}
		return combined;
	}

	private List copyList(List selection) {
		List newSet = new ArrayList();
		newSet.addAll(selection);
		return newSet;
	}

	private ItemSelection selectionAt(int[] indexes, List<TicketRowOdd> items) {
		Set<TicketRowOdd> selectedItems = new HashSet<TicketRowOdd>();
		// Copies values out of the index array, since Combinations reuses that array on each call.
		for (Integer i : indexes) {
			selectedItems.add(items.get(i));
		}
		return new ItemSelection(selectedItems);
	}

	private boolean coversIndex(List<TicketSystem> systems, int i) {
		for (TicketSystem ts : systems) {
			// A row is covered when it lies in the half-open range [start, start+length).
			if (i >= ts.getStartIndex() && i < ts.getStartIndex() + ts.getLength()) {
				return true;
			}
		}
		return false;
	}

	private Set<ItemSelection> crossProduct(Set<ItemSelection> combined, Set<ItemSelection> set) {
		if (combined.isEmpty()) {
			return set;
		}
		if (set.isEmpty()) {
			return combined;
		}
		Set<ItemSelection> newSet = new HashSet<ItemSelection>();
		for (ItemSelection item1 : combined) {
			for (ItemSelection item2 : set) {
				ItemSelection merged = mergeSelections(item1, item2);
				newSet.add(merged);
			}
		}
		return newSet;
	}

	private ItemSelection mergeSelections(ItemSelection selection1, ItemSelection selection2) {
		Set<TicketRowOdd> rows = new HashSet<TicketRowOdd>();
		for (TicketRowOdd row : (Set<TicketRowOdd>) selection1.getItems()) {
			rows.add(row);
		}
		for (TicketRowOdd row : (Set<TicketRowOdd>) selection2.getItems()) {
			rows.add(row);
		}
		return new ItemSelection(rows);
	}

	/**
	 * Builds the cartesian product of odds row by row, keeping each list in row order so positions
	 * match system indices. Rows with 2 and 3 odds give 6 distinct choices.
	 */
	private List<List<TicketRowOdd>> expandRows(List<TicketRow> rows) {
		List<List<TicketRowOdd>> selections = new ArrayList<List<TicketRowOdd>>();
		
		for (TicketRow row : rows) {
			List<List<TicketRowOdd>> newSelections = new ArrayList<List<TicketRowOdd>>();

			for (TicketRowOdd odd : row.getOdds()) {
				if (selections.isEmpty()) {
					seedRows(newSelections, row);
				} else {
					extendRows(selections, newSelections, odd);
				}
			}
			selections = newSelections;
		}
		
		return selections;
	}

	private Set<ItemSelection> collectSelections(List<List<TicketRowOdd>> selections, List<TicketSystem> systems) {
		Set<ItemSelection> set = new HashSet<ItemSelection>();
		
		for (List<TicketRowOdd> selection : selections) {

			// Null or empty systems mean each full choice is one selection.
			if (systems == null || systems.isEmpty()) {
				ItemSelection selected = new ItemSelection(selection);
				set.add(selected);
			} else {
				List<Set<ItemSelection>> systemCombinations = systemCombinations(systems, selection);
				
				set.addAll(combineAll(systemCombinations));
			}
		}
		return set;
	}

	public Set<ItemSelection> generateSelections(List<TicketRow> rows, List<TicketSystem> systemsIn) {
		List<TicketSystem> systems = new ArrayList<TicketSystem>();
		for (TicketSystem sys : systemsIn) {
			try {
				// Works on clones so the start-index shift below leaves the caller's systems
				// unchanged; a system whose clone fails is printed and dropped.
				systems.add((TicketSystem) sys.clone());
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		List<List<TicketRowOdd>> selections;
		for (TicketSystem sys : systems) {
			// Converts the 1-based start index to the 0-based index used by subList and
			// coversIndex.
			sys.setStartIndex(sys.getStartIndex() - 1);
		}
		selections = expandRows(rows);
		return collectSelections(selections, systems);
	}

	public int countTickets(Ticket2 ticket2) {
		return generateSelections(ticket2.getRows(), ticket2.getSystems()).size();
	}

}
