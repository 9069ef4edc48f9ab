/*
 * A constant switch: isEnabled returns true on every call.
 */
package com.cydedor.casino.ui.quest;

public abstract class QuestAvailability {

    public static boolean isEnabled() {
        return true;
    }
}
