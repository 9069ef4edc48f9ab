/*
 * Builds sports requests from an offer filter and works out the column header labels shown above
 * an offer's odds. getOfferHeaderSubGameNames first picks a game config from the backend: by the
 * first odd's id for search offers, the default or selected pre-match config for base-category
 * offers, or otherwise the config whose selected item matches the first odds group's groupId. It
 * then takes two or three subgame names from that config and adds the handicap or margin labels.
 * When a sub-category offer finds no config, it falls back to the subgame names of the offer's own
 * odds. Both filter helpers change the filter they receive rather than a copy.
 */
package com.cydedor.sportbet.ui.home

import com.cydedor.common_data.network.dump
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.offer.OfferType

/**
 * apply changes the caller's filter object, so medium and offerType stay null on it after this
 * returns.
 */
internal fun defaultSportsRequest(filter: SportOfferFilter): SportsRequest =
    SportsRequest(
        sportOfferFilter = filter.apply {
            medium = null
            offerType = null
        }
    )

fun getOfferHeaderSubGameNames(
    sportBetBackend: SportBetBackend,
    sportOffer: SportOffer,
    isSearchOffer: Boolean = false
): List<String> {

    // Uses the first odds group's odds when there is one with non-null odds, and otherwise the
    // offer-level odds.
    val odds = sportOffer.oddsGroup?.firstOrNull()?.odds ?: sportOffer.odds

    //changes header subgames based on selected subcategory id
    val subGames: GameConfig? = run {
        if (isSearchOffer) {
            // The !! throws if both odds sources were null.
            val selectedOddId = odds!!.firstOrNull()?.id
            if (selectedOddId != null) {
                sportBetBackend.getSubGames(sportId = sportOffer.sport?.id?.toLong() ?: 0L, selectedOddId)
            } else null
        } else {
            //if base category
            if (sportOffer.matchTypeId <= 0) {
                sportBetBackend.gameConfigCache.getDefaultOrSelectedGameConfig(
                    sportOffer.sport.id.toLong(),
                    OfferType.PRE_MATCH
                )
            } else {
                val selectedSubCategoryId = sportOffer.oddsGroup?.firstOrNull()?.groupId
                if (selectedSubCategoryId != null) {
                    //else get subcategory subgames and finds the game that matches groupId
                    sportBetBackend.getGameConfigs(sportOffer.sport.id.toLong())?.map {
                        // Each config is wrapped so its selected item can be compared with
                        // groupId, and the first match wins; dump runs on every item before the
                        // filter.
                        GameConfigModalListItem(
                            it
                        )
                    }?.onEach {
                        dump(it.selectedItem().id)
                    }
                        ?.filter { it.selectedItem().id == selectedSubCategoryId }
                        ?.map { it.selectedItem() }
                        ?.firstOrNull()
                } else null
            }
        }
    }

    val headerSubGames: MutableList<String> = mutableListOf()

    // This is the fallback for sub-category offers with no matching config, and it returns early
    // with labels built from the odds.
    if (sportOffer.matchTypeId > 0 && subGames == null) {
        val oddsFiltered = odds?.filter { it.value > 0.0 }

        val firstGameId: Long? = oddsFiltered?.firstOrNull()?.game?.id

        // True when any positive-valued odd has a MARGIN special type.
        val containsGame: Boolean =
            (oddsFiltered?.filter { it.game.specialOddValueType == "MARGIN" }?.size ?: 0) > 0

        // This keeps odds of the first positive-valued odd's game, or all odds if there is none.
        // With margin it keeps two names A, B and turns them into [A, "-/+", B]; without margin it
        // keeps three.
        return odds
            ?.filter { firstGameId == null || it.game.id == firstGameId }
            ?.take(
                if (containsGame) {
                    2
                } else {
                    3
                }
            )
            ?.map { it.subgame.name }
            ?.toMutableList()
            ?.run {
                if (size > 1 && containsGame) {
                    add(1, "-/+")
                    this
                } else this
            }
            ?: emptyList()
    }


    // Uses the config's top-level subgames, or the first group's subgames when the top-level list
    // is null or empty.
    subGames?.let { subGameList ->
        val specialOddValueType = odds?.firstOrNull()?.game?.specialOddValueType

        // Keeps two names for margin or handicap games only when matchTypeId is exactly 0, and
        // three otherwise.
        val specialAmount =
            if (specialOddValueType in listOf("MARGIN", "HANDICAP") && sportOffer.matchTypeId == 0L) 2 else 3

        (subGameList.subgames?.take(specialAmount)?.takeIf { it.isNotEmpty() }
            ?: subGameList.groups?.firstOrNull()?.subgames?.take(specialAmount))
            ?.forEachIndexed { index, config ->

                if (sportOffer.matchTypeId == 0L) {
                    // "Hen." goes before the first name, and "-/+" goes between the first and
                    // second names.
                    if (specialOddValueType == "HANDICAP" && index == 0) {
                        headerSubGames.add("Hen.")
                    }

                    if (specialOddValueType == "MARGIN" && index == 1) {
                        headerSubGames.add("-/+")
                    }
                }

                headerSubGames.add(config.subGameName)
            }
    }

    // Stays empty when no config was found for a base-category or search offer.
    return headerSubGames
}

/**
 * Clears the same two fields as defaultSportsRequest and returns the same instance.
 */
fun stripStagingFields(it: SportOfferFilter): SportOfferFilter =
    it.apply {
        offerType = null
        medium = null
    }
