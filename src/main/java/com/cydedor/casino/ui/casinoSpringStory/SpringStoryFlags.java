package com.cydedor.casino.ui.casinoSpringStory;

/**
 * Feature flag for casino spring story.
 */
public abstract class SpringStoryFlags {

    /**
     * Always returns true, so every caller's spring story branch runs unconditionally.
     */
    public static boolean isEnabled() {
        return true;
    }
}
