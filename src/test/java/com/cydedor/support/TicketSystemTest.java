package com.cydedor.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Copying a ticket's system (a draft ticket is copied on every change) must not share its groups.
 */
public class TicketSystemTest {

    @Test
    public void copyHasItsOwnEqualGroups() {
        TicketSystem original = new TicketSystem();
        original.setStartIndex(2);
        original.setLength(4);
        original.setCombinationGroups(new ArrayList<>(Arrays.asList(
                new TicketSystemCombinationGroup(1, 2, 4), new TicketSystemCombinationGroup(1, 3, 4))));

        // Built with the copy constructor, the same one a draft ticket is copied with.
        TicketSystem copy = new TicketSystem(original);

        assertEquals(original, copy);
        // The groups are equal but not the same objects, so changing a copied group cannot reach
        // the original.
        assertNotSame(original.getCombinationGroups().get(0), copy.getCombinationGroups().get(0));
        // Adding to the copy's list shows that the list itself is new as well, not only its
        // elements.
        copy.getCombinationGroups().add(new TicketSystemCombinationGroup(1, 4, 4));
        assertEquals(2, original.getCombinationGroups().size());
        assertEquals(3, copy.getCombinationGroups().size());
    }
}
