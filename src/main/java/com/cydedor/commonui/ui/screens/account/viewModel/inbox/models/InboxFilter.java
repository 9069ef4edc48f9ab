/*
 * Inbox message filters, each with a title resource, an action resource for acting on selected
 * messages, and a flag for whether the filter shows deleted messages.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox.models;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InboxFilter {
    /**
     * NEW and ALL share the same action resource and a false flag; only DELETED sets the flag to
     * true and uses its own action resource.
     */
    NEW(StringResources.new_messages, StringResources.delete_selected_messages, false),
    ALL(StringResources.all_messages, StringResources.delete_selected_messages, false),
    DELETED(StringResources.deleted_messages, StringResources.delete_forever, true);

    private static final EnumEntries<InboxFilter> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleRes;
    private final int actionRes;
    private final boolean deleted;

    InboxFilter(int titleRes, int actionRes, boolean deleted) {
        this.titleRes = titleRes;
        this.actionRes = actionRes;
        this.deleted = deleted;
    }

    public final int getActionRes() {
        return actionRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final boolean isDeleted() {
        return deleted;
    }

    @NotNull
    public static EnumEntries<InboxFilter> getEntries() {
        return ENTRIES;
    }
}
