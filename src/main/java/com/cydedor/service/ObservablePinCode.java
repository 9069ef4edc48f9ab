/*
 * Holds one lazily created observable per process that passes each new PIN value to its registered
 * observers.
 */
package com.cydedor.service;

import java.util.Observable;

public class ObservablePinCode extends Observable {

    private static ObservablePinCode instance;

    public static ObservablePinCode getInstance() {
        if (instance == null)
            instance = new ObservablePinCode();
        return instance;
    }

    private ObservablePinCode() {

    }

    /**
     * setChanged must come before notifyObservers, otherwise Observable skips the notification;
     * the lock keeps the two calls together.
     */
    public void updateValue(Object data) {
        synchronized (this) {
            setChanged();
            notifyObservers(data);
        }
    }
}
