package com.cydedor.livebet

import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.models.livebet.SportItem
import com.cydedor.models.offer.OfferType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Announcement of today's live matches: the matches of the live offer that start from now until
 * the end of the day, with one header per sport. Sport id 0 stands for all sports.
 */
@HiltViewModel
class LiveAnnouncementViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    private val _uiState = MutableStateFlow(LiveAnnouncementUiState())
    val uiState: StateFlow<LiveAnnouncementUiState> = _uiState

    /**
     * All announced matches of the last load; the filters pick from this list without a new
     * request.
     */
    private var announcedMatches: List<MatchAnnouncementItem> = emptyList()

    /**
     * The load starts on creation, so the screen need not call loadAnnouncements before the first
     * result.
     */
    init {
        loadAnnouncements()
    }

    /**
     * The server result is filtered again here. Only LIVE matches starting at or after now stay,
     * so a match with no start time (taken as 0) drops out. The rest are sorted by start.
     */
    fun loadAnnouncements() {
        execute(
            errHandler = { it.printStackTrace() },
            block = {
                val now = System.currentTimeMillis()
                val filter = SportOfferFilter().apply {
                    // The window runs from now to 23:59:59.999 of the same local day. At 18:30,
                    // for example, it spans the next 5 h 29 min 59.999 s.
                    fromTime = now
                    toTime = endOfDay(now)
                    offerType = OfferType.LIVE.name
                }
                sportBetBackend.getInnerOffer(SportsRequest(sportOfferFilter = filter, nextPath = "/matches"))
                    .items.orEmpty()
                    .filter { it.offerType == OfferType.LIVE && (it.startTime?.timeInMillis ?: 0L) >= now }
                    .sortedBy { it.startTime?.timeInMillis ?: 0L }
                    .map { it.toAnnouncementItem() }
            },
            blockOnMain = { matches ->
                announcedMatches = matches
                updateState()
            }
        )
    }

    /**
     * The selection is stored first, then checked against the current headers in updateState.
     */
    fun selectSport(sport: SportItem) {
        _uiState.update { it.copy(selectedSport = sport) }
        updateState()
    }

    fun toggleStreamsOnly() {
        _uiState.update { it.copy(showStreamsOnly = !it.showStreamsOnly) }
        updateState()
    }

    /**
     * Sport headers count the matches that pass the stream filter, so a header never offers an
     * empty list.
     */
    private fun updateState() {
        _uiState.update { state ->
            val visible = announcedMatches.filter { !state.showStreamsOnly || it.hasLiveStream || it.hasPbP }
            // groupBy keeps first-appearance order in the start-sorted list, so the sport with the
            // earliest match heads the list.
            val headers = visible.groupBy { it.sport.id }.map { (id, matches) ->
                SportItem(id, matches.first().sport.name, matches.size)
            }
            // a sport whose header the stream filter took away gives way to all sports
            val selected = state.selectedSport.takeIf { sport -> sport.id == 0 || headers.any { it.id == sport.id } } ?: SportItem(0)
            state.copy(
                matchList = visible.filter { selected.id == 0 || it.sport.id == selected.id },
                selectedSport = selected,
                sportHeaders = headers,
                allSportsCount = visible.size
            )
        }
    }

    private fun SportOffer.toAnnouncementItem(): MatchAnnouncementItem {
        // Null fields become 0 or empty strings. A match counts as streamed when any of its live
        // stream ids is non-empty.
        val start = startTime?.timeInMillis ?: 0L
        return MatchAnnouncementItem(
            homeName = home?.name ?: "",
            visitorName = visitor?.name ?: "",
            competitionName = competition?.name ?: "",
            startTime = start,
            formattedTime = startTime?.hourMinute ?: "",
            sport = SportItem(sport?.id ?: 0, sport?.name ?: ""),
            hasPbP = !streamInfo?.playByPlayId.isNullOrEmpty(),
            hasLiveStream = !streamInfo?.liveStreamId.isNullOrEmpty() || !streamInfo?.betradarStreamId.isNullOrEmpty()
        )
    }

    /**
     * Uses the device's default time zone, so the result is local midnight minus one millisecond.
     */
    private fun endOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis
}
