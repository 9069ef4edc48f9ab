package com.cydedor.support;

/**
 * The k-of-n index sets of Combinations, under the names the system ticket calculators call:
 * hasMore() and getNext().
 */
public class CombinationGenerator extends Combinations {

    /**
     * Both arguments pass to Combinations unchanged and in the same order.
     */
    public CombinationGenerator(int fromHowMany, int howMany) {
        super(fromHowMany, howMany);
    }

    public boolean hasMore() {
        return hasNext();
    }

    /**
     * Each call advances the same sequence that nextIndices() walks.
     */
    public int[] getNext() {
        return nextIndices();
    }
}
