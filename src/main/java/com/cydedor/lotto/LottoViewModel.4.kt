package com.cydedor.lotto

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.numbers.common.NumbersAnimationParams
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsParams
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.usecase.numbers.common.DeleteNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.GetSavedNumbersCombinationsUseCase
import com.cydedor.data.usecase.numbers.common.GetWebViewSavedHeightUseCase
import com.cydedor.data.usecase.remoteConfig.GetNumbersAnimationConfigUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.GetTicketSharingLinkForSocialMediaUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.TicketSharingLinkParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.CombinationLimitReachedException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the Lotto screen state and runs the favorites, sharing, animation and error-handling
 * requests through BaseViewModel.execute.
 */
@HiltViewModel
class LottoViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getTicketSharingLinkForSocialMediaUseCase: GetTicketSharingLinkForSocialMediaUseCase,
    private val getSavedCombinationsUseCase: GetSavedNumbersCombinationsUseCase,
    private val deleteCombinationUseCase: DeleteNumbersCombinationUseCase,
    private val getNumbersAnimationConfigUseCase: GetNumbersAnimationConfigUseCase,
    private val getSaveWebViewHeightUseCase: GetWebViewSavedHeightUseCase
) : BaseViewModel() {

    /**
     * No game is selected until the screen sets one; selectedDraw starts at LottoDrawData.Empty
     * instead of null.
     */
    val selectedGame = MutableStateFlow<LottoEventData?>(null)
    val selectedDraw = MutableStateFlow(LottoDrawData.Empty)

    /**
     * Each section of the screen has its own state flow, so an update to one does not emit on the
     * others; only read-only StateFlow views are exposed.
     */
    private val _lottoViewState = MutableStateFlow(LottoViewState())
    private val _lottoFavoritesUiState = MutableStateFlow(LottoFavoritesViewState())
    private val _lottoResultsUiState = MutableStateFlow(LottoResultsViewState())
    private val _lottoCompleteOfferUiState = MutableStateFlow(LottoCompleteOfferData.Empty)
    private val _lottoStatisticsViewState = MutableStateFlow(LottoStatisticsViewState())
    private val _lottoAdditionalGamesViewState = MutableStateFlow(LottoAdditionalGamesViewState())
    private val _lottoConfigData = MutableStateFlow<LottoConfigData?>(null)
    /**
     * Empty until an animation URL is fetched successfully.
     */
    private val _lottoUrlState = MutableStateFlow("")
    private val _webViewHeightState = MutableStateFlow(0)

    val lottoViewState: StateFlow<LottoViewState>
        get() = _lottoViewState

    internal val lottoFavoritesUiState: StateFlow<LottoFavoritesViewState>
        get() = _lottoFavoritesUiState

    internal val lottoResultsUiState: StateFlow<LottoResultsViewState>
        get() = _lottoResultsUiState

    internal val lottoCompleteOfferUiState: StateFlow<LottoCompleteOfferData>
        get() = _lottoCompleteOfferUiState

    internal val lottoStatisticsViewState: StateFlow<LottoStatisticsViewState>
        get() = _lottoStatisticsViewState

    internal val lottoAdditionalGamesViewState: StateFlow<LottoAdditionalGamesViewState>
        get() = _lottoAdditionalGamesViewState

    internal val lottoConfigData: StateFlow<LottoConfigData?>
        get() = _lottoConfigData

    internal val lottoUrlState: StateFlow<String>
        get() = _lottoUrlState

    internal val webViewHeightState: StateFlow<Int>
        get() = _webViewHeightState

    /**
     * Deletion uses the same "MY_NUMBER" combination type as the favorites query, so the refreshed
     * list covers the same set.
     */
    fun deleteCombination(combination: NumbersCombinationData) {
        execute(
            { exception -> handleError(exception) },
            execution = {
                deleteCombinationUseCase.execute(
                    NumbersCombinationsParams(
                        combinationType = "MY_NUMBER",
                        id = combination.id
                    )
                )
            },
            onFinish = {
                when (it.isSuccess) {
                    // A successful delete re-reads the saved list rather than removing the item
                    // locally, so the favorites state reflects the server; isAfterSaving stays
                    // false, so no "saved" message is shown.
                    true -> getUsersFavorites()
                    false -> {}
                }
            }
        )
    }

    fun dismissInlineNotification() {
        // Only the inline notification is cleared; message, title and other fields are kept by
        // copy.
        _lottoViewState.update {
            it.copy(
                inlineNotification = null
            )
        }
    }

    fun getLottoAnimationUrl(animationType: String) {
        execute(
            execution = {
                getNumbersAnimationConfigUseCase.execute(NumbersAnimationParams(animation = animationType))
            },
            onFinish = { result ->
                if (result.isSuccess) {
                    _lottoUrlState.update { result.data as String }
                    // The saved height is looked up by the same URL just stored, so the height and
                    // URL states stay paired; on failure neither changes.
                    getSavedWebViewHeight(result.data as String)
                }
            }
        )
    }

    fun getSavedWebViewHeight(url: String) {
        execute(
            execution = {
                getSaveWebViewHeightUseCase.execute(url)
            },
            onFinish = { result ->
                if (result.isSuccess) {
                    // The height stays at its initial 0 until a saved value is read for the
                    // current URL.
                    _webViewHeightState.update { (result.data as Int) }
                }
            }
        )
    }

    fun getTicketSharingLink() {
        // Without a played ticket there is nothing to share, so no request is made and the state
        // is untouched.
        val ticketId = lottoViewState.value.playedTicketId ?: return
        execute(
            execution = {
                getTicketSharingLinkForSocialMediaUseCase.execute(
                    TicketSharingLinkParams(
                        null, ticketId, TicketType.LOTTO
                    )
                )
            },
            onFinish = { result ->
                if (result.isSuccess) {
                    // The link is only stored in the view state; clearing it after it is opened is
                    // left to whoever consumes the state.
                    _lottoViewState.update { it.copy(socialMediaLinkToBeOpened = result.data as String) }
                }
            }
        )
    }

    fun getUsersFavorites(isAfterSaving: Boolean = false) {
        execute(
            execution = {
                getSavedCombinationsUseCase.execute(
                    NumbersCombinationsParams(
                        combinationType = "MY_NUMBER"
                    )
                )
            },
            onFinish = { result ->
                if (result.isSuccess) {
                    // Every successful load replaces the message: the confirmation appears only
                    // when called with isAfterSaving, and any earlier message is cleared
                    // otherwise. On failure the previous list and message remain.
                    _lottoFavoritesUiState.update {
                        it.copy(
                            infoMessage = if (isAfterSaving)
                                GenericMessage(StringResources.combination_saved_general)
                            else
                                null,
                            userCombinationsData = result.data as NumbersCombinationsInfoData
                        )
                    }
                }
            }
        )
    }

    fun handleError(exception: Throwable) {
        // Authentication failures trigger the session-expired flow without a manual logout; the
        // message update below runs regardless.
        if (exception is APIAuthenticationException) {
            execute(
                execution = {
                    sessionExpiredUseCase.execute(
                        SessionExpiredParams(
                            isManualLogout = false, paCache = true
                        )
                    )
                }
            )
        }

        // A session-expiry call for an authentication failure still falls through to here, so the
        // generic error message is set as well.
        if (exception is CombinationLimitReachedException) {
            _lottoViewState.update {
                it.copy(
                    message = StringResources.you_cannot_have_more_than_10_combinations,
                    messageTitle = StringResources.favorite_save_unsuccessful
                )
            }
        } else {
            _lottoViewState.update {
                it.copy(
                    message = StringResources.there_was_an_error_try_again,
                    messageTitle = StringResources.error,
                )
            }
        }
    }
}
