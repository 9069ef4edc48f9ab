package com.cydedor.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The k-of-n index walk that system tickets are expanded with.
 */
public class CombinationsTest {

    @Test
    public void walksEveryIndexSetOnceInLexicographicOrder() {
        Combinations combinations = new Combinations(4, 2);
        List<int[]> seen = new ArrayList<>();
        while (combinations.hasNext()) {
            // Each set is cloned, so the list keeps its own copy whatever nextIndices later does
            // with its array.
            seen.add(combinations.nextIndices().clone());
        }

        int[][] expected = {{0, 1}, {0, 2}, {0, 3}, {1, 2}, {1, 3}, {2, 3}};
        assertEquals(expected.length, seen.size());
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(expected[i], seen.get(i));
        }
        assertFalse(combinations.hasNext());
    }

    @Test
    public void countsBinomialManySetsAndStartsOverAfterReset() {
        // C(6,3) = 6*5*4 / 3! = 20
        Combinations combinations = new Combinations(6, 3);
        assertEquals(20, drain(combinations));

        // After reset, the walk starts again at the lowest set. That set is taken here, so 19 of
        // the 20 remain.
        combinations.reset();
        assertArrayEquals(new int[]{0, 1, 2}, combinations.nextIndices());
        assertEquals(19, drain(combinations));

        // n of n has exactly one set: all indices
        assertEquals(1, drain(new Combinations(5, 5)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsPickingMoreThanThereAre() {
        // Picking 4 of 3 has no set to walk and is refused when the object is built.
        new Combinations(3, 4);
    }

    private static int drain(Combinations combinations) {
        int count = 0;
        while (combinations.hasNext()) {
            combinations.nextIndices();
            count++;
        }
        return count;
    }
}
