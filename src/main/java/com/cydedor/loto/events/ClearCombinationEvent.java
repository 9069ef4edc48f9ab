/*
 * Event carrying a single boolean, fixed at construction and read through shouldPopBack().
 */
package com.cydedor.loto.events;

public class ClearCombinationEvent {
    private boolean shouldPopBack;

    public ClearCombinationEvent(boolean shouldPopBack) {
        this.shouldPopBack = shouldPopBack;
    }

    public boolean shouldPopBack() {
        return shouldPopBack;
    }
}
