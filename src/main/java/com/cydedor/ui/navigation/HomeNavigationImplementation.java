/*
 * Holds the fixed set of home-screen navigation cards and filters them by application settings and
 * login state. populateCards walks the array in order and keeps each card whose action passes its
 * check. Cards with no specific case are always kept, so the result keeps array order minus the
 * hidden cards. The returned cards are the same instances held in the array, not copies.
 */
package com.cydedor.ui.navigation;

import com.cydedor.R;
import com.cydedor.models.update.ApplicationSettings;

import java.util.LinkedList;
import java.util.List;

public class HomeNavigationImplementation {

    /**
     * Array order is the order populateCards returns. Each card chains its type, logo resource and
     * name resource onto its action.
     */
    NavigationCard cards[] = new NavigationCard[]{
            new NavigationCard(NavigationAction.LIVE_BETTING)
                    .withCardType(NavigationCard.CARD_TYPE_SPORT)
                    .withLogoRes(R.string.bck_kladjenje_uzivo)
                    .withNameRes(R.string.common_live_betting),

            new NavigationCard(NavigationAction.SPORT_BETTING)
                    .withCardType(NavigationCard.CARD_TYPE_SPORT)
                    .withLogoRes(R.string.bck_kladjenje)
                    .withNameRes(R.string.common_sport_betting),

            new NavigationCard(NavigationAction.CASINO_LIVE)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.string.bck_kazino_uzivo_small)
                    .withNameRes(R.string.common_live_casino_betting),

            new NavigationCard(NavigationAction.CASINO)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.string.bck_kazino_small)
                    .withNameRes(R.string.common_casino_betting),

            new NavigationCard(NavigationAction.MILIONARE)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.string.drw_jackpot)
                    .withNameRes(R.string.common_milionare),

            new NavigationCard(NavigationAction.FAST_CASINO)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.string.bck_aviator_small)
                    .withNameRes(R.string.common_fast_casino_betting),

            new NavigationCard(NavigationAction.LUCKY_SIX)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.string.bck_lucky_6_small)
                    .withNameRes(R.string.common_lucky_six),

            new NavigationCard(NavigationAction.LOTTO)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.string.bck_moj_broj_small)
                    .withNameRes(R.string.common_lotto_betting),

            new NavigationCard(NavigationAction.G2_G5)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.string.tombo_small)
                    .withNameRes(R.string.greek_tombo),

            new NavigationCard(NavigationAction.VIRTUAL_GAMES_GROUP)
                    .withCardType(NavigationCard.CARD_TYPE_CASINO)
                    .withLogoRes(R.drawable.bck_virtuelne_igre)
                    .withNameRes(R.string.common_virtual_games),

            new NavigationCard(NavigationAction.SPORT_RESULTS)
                    .withCardType(NavigationCard.CARD_TYPE_LIGHT)
                    .withLogoRes(R.drawable.ic_sport_results)
                    .withNameRes(R.string.common_sport_results),
            new NavigationCard(NavigationAction.BOOK_CODE)
                    .withCardType(NavigationCard.CARD_TYPE_LIGHT)
                    .withLogoRes(R.drawable.book_code)
                    .withNameRes(R.string.common_booking_code),
            new NavigationCard(NavigationAction.TICKET_STATUS)
                    .withCardType(NavigationCard.CARD_TYPE_LIGHT)
                    .withLogoRes(R.drawable.ic_scan_ticket)
                    .withNameRes(R.string.common_ticket_status),
            new NavigationCard(NavigationAction.SUPPORT)
                    .withCardType(NavigationCard.CARD_TYPE_LIGHT)
                    .withLogoRes(R.drawable.ic_support)
                    .withNameRes(R.string.common_support),
            new NavigationCard(NavigationAction.MY_ACCOUNT)
                    .withCardType(NavigationCard.CARD_TYPE_LIGHT)
                    .withLogoRes(R.drawable.ic_account)
                    .withNameRes(R.string.my_account),
            new NavigationCard(NavigationAction.TERMS_AND_POLICIES)
                    .withCardType(NavigationCard.CARD_TYPE_LIGHT)
                    .withLogoRes(R.drawable.ic_support)
                    .withNameRes(R.string.terms_and_policy)
    };

    /**
     * Example: with every flag on and isLoggedIn false, fifteen of the sixteen cards come back,
     * because only MY_ACCOUNT is dropped.
     */
    public NavigationCard[] populateCards(ApplicationSettings settings, boolean isLoggedIn) {
        List<NavigationCard> populatedCards = new LinkedList<>();

        for (int i = 0; i < cards.length; i++) {
            NavigationCard card = cards[i];
            NavigationAction action = card.getActionType();

            // Each case adds the card only when its flag is set; the break keeps a card from
            // falling through into the default add.
            switch (action) {
                case VIRTUAL_FOOTBAL:
                    if (settings.isShowVfl()) {
                        populatedCards.add(card);
                    }
                    break;
                case VIRTUAL_TENNIS:
                    if (settings.isShowVto()) {
                        populatedCards.add(card);
                    }
                    break;
                case VIRTUAL_GAMES_GROUP:
                    // The group card needs both flags. With isShowVfl true and isShowVto false, it
                    // is left out.
                    if (settings.isShowVfl() && settings.isShowVto()) {
                        populatedCards.add(card);
                    }
                    break;
                case MILIONARE:
                    if (settings.isShowMilionare()) {
                        populatedCards.add(card);
                    }
                    break;
                case CASINO:
                    if (settings.isShowCasino()) {
                        populatedCards.add(card);
                    }
                    break;
                case CASINO_LIVE:
                    if (settings.isShowCasinoLive()) {
                        populatedCards.add(card);
                    }
                    break;
                case LOTTO:
                    if (settings.isShowLotto()) {
                        populatedCards.add(card);
                    }
                    break;
                case LUCKY_RESULTS:
                    if (settings.isShowLucky()) {
                        populatedCards.add(card);
                    }
                    break;
                // LUCKY_SIX and LUCKY_RESULTS share the isShowLucky flag.
                case LUCKY_SIX:
                    if (settings.isShowLucky()) {
                        populatedCards.add(card);
                    }
                    break;
                // The account card depends only on login state, not on settings.
                case MY_ACCOUNT:
                    if (isLoggedIn) {
                        populatedCards.add(card);
                    }
                    break;

                // Actions not named above, such as the betting, results, support and booking-code
                // cards, are always shown.
                default:
                    populatedCards.add(card);
                    break;
            }

        }

        // The array is sized to the list, so it has no trailing null slots.
        return populatedCards.toArray(new NavigationCard[populatedCards.size()]);
    }


}
