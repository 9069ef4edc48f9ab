package com.cydedor.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydedor.models.offer.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The elementary tickets a system ticket is paid out by (SportBetTicket multiplies each one's odds
 * into its quota) and the stake each of them gets. Runs under Robolectric, like the app.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketIteratorTest {

    @Test
    public void binomialCountsHowManyWaysToPick() {
        // Arguments are (k, n), with the picked count first: binomial(2, 4) is C(4,2) = 6.
        assertEquals(6, TicketIterator.binomial(2, 4));
        assertEquals(10, TicketIterator.binomial(3, 5));
        assertEquals(1, TicketIterator.binomial(3, 3));
        // every 6 of 50 numbers
        assertEquals(15890700, TicketIterator.binomial(6, 50));
    }

    @Test
    public void systemTicketSplitsIntoElementaryTicketsThatShareTheStake() {
        // row 1 fixed at 1.5, rows 2..4 (2.0, 3.0, 4.0) in a "2 of 3" system, stake 20
        Ticket2 ticket = new Ticket2();
        ticket.setId("1");
        ticket.setAmount(20.0);
        ticket.setRows(Arrays.asList(row(1, 1.5), row(2, 2.0), row(3, 3.0), row(4, 4.0)));
        TicketSystem system = new TicketSystem();
        system.setStartIndex(2);
        system.setLength(3);
        system.setCombinationGroups(new ArrayList<>(Collections.singletonList(
                new TicketSystemCombinationGroup(0, 2, 3))));
        ticket.setSystems(new ArrayList<>(Collections.singletonList(system)));

        TicketIterator iterator = new TicketIterator(ticket);
        assertTrue(iterator.isValid());

        List<Double> quotas = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        while (iterator.hasNext()) {
            Ticket2 elementary = iterator.next();
            double quota = 1;
            for (TicketRow row : elementary.getRows()) {
                // Every input row holds a single odd, so each elementary row's first odd is its
                // only one.
                quota *= row.getOdds().get(0).getOddValue();
            }
            quotas.add(quota);
            sizes.add(elementary.getRows().size());
            // The stake is split evenly: 20 over C(3,2) = 3 tickets is 6.666…, so it is compared
            // with a tolerance.
            assertEquals(20.0 / 3, elementary.getAmount(), 1e-9);
        }

        // {1,2,3} 1.5*2*3, {1,2,4} 1.5*2*4, {1,3,4} 1.5*3*4
        assertEquals(Arrays.asList(9.0, 12.0, 18.0), quotas);
        // Each elementary ticket holds the fixed row plus the two system rows picked, 1 + 2 = 3
        // rows.
        assertEquals(Arrays.asList(3, 3, 3), sizes);
        assertFalse(iterator.hasNext());
    }

    private static TicketRow row(int matchId, double oddValue) {
        Match match = new Match();
        match.setId(matchId);
        // The odd id is the match id, so every row's odd is distinct.
        TicketRowOdd odd = new TicketRowOdd((long) matchId);
        odd.setOddValue(oddValue);
        TicketRow row = new TicketRow();
        row.setMatch(match);
        row.setOdds(new ArrayList<>(Collections.singletonList(odd)));
        return row;
    }
}
