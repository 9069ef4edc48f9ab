/*
 * Event carrying a list of integers as a combination; the list is held by reference, not copied.
 */
package com.cydedor.loto.events;

import java.util.List;

public class SetLottoCombinationEvent {
    private List<Integer> combination;

    public SetLottoCombinationEvent(List<Integer> combination) {
        this.combination = combination;
    }

    public List<Integer> getCombination() {
        return combination;
    }
}
