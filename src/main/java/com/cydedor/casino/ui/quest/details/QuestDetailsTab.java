/*
 * Enum of two quest detail tabs, each carrying an int title resource from StringResources. GAMES
 * is declared first, so it has ordinal 0 and comes first in getEntries and values().
 */
package com.cydedor.casino.ui.quest.details;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.cydedor.commonui.StringResources;

public enum QuestDetailsTab {

    GAMES(StringResources.games),
    CHECKPOINTS(StringResources.quest_checkpoints);

    /**
     * Built once at class initialization from values(), so every getEntries call returns the same
     * instance in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int titleRes;

    QuestDetailsTab(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @NotNull
    public static EnumEntries<QuestDetailsTab> getEntries() {
        return entries;
    }
}
