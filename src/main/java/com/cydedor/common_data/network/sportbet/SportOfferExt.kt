/*
 * Extension helpers that build and adjust sport-offer filters and post-process offers and game
 * configs. The applyTimeRange function turns a TimeRange into epoch-millisecond bounds, and both
 * builder overloads call it inside the copy helper, so each request gets a fresh SportOfferFilter
 * instead of the receiver object. evaluateOddChange, safePageSize and updateNameFromTranslations
 * mutate their receiver and return it, so callers can chain them. The String/OfferMedium
 * converters translate between medium names and offer types.
 */
package com.cydedor.common_data.network.sportbet

import com.cydedor.data.usecase.sport.filter.TimeRange
import com.cydedor.dto.sportoffer.GameConfig
import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.ValueChange
import com.cydedor.models.offer.OfferType
import java.util.Calendar

/**
 * Writes fromTime and toTime as epoch milliseconds in the device's default time zone. For example,
 * TODAY called at 14:37:22 on day D gives a window from D 14:37:00 to D+1 08:00:00.
 */
fun SportOfferFilter.applyTimeRange(timeRange: TimeRange) {

    // Seconds and milliseconds are cleared so that both bounds fall on a whole minute, and
    // repeated calls within the same minute produce equal filters.
    val initTime = Calendar.getInstance().apply {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
    }
    var toTime = Calendar.getInstance().apply {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
    }

    when (timeRange) {
        TimeRange.FOUR_DAYS -> {
            val timeOffsetDays = if ("bosna" in listOf("germania", "kenija")) 4 else 0
            if (timeOffsetDays > 0) {
                initTime.add(Calendar.DATE, timeOffsetDays)
                initTime.set(Calendar.HOUR_OF_DAY, 0)
                initTime.set(Calendar.MINUTE, 0)
            }

            // The window ends at 08:00 five days after the current date.
            toTime.add(Calendar.DATE, 5)
            toTime.set(Calendar.HOUR_OF_DAY, 8)
            toTime.set(Calendar.MINUTE, 0)
        }

        TimeRange.THREE_DAYS -> {
            val timeOffsetDays = if ("bosna" in listOf("germania", "kenija")) 3 else 0
            if (timeOffsetDays > 0) {
                initTime.add(Calendar.DATE, timeOffsetDays)
                initTime.set(Calendar.HOUR_OF_DAY, 0)
                initTime.set(Calendar.MINUTE, 0)
            }

            toTime.add(Calendar.DATE, 4)
            toTime.set(Calendar.HOUR_OF_DAY, 8)
            toTime.set(Calendar.MINUTE, 0)
        }

        TimeRange.TWO_DAYS -> {
            val timeOffsetDays = if ("bosna" in listOf("germania", "kenija")) 2 else 0
            if (timeOffsetDays > 0) {
                initTime.add(Calendar.DATE, timeOffsetDays)
                initTime.set(Calendar.HOUR_OF_DAY, 0)
                initTime.set(Calendar.MINUTE, 0)
            }

            toTime.add(Calendar.DATE, 3)
            toTime.set(Calendar.HOUR_OF_DAY, 8)
            toTime.set(Calendar.MINUTE, 0)
        }

        // Spans the whole next calendar day, from D+1 00:00 to D+1 23:59 (seconds already zeroed).
        TimeRange.TOMORROW -> {
            initTime.add(Calendar.DATE, 1)
            initTime.set(Calendar.HOUR_OF_DAY, 0)
            initTime.set(Calendar.MINUTE, 0)

            toTime.add(Calendar.DATE, 1)
            toTime.set(Calendar.HOUR_OF_DAY, 23)
            toTime.set(Calendar.MINUTE, 59)
        }

        TimeRange.TODAY -> {
            toTime.add(Calendar.DATE, 1)
            toTime.set(Calendar.HOUR_OF_DAY, 8)
            toTime.set(Calendar.MINUTE, 0)
        }

        // Calendar.add on HOUR rolls over midnight as needed, so 23:30 plus one hour gives 00:30
        // on the next day.
        TimeRange.ONE_HOUR -> toTime.add(Calendar.HOUR, 1)
        TimeRange.THREE_HOURS -> toTime.add(Calendar.HOUR, 3)
        TimeRange.ALL_DAYS -> {
            toTime.set(Calendar.HOUR_OF_DAY, 0)
            toTime.set(Calendar.MINUTE, 8)
            //TODO figure out max
            toTime.add(Calendar.DATE, 365)
        }
    }

    // The local variable toTime shadows the filter property, so the property must be assigned
    // through this.
    this.fromTime = initTime.timeInMillis
    this.toTime = toTime.timeInMillis
}

/**
 * Applies only the arguments that are non-null, except matchTypeId, which is always written. A
 * null matchTypeId therefore clears any value inherited from the receiver.
 */
fun SportOfferFilter.builder(
    timeRange : TimeRange ? = null,
    selectedSportsFilter : SelectedSportsFilter ? = null,
    selectedCompetitionsFilter : SelectedCompetitionsFilter ? = null,
    selectedMatchFilter : SelectedMatchFilter ? = null,
    paginationFilter : PaginationFilter ? = null,
    subGamesFilter : SubGamesFilter ? = null,
    offerType : OfferType ? = null,
    medium : OfferMedium ? = null,
    matchTypeId : Int ? = null,
) : SportOfferFilter = copy {
    timeRange?.let {
        applyTimeRange(it)
    }
    selectedSportsFilter?.let {
        this.sportIds = selectedSportsFilter.sportIds
    }
    selectedCompetitionsFilter?.let {
        this.competitionIds = it.competitionIds
    }
    selectedMatchFilter?.let {
        this.matchId = it.matchId
    }
    paginationFilter?.let {
        pageSize = it.pageSize
        currentPage = it.currentPage
    }
    subGamesFilter?.let {
        this.subgameIds = subGamesFilter.subGamesIds
    }

    medium?.let {
        this.medium = it.name
        this.uberOfferTypes = arrayOf(medium.name)
    }

    // Runs after the medium block, so a non-null offerType overwrites the medium and
    // uberOfferTypes set there. For example, LIVE gives offerType "LIVE", medium "LIVE_WEB" and
    // uberOfferTypes ["LIVE"]. Any type other than PRE_MATCH is sent as "LIVE".
    offerType?.let {
        this.offerType = it.name
        this.medium = it.name.toMedium().name
        this.uberOfferTypes = if (offerType == OfferType.PRE_MATCH) arrayOf("PRE_MATCH") else arrayOf(
            "LIVE"
        )
    }

    this.matchTypeId = if (matchTypeId != null) {
        matchTypeId.toLong()
    } else {
        null
    }
}

/**
 * Overwrites every field from the backend filter instead of merging, so any value left over on the
 * receiver is replaced.
 */
fun SportOfferFilter.builder(
    sportBetFilter: SportBetBackend.SportBetFilter
) : SportOfferFilter = copy {
    applyTimeRange(sportBetFilter.timeRange)
    // Live and pre-match keep separate sport selections; a null offerType, or any other type,
    // sends an empty sport list.
    this.sportIds = when (sportBetFilter.offerType) {
        OfferType.LIVE -> sportBetFilter.selectedLiveSportsFilter.sportIds
        OfferType.PRE_MATCH -> sportBetFilter.selectedSportsFilter.sportIds
        else -> emptyList()
    }
    this.competitionIds = sportBetFilter.selectedCompetitionsFilter.competitionIds
    this.subgameIds = sportBetFilter.subGamesFilter.subGamesIds
    pageSize = sportBetFilter.paginationFilter.pageSize
    currentPage = sportBetFilter.paginationFilter.currentPage
    this.matchId = sportBetFilter.selectedMatchFilter.matchId
    this.matchIds = sportBetFilter.selectedMatchesFilter.matchIds
    this.medium = sportBetFilter.offerMedium.name
    this.offerType = sportBetFilter.offerType?.name
    this.uberOfferTypes = arrayOf(sportBetFilter.offerType?.name)
    this.query = sportBetFilter.query
    this.orderType = sportBetFilter.sortType.toName()
    this.matchTypeId = sportBetFilter.matchTypeId
}

/**
 * The block mutates the new instance made by the copy constructor, not the receiver object itself.
 */
fun SportOfferFilter.copy(copyBlock : SportOfferFilter.() -> Unit) : SportOfferFilter {
    val copyInstance = SportOfferFilter(this)

    copyInstance.copyBlock()

    return copyInstance
}

fun SportOffer.copy(copyBlock : SportOffer.() -> Unit) : SportOffer {
    val copyInstance = SportOffer(this)

    copyInstance.copyBlock()

    return copyInstance
}

/**
 * Marks each odd as lower, higher or unchanged compared with the same-id odd of the matching group in [oldItem].
 */
fun SportOffer.evaluateOddChange(
    oldItem: SportOffer
): SportOffer {

    // Mutates this offer's odds in place and returns the same instance. Null groups are skipped.
    // Odds whose group has no counterpart in oldItem are left unchanged, because the return only
    // skips the current odd.
    this.oddsGroup?.forEach {
        it ?: return@forEach

        it.odds?.forEach { odd ->
            val oldGroup = oldItem.oddsGroup?.find { oddsOld ->
                oddsOld.groupId == it.groupId
            }?: return@forEach

            // Each new odd is compared with the old odd of the same id; an odd missing from the
            // old group keeps its previous valueChange.
            oldGroup.odds?.find { oldOdd -> oldOdd.id == odd.id }?.let { oldOdd ->
                when {
                    // For example, an old value of 1.90 and a new value of 1.85 give LOWER with
                    // valueNew 1.85. An equal value resets valueNew to 0.0.
                    odd.value < oldOdd.value -> {
                        odd.valueChange = ValueChange.LOWER
                        odd.valueNew = odd.value
                    }
                    odd.value > oldOdd.value -> {
                        odd.valueChange = ValueChange.HIGHER
                        odd.valueNew = odd.value
                    }
                    else -> {
                        odd.valueChange = ValueChange.NO_CHANGE
                        odd.valueNew = 0.0
                    }
                }
            }
        }
    }

   return this
}

/**
 * Picks one source in priority order. A complete offer uses the first group's subgames and never
 * falls through, even when groups is null. Otherwise it uses subgames when they are non-empty,
 * else prioritySubgames, and a null result becomes an empty list.
 */
fun GameConfig.getSubGameIdsForOfferFilter(): List<Long> {
    return when {
        isCompleteOffer -> {
            this.groups?.firstOrNull()?.subgames?.map { it.id }
        }

        this.subgames.isNotEmpty() -> {
            this.subgames.map { it.id }
        }

        else -> {    // prioritySubgames
            this.prioritySubgames.map { it.id }
        }
    }.orEmpty()
}

/**
 * When any group exists, only the first group is consulted and the flat odds list is ignored.
 */
fun SportOffer.getValidFirstOdd(): Odd?{
    return if (oddsGroup?.isNotEmpty() == true){
        // An empty odds list in the first group gives null.
        oddsGroup.firstOrNull()?.odds?.firstOrNull()
    }else{
        this.odds.firstOrNull()
    }
}

/**
 * Mutates the receiver: a null, zero or negative page size becomes 20, for example -5 → 20, while
 * 50 stays as it is.
 */
fun SportOfferFilter.safePageSize() : SportOfferFilter {
    if ((this.pageSize ?: 0) <= 0) {
        this.pageSize = 20
    }
    return this
}

/**
 * Only the exact string "LIVE" maps to LIVE_WEB; every other value, including "PRE_MATCH", maps to
 * ANDROID.
 */
fun String.toMedium(): OfferMedium {
    return when(this) {
        "LIVE" -> OfferMedium.LIVE_WEB
        else -> OfferMedium.ANDROID
    }
}

/**
 * The when has no else branch, so adding an OfferMedium constant causes a compile error until it
 * is mapped here.
 */
fun OfferMedium.toOfferType(): OfferType {
    return when(this) {
        OfferMedium.PREMATCH_MOBILE -> OfferType.PRE_MATCH
        OfferMedium.ANDROID -> OfferType.PRE_MATCH
        OfferMedium.WEB -> OfferType.PRE_MATCH
        /*** ONLY LIVE MEDIUMS ******************/
        OfferMedium.LIVE_MOBILE -> OfferType.LIVE
        OfferMedium.LIVE_WEB -> OfferType.LIVE
        /****************************************/
        OfferMedium.PREMATCH_WEB -> OfferType.PRE_MATCH
    }
}

/**
 * Falls back in order: current locale, market locale, "en", then the first translation, then a
 * placeholder when the list is null or empty. When several entries share a language code, the
 * first one wins. The receiver is mutated and returned.
 */
fun GameConfig.updateNameFromTranslations(currentLocale: String, marketLocale: String): GameConfig {
    this.name =   when{
        translations?.any { it.languageCode == currentLocale } == true -> {
            translations.first { it.languageCode == currentLocale }.name
        }
        translations?.any { it.languageCode == marketLocale } == true -> {
            translations.first { it.languageCode == marketLocale }.name
        }
        translations?.any { it.languageCode == "en" } == true -> {
            translations.first { it.languageCode == "en" }.name
        }
        translations?.isNotEmpty() == true -> {
            translations.first().name
        }
        else -> "- - - -"
    }

    return this
}
