/*
 * Lists the live casino game categories, each pairing a fixed slug string with a string resource
 * id for its display name.
 */
package com.cydedor.livecasino;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LiveCasinoCategory {
    ALL("all-games", com.cydedor.commonui.StringResources.all_games),
    MOZZART("mozz-igre", com.cydedor.commonui.StringResources.mozzart_games),
    PROMO("promo", com.cydedor.commonui.StringResources.promo_games),
    SHOW("show-games", com.cydedor.commonui.StringResources.show_games),
    ROULETTE("roulette", com.cydedor.commonui.StringResources.roulette_games),
    BLACKJACK("blackjack", com.cydedor.commonui.StringResources.blackjack_games),
    VIP_BLACKJACK("vipblackjack", com.cydedor.commonui.StringResources.vip_blackjack_games),
    OTHER("other", com.cydedor.commonui.StringResources.other_games);

    /**
     * Built once from values() when the class initializes. getEntries hands back this same list in
     * declaration order, with ALL first and OTHER last.
     */
    private static final EnumEntries<LiveCasinoCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * For example, VIP_BLACKJACK carries the slug "vipblackjack" with no separator, while SHOW
     * carries "show-games".
     */
    private final String slug;
    private final int nameResId;

    LiveCasinoCategory(String slug, int nameResId) {
        this.slug = slug;
        this.nameResId = nameResId;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    @NotNull
    public static EnumEntries<LiveCasinoCategory> getEntries() {
        return $ENTRIES;
    }

}
