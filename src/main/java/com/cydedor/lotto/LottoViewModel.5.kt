package com.cydedor.lotto

import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseInlineNotificationType
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferParams
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.numbers.lotto.GetCompleteLottoOfferUseCase
import com.cydedor.data.usecase.numbers.lotto.GetLottoAdditionalGamesUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
    private val getCompleteLottoOfferUseCase: GetCompleteLottoOfferUseCase,
    private val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getLottoAdditionalGamesUseCase: GetLottoAdditionalGamesUseCase,
    private val _lottoViewState: MutableStateFlow<LottoViewState>,
    private val _lottoCompleteOfferUiState: MutableStateFlow<LottoCompleteOfferData>,
    private val _lottoAdditionalGamesViewState: MutableStateFlow<LottoAdditionalGamesViewState>,

    ) : BaseViewModel() {

    fun observeSessionToken() {
        execute(block = {
            observeSessionTokenUseCase.execute().collect { token ->
                _lottoViewState.update { viewState ->
                    viewState.copy(sessionToken = token.takeIf { !token.isNullOrEmpty() } ?: "")
                }
            }
        })
    }

    fun loadCurrency(){
        execute(block = {
            getCurrencyUseCase.execute()
        },
            onResult = { result ->
                if (result.isSuccess)
                    _lottoViewState.update {
                        // On failure the previous currency is kept.
                        it.copy(currency = result.data)
                    }
            })
    }

    fun payTicket(
        game: LottoEventOfferData,
        ticketPrice: Double,
        combination: List<Int>,
        system: List<Int>,
        betNumber: Int,
        sigurosSystem: SigurosSystemData?,
        subgame: LottoSubgameData?,
        paymentMethodData: PaymentMethodData?
    ) {
        // The loader starts before the request, so the user sees progress during the network call.
        startPaymentLoader()

        execute(
            { exception ->
                _lottoViewState.update { it.copy(isError = true, isPayinRequestInProgress = false, error = BaseInlineNotification(
                    message = exception.message,
                    type = BaseInlineNotificationType.ERROR
                )) }
            },
            { //pay ticket
                val responseDto = lottoBackend.payin(
                    event = game,
                    ticketPrice = ticketPrice,
                    numbers = combination,
                    additional = system,
                    betNumber = betNumber,
                    sigurosSystem = sigurosSystem,
                    subgame = subgame,
                    voucherCode = paymentMethodData?.voucher,
                    type = paymentMethodData?.freebet?.playableBonusType
                )
                // Any code other than SUCCESS_PAYIN counts as a failed payin. A null code is
                // logged as "-".
                if (responseDto.code != "SUCCESS_PAYIN") {
                    MetricEmitter.logMetricEvent(MetricEvent.Builder().key("lotto_ticket_payin_failed").withAttribute("Error", responseDto.code ?: "-"))
                    logTicketPayin("fail", responseDto.code)
                    _lottoViewState.update {
                        it.copy(
                            isTicketInProgress = false,
                            ticketPayInInlineNotification = if(responseDto.status == "WARNING") BaseInlineNotification(message = responseDto.message, type = BaseInlineNotificationType.ERROR) else {
                                BaseInlineNotification(
                                    icon = StringResources.there_was_an_error_try_again,
                                    type = BaseInlineNotificationType.ERROR,
                                )
                            }
                        )
                    }
                } else {
                    // Balance is read from local storage, so the just-paid ticket is subtracted
                    // here.
                    val balanceResult = getLocalUserBalanceUseCase.execute()
                    val availableBalance =
                        if (balanceResult.isSuccess) balanceResult.data.bettingBalance - (ticketPrice * betNumber) else null
                    val currencyCode =
                        if (balanceResult.isSuccess) balanceResult.data.currencyCode else null
                    _lottoViewState.update {
                        it.copy(
                            ticketPayInInlineNotification = TicketPaidInlineNotification(
                                availableBalance = if (paymentMethodData?.paymentMethod == PaymentMethod.WALLET) availableBalance else null,
                                currencyCode = currencyCode,
                                message = responseDto.jackpotCode,
                            ),
                            isTicketInProgress = false,
                            submitSucceeded = true,
                            eventDetailTicketId = responseDto.ticketId
                        )
                    }
                    logTicketPayin("success")
                }
            }
        )
    }

    fun loadCompleteOffer(attemptCount: Int) {
        execute(
            { throwable ->
                loadCompleteOffer(attemptCount + 1)
            },
            {
                val result = getCompleteLottoOfferUseCase.execute(LottoCompleteOfferParams())
                // A failed result or an empty offer is retried up to attempt 3. After that it
                // falls through and the result is applied as it is.
                if (!result.isSuccess || result.data.completeOffer.isEmpty()) {
                    if (attemptCount < 3) {
                        loadCompleteOffer(attemptCount + 1)
                        return@execute
                    }
                }

                result.data.apply {
                    // The whole offer replaces the previous state in one update, before game and
                    // draw selection runs.
                    _lottoCompleteOfferUiState.update { this }
                    if (priorityLottoOffer.isNotEmpty()) {
                        val game: LottoEventData = priorityLottoOffer.first()
                        // A game the user already selected is kept across reloads. The first
                        // priority game is only a default.
                        setCurrentGame(selectedGame.value ?: game)
                        var draw: LottoDrawData? = selectedDraw.value
                        // No draw selected yet: take the first draw of the game as is
                        if (draw == null) {
                            // Here draw stays null, so the block below is skipped and the time
                            // check does not run on this pass.
                            game.lottoOffer.firstOrNull()?.let { setCurrentDraw(it) }
                        }
                        draw?.let { d ->
                            selectedGame.value?.let {
                                if (it.lottoOffer.isNotEmpty()) {
                                    // indexOf relies on equality between the stored draw and the
                                    // freshly loaded one, and gives -1 when the draw is no longer
                                    // offered.
                                    var selectedDrawIndex = it.lottoOffer.indexOf(d)
                                    // Betting closes allowBetTimeBefore seconds before the draw
                                    // time, with one more second kept as margin. For example, time
                                    // 100000 ms and allowBetTimeBefore 30 give 100000 - 30000 -
                                    // 1000 = 69000 ms.
                                    val drawAllowBetTimeInMilisBefore = (d.time - (d.allowBetTimeBefore * 1000)) - 1000;
                                    // Once betting on the selected draw has closed, selection
                                    // moves to the next draw, but only if the draw is still in the
                                    // list and a next one exists. Otherwise the current draw stays
                                    // selected.
                                    if (drawAllowBetTimeInMilisBefore <= System.currentTimeMillis() && selectedDrawIndex != -1 && selectedDrawIndex + 1 < it.lottoOffer.size) {
                                        selectedDrawIndex += 1
                                        draw = it.lottoOffer[selectedDrawIndex]
                                    }
                                    draw?.apply {
                                        setCurrentDraw(this)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    fun loadAdditionalGames() {
        execute(
            block = {
                getLottoAdditionalGamesUseCase.execute()
            },
            onResult = { result ->
                if (result.isSuccess) {
                    _lottoAdditionalGamesViewState.update {
                        // On failure the previous games list is kept.
                        it.copy(games = result.data)
                    }
                }
            })
    }

    enum class PanelState {
        open, expanded
    }

}
