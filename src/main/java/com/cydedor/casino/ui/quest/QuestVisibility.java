/*
 * A constant switch: isQuestVisible returns true on every call.
 */
package com.cydedor.casino.ui.quest;

public abstract class QuestVisibility {

    public static boolean isQuestVisible() {
        return true;
    }
}
