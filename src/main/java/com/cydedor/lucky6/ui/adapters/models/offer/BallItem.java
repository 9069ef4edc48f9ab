/*
 * Holds one ball number, set in the constructor and read through getNumber.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

public class BallItem {
    private int number;
    private int state = 1;

    public BallItem(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
