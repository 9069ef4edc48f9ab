package com.cydedor.events;

/**
 * Asks the screen's pager to show the page at the given position.
 */
public class GoToPageEvent {
    /**
     * A pager position. Nothing here checks it against the page count.
     */
    private int fragmentPosition;

    public GoToPageEvent(int fragmentPosition) {
        this.fragmentPosition = fragmentPosition;
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }
}
