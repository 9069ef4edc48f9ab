/*
 * Kotlin Function1 that holds every input of the casino home list: lobby and navigation data,
 * game, banner, jackpot and provider lists, login and quest state, the selected tab, the currency,
 * and the click callbacks. Invoking it with a LazyListScope forwards all 26 stored values,
 * followed by that scope, to CasinoScreenKt.casinoScreenContent and returns what that returns. The
 * constructor only assigns fields, so the instance is a fixed snapshot of references. Lists are
 * not copied, which means changes a caller makes to them before invoke are visible to it.
 */
package com.cydedor.casino.ui.home;

import androidx.compose.foundation.lazy.LazyListScope;

import com.cydedor.casino.ui.quest.models.QuestTimeCountDownData;
import com.cydedor.data.repository.casino.data.CasinoLobbyData;
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list content for the casino home screen.
 */
public final class CasinoScreenContent implements Function1 {
    public final CasinoLobbyData lobbyData;
    public final List sections;
    public final Function1 onGameClick;
    public final Function1 onCategoryClick;
    public final Function0 onSearchClick;
    public final boolean isLoggedIn;
    public final int selectedTabIndex;
    public final CasinoNavigationPageData navigationPage;
    public final List banners;
    /**
     * Has the same Function3 type as onPromotionClick, so the compiler cannot catch the two being
     * passed in swapped positions.
     */
    public final Function3 onBannerClick;
    public final Function1 onFavoriteClick;
    public final Function0 onShowAllClick;
    public final Function1 onProviderClick;
    public final List providers;
    public final List jackpots;
    public final List recentGames;
    public final List favoriteGames;
    public final List recommendedGames;
    /**
     * The constructor takes this flag as z3, right after the five game and provider lists and
     * before the quest callbacks. This position matters because its neighbour z2 is also a
     * boolean.
     */
    public final boolean isQuestEnabled;
    public final Function1 onQuestClick;
    public final Function0 onQuestInfoClick;
    public final Function3 onPromotionClick;
    public final Function4 onTournamentClick;
    public final Function1 onNavigationClick;
    public final QuestTimeCountDownData questTimeCountDown;
    public final String currency;

    /**
     * 26 positional parameters with many repeated types. list3 to list7 are providers, jackpots,
     * recent, favorite and recommended games, z2 is isLoggedIn, z3 is isQuestEnabled and i2 is
     * selectedTabIndex. Callers must keep this exact order, since swapping same-typed arguments
     * still compiles.
     */
    public CasinoScreenContent(CasinoLobbyData casinoLobbyData, List list, Function1 function1, Function1 function12, Function0 function0, boolean z2, int i2, CasinoNavigationPageData casinoNavigationPageData, List list2, Function3 function3, Function1 function13, Function0 function02, Function1 function14, List list3, List list4, List list5, List list6, List list7, boolean z3, Function1 function15, Function0 function03, Function3 function32, Function4 function4, Function1 function16, QuestTimeCountDownData questTimeCountDownData, String str) {
        this.lobbyData = casinoLobbyData;
        this.sections = list;
        this.onGameClick = function1;
        this.onCategoryClick = function12;
        this.onSearchClick = function0;
        this.isLoggedIn = z2;
        this.selectedTabIndex = i2;
        this.navigationPage = casinoNavigationPageData;
        this.banners = list2;
        this.onBannerClick = function3;
        this.onFavoriteClick = function13;
        this.onShowAllClick = function02;
        this.onProviderClick = function14;
        this.providers = list3;
        this.jackpots = list4;
        this.recentGames = list5;
        this.favoriteGames = list6;
        this.recommendedGames = list7;
        this.isQuestEnabled = z3;
        this.onQuestClick = function15;
        this.onQuestInfoClick = function03;
        this.onPromotionClick = function32;
        this.onTournamentClick = function4;
        this.onNavigationClick = function16;
        this.questTimeCountDown = questTimeCountDownData;
        this.currency = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The parameter order here mirrors the constructor's field order exactly, with the scope
        // appended last. A wrong argument type fails the cast with a ClassCastException.
        return CasinoScreenKt.casinoScreenContent(this.lobbyData, this.sections, this.onGameClick, this.onCategoryClick, this.onSearchClick, this.isLoggedIn, this.selectedTabIndex, this.navigationPage, this.banners, this.onBannerClick, this.onFavoriteClick, this.onShowAllClick, this.onProviderClick, this.providers, this.jackpots, this.recentGames, this.favoriteGames, this.recommendedGames, this.isQuestEnabled, this.onQuestClick, this.onQuestInfoClick, this.onPromotionClick, this.onTournamentClick, this.onNavigationClick, this.questTimeCountDown, this.currency, (LazyListScope) obj);
    }
}
