/*
 * Expands a ticket into its elementary combinations and counts them. Rows holding several odds are
 * first unfolded into every list that takes one odd per row. If systems are given, each list is
 * then cut into per-system slices. The chosen subsets of each slice are merged with the fixed odds
 * outside all systems and crossed with the other systems' subsets. Results are collected in hash
 * sets, so combinations holding the same odds count once. System start indexes are read as
 * one-based and are shifted in place before use.
 */
package com.cydedor.sport.fragments.ticketpreview.cruncher;

import com.cydedor.support.CombinationGenerator;
import com.cydedor.support.TicketSystem;
import com.cydedor.support.TicketSystemCombinationGroup;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ElementTicketsCalculator {

    /**
     * Mutates the given systems: each call lowers every start index by one, so passing the same
     * TicketSystem objects again shifts them a second time. A null list skips the shift and later
     * means no systems. Rows of odds [a,b] and [c] with no systems yield the two combinations
     * {a,c} and {b,c}.
     */
    public Set<TicketCombination> calculateElementTickets(List<TicketRow> rows, List<TicketSystem> systems) {
        if (systems!=null) {
            // start indexes are shifted down by one so they can be used as list indexes
            for (TicketSystem ticketSystem : systems) {
                ticketSystem.setStartIndex(ticketSystem.getStartIndex()-1);
            }
        }

        List<List<TicketRowOdd>> withoutMultiSign = resolveMultiSign(rows);
        return resolveSystems(withoutMultiSign, systems);
    }

    public int calculateNumberOfCombinations(Ticket ticket) {
        // The systems are built fresh from the description string, so the in-place index shift
        // touches only these new objects; the count is the number of distinct combinations.
        return calculateElementTickets(ticket.getRows(), TicketSystemGenerator.generateSystem(ticket.getSystemDescription())).size();
    }

    // expands rows with several odds into every list that picks one odd per row
    private List<List<TicketRowOdd>> resolveMultiSign(List<TicketRow> rows) {
        List<List<TicketRowOdd>> withoutMultiSign = new ArrayList<List<TicketRowOdd>>();
        // Each row multiplies the lists by its number of odds: n lists and a row of k odds give
        // n*k lists. A row with no odds empties the lists, and the following row then starts over
        // as if it were the first.
        for (TicketRow currentRow : rows) {
            List<List<TicketRowOdd>> nextLevel = new ArrayList<List<TicketRowOdd>>();
            for (TicketRowOdd currentOdd : currentRow.getOdds()) {
                // The check is made per odd, so a first row of k odds seeds its k single-odd lists
                // k times; the copies merge later in the result set.
                if (withoutMultiSign.isEmpty()) {
                    adFirstOdd(nextLevel, currentRow);
                } else {
                    adRow(withoutMultiSign, nextLevel, currentOdd);
                }
            }
            // Replaced rather than appended so that each list grows by exactly one odd per row.
            withoutMultiSign = nextLevel;
        }
        return withoutMultiSign;
    }

    /**
     * Appends the odd to a fresh copy of every existing list, so the previous lists stay unchanged
     * for the row's other odds.
     */
    private void adRow(List<List<TicketRowOdd>> withoutMultiSign, List<List<TicketRowOdd>> nextLevel, TicketRowOdd currentOdd) {
        for (List<TicketRowOdd> currentPreviousLevel : withoutMultiSign) {
            List<TicketRowOdd> copy = getDeepCopy(currentPreviousLevel);
            copy.add(currentOdd);
            nextLevel.add(copy);
        }
    }

    /**
     * Copies only the list; the odd objects themselves are shared by all copies.
     */
    private List<TicketRowOdd> getDeepCopy(List<TicketRowOdd> currentPreviousLevel) {
        List<TicketRowOdd> odds = new ArrayList<TicketRowOdd>();
        odds.addAll(currentPreviousLevel);
        return odds;
    }

    private void adFirstOdd(List<List<TicketRowOdd>> withoutMultiSign, TicketRow currentRow) {
        for (TicketRowOdd ticketRowMatchOdd : currentRow.getOdds()) {
            ArrayList<TicketRowOdd> oddist = new ArrayList<TicketRowOdd>();
            oddist.add(ticketRowMatchOdd);
            withoutMultiSign.add(oddist);
        }
    }

    /**
     * Each elementary list gives either itself as one combination (null or empty systems) or the
     * product of its per-system subsets; the shared HashSet drops combinations equal by their
     * odds.
     */
    private Set<TicketCombination> resolveSystems(List<List<TicketRowOdd>> withoutMultiSign, List<TicketSystem> ticketSystems) {
        Set<TicketCombination> all = new HashSet<TicketCombination>();
        for (List<TicketRowOdd> currentElementar : withoutMultiSign) {
            if (ticketSystems!=null && !ticketSystems.isEmpty()) {
                List<Set<TicketCombination>> splited = createSystemCombinations(ticketSystems, currentElementar);
                all.addAll(getCartesian(splited));
            } else {
                all.add(new TicketCombination(currentElementar));
            }
        }
        return all;
    }

    /**
     * Returns one set per system, in the systems' order. Start indexes must already be zero-based
     * and each slice must lie within the list, or subList throws IndexOutOfBoundsException.
     */
    private List<Set<TicketCombination>> createSystemCombinations(List<TicketSystem> ticketSystems, List<TicketRowOdd> ticketRows) {
        List<Set<TicketCombination>> splited = new ArrayList<Set<TicketCombination>>();
        TicketCombination ticketFixes = extractFixes(ticketRows, ticketSystems);
        for (TicketSystem ticketSystem : ticketSystems) {
            // The slice is a view of the elementary list, so indexes from the generator are
            // relative to the system's start: with start 2 and length 3, index 0 is the third odd.
            List<TicketRowOdd> systemRows = ticketRows.subList(ticketSystem.getStartIndex(), ticketSystem.getStartIndex() + ticketSystem.getLength());
            Set<TicketCombination> systemCombinations = new HashSet<TicketCombination>();
            for (TicketSystemCombinationGroup combGroup : ticketSystem.getCombinationGroups()) {
                // Every group adds its subsets to the same set, so a subset reached by two groups
                // counts once.
                CombinationGenerator combinations = new CombinationGenerator(combGroup.getFromHowMany(), combGroup.getHowMany());
                while (combinations.hasMore()) {
                    TicketCombination oneCombination = getOneCombination(combinations.getNext(), systemRows);
                    // Merging the fixed odds into every subset puts them into every final
                    // combination.
                    systemCombinations.add(multiplyOne(oneCombination, ticketFixes));
                }
            }
            splited.add(systemCombinations);
        }
        return splited;
    }

    // odds outside every system are fixed and go into each combination
    private TicketCombination extractFixes(List<TicketRowOdd> ticketRows, List<TicketSystem> ticketSystems) {
        Set<TicketRowOdd> fixOdds = new HashSet<TicketRowOdd>();
        for (int i = 0; i < ticketRows.size(); i++) {
            TicketRowOdd ticketRow = ticketRows.get(i);
            if (!isInSystem(ticketSystems, i)) {
                fixOdds.add(ticketRow);
            }
        }
        return new TicketCombination(fixOdds);
    }

    private boolean isInSystem(List<TicketSystem> ticketSystems, int i) {
        boolean result = true;
        for (TicketSystem ticketSystem : ticketSystems) {
            // Ranges are half-open: a system with start 0 and length 3 covers positions 0, 1 and
            // 2.
            if ((i >= ticketSystem.getStartIndex() && i < ticketSystem.getStartIndex() + ticketSystem.getLength())) {
                return result;
            }
        }
        return false;
    }

    private TicketCombination getOneCombination(int[] next, List<TicketRowOdd> systemSubList) {
        Set<TicketRowOdd> combiation = new HashSet<TicketRowOdd>();
        for (int ticketRowIndex : next) {
            combiation.add(systemSubList.get(ticketRowIndex));
        }
        return new TicketCombination(combiation);
    }

    /**
     * Folds the per-system sets from an empty start: the first set passes through unchanged and
     * each later one is crossed with the result so far. Sets {A,B} and {C} give {A∪C, B∪C}.
     */
    private Set<TicketCombination> getCartesian(List<Set<TicketCombination>> splited) {
        Set<TicketCombination> allCombinations = new HashSet<TicketCombination>();
        Iterator<Set<TicketCombination>> iter = splited.iterator();
        while (iter.hasNext()) {
            Set<TicketCombination> first = iter.next();
            allCombinations = multiplyList(allCombinations, first);
        }
        return allCombinations;
    }

    private Set<TicketCombination> multiplyList(Set<TicketCombination> first, Set<TicketCombination> second) {
        // An empty accumulator takes the next set as is, and an empty next set leaves the
        // accumulator as is, so an empty system set does not wipe out the product.
        if (!first.isEmpty()) {
            if (second.isEmpty()) {
                second = first;
            } else {
                Set<TicketCombination> all = new HashSet<TicketCombination>();
                for (TicketCombination firstCombination : first) {
                    for (TicketCombination secondCombination : second) {
                        all.add(multiplyOne(firstCombination, secondCombination));
                    }
                }
                second = all;
            }
        }
        return second;
    }

    /**
     * Union of both odd sets; an odd present in both, such as a fixed odd, appears once.
     */
    private TicketCombination multiplyOne(TicketCombination first, TicketCombination second) {
        Set<TicketRowOdd> multiplied = new HashSet<TicketRowOdd>();
        for (TicketRowOdd odd : first.getCombinationOdds()) {
            multiplied.add(odd);
        }
        for (TicketRowOdd odd : second.getCombinationOdds()) {
            multiplied.add(odd);
        }
        return new TicketCombination(multiplied);
    }

}
