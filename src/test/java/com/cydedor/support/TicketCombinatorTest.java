package com.cydedor.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which elementary tickets (one odd per played row) a ticket with or without systems stands for.
 */
public class TicketCombinatorTest {

    /**
     * Ids are handed out in order, one per odd, so no two odds in a test share an id.
     */
    private long nextOddId = 1;

    @Test
    public void ticketWithoutSystemIsTheProductOfTheRowOdds() {
        TicketRowOdd a1 = odd(1.5), a2 = odd(2.5);
        TicketRowOdd b1 = odd(1.2), b2 = odd(3.0), b3 = odd(4.1);
        List<TicketRow> rows = Arrays.asList(row(a1, a2), row(b1, b2, b3));

        // With an empty system list every row is fixed, so the rows simply multiply.
        Set<ItemSelection> selections = new TicketCombinator().generateSelections(rows, Collections.emptyList());

        // 2 odds x 3 odds = 6 tickets, each holding one odd of each row
        assertEquals(6, selections.size());
        // These are the first and last pairings; with the size of 6, each of the other pairings
        // must be present once.
        assertTrue(selections.contains(selection(a1, b1)));
        assertTrue(selections.contains(selection(a2, b3)));
    }

    @Test
    public void systemCombinesItsRowsAndAddsTheFixedRowsToEveryTicket() {
        TicketRowOdd fix = odd(1.5), b = odd(2.0), c = odd(3.0), d = odd(4.0);
        List<TicketRow> rows = Arrays.asList(row(fix), row(b), row(c), row(d));
        // startIndex is one-based: 2 with length 3 covers rows 2 to 4 and leaves row 1 outside the
        // system.
        TicketSystem system = system(2, 3, group(2, 3));

        Set<ItemSelection> selections = new TicketCombinator().generateSelections(rows, Collections.singletonList(system));

        // "2 of 3" over rows 2..4: C(3,2) = 3 tickets, row 1 (not in the system) on each of them
        Set<ItemSelection> expected = new HashSet<>(Arrays.asList(
                selection(fix, b, c), selection(fix, b, d), selection(fix, c, d)));
        // Set equality ignores the order in which tickets are produced.
        assertEquals(expected, selections);
        // the caller's system keeps its one-based start row
        assertEquals(Integer.valueOf(2), system.getStartIndex());
    }

    @Test
    public void systemGroupsAddUpAndRowsWithSeveralOddsMultiply() {
        TicketRowOdd a = odd(1.1), b = odd(1.2), c = odd(1.3);
        // "2 of 3" + "3 of 3" over three single-odd rows: 3 + 1 tickets
        TicketSystem twoGroups = system(1, 3, group(2, 3), group(3, 3));
        assertEquals(4, new TicketCombinator().countTickets(ticket(
                Arrays.asList(row(a), row(b), row(c)), twoGroups)));

        // "2 of 3" where the first row holds two odds: {R1,R2} 2 + {R1,R3} 2 + {R2,R3} 1 = 5 tickets
        TicketRowOdd a2 = odd(2.1);
        // The two odds of row 1 are alternatives: no expected ticket holds both a and a2.
        Set<ItemSelection> selections = new TicketCombinator().generateSelections(
                Arrays.asList(row(a, a2), row(b), row(c)), Collections.singletonList(system(1, 3, group(2, 3))));
        assertEquals(new HashSet<>(Arrays.asList(selection(a, b), selection(a, c), selection(a2, b),
                selection(a2, c), selection(b, c))), selections);
    }

    /**
     * Not static, because the id counter belongs to the test instance and JUnit makes a new
     * instance for each test.
     */
    private TicketRowOdd odd(double value) {
        TicketRowOdd odd = new TicketRowOdd(nextOddId++);
        odd.setOddValue(value);
        return odd;
    }

    private static TicketRow row(TicketRowOdd... odds) {
        TicketRow row = new TicketRow();
        // Wrapped in ArrayList so the list can grow, unlike a bare Arrays.asList view.
        row.setOdds(new ArrayList<>(Arrays.asList(odds)));
        return row;
    }

    private static TicketSystemCombinationGroup group(int howMany, int fromHowMany) {
        // The first argument is passed as 0, and no expectation depends on it.
        return new TicketSystemCombinationGroup(0, howMany, fromHowMany);
    }

    private static TicketSystem system(int startIndex, int length, TicketSystemCombinationGroup... groups) {
        TicketSystem system = new TicketSystem();
        system.setStartIndex(startIndex);
        system.setLength(length);
        system.setCombinationGroups(new ArrayList<>(Arrays.asList(groups)));
        return system;
    }

    private static Ticket2 ticket(List<TicketRow> rows, TicketSystem system) {
        Ticket2 ticket = new Ticket2();
        ticket.setRows(rows);
        ticket.setSystems(new ArrayList<>(Collections.singletonList(system)));
        return ticket;
    }

    private static ItemSelection selection(TicketRowOdd... odds) {
        return new ItemSelection(Arrays.asList(odds));
    }
}
