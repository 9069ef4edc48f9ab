package com.cydedor.casino.ui.quest.details;

/**
 * Feature flag for the quest-details module.
 */
public abstract class QuestDetailsFlags {

    /**
     * Always returns true, so every caller's quest-details branch runs unconditionally.
     */
    public static boolean isEnabled() {
        return true;
    }
}
