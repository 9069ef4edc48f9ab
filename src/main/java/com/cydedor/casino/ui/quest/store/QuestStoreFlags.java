package com.cydedor.casino.ui.quest.store;

/**
 * Feature flag for the quest-store module.
 */
public abstract class QuestStoreFlags {

    /**
     * Always returns true, so every caller's quest-store branch runs unconditionally.
     */
    public static boolean isEnabled() {
        return true;
    }
}
