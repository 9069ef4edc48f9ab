/*
 * Holds the QR code state for tickets and exposes it as one StateFlow of QRCodeViewState. On
 * creation it runs the availability use case once and stores the answer, storing false when the
 * result is not a success. Callers then call prefetchQRCodeUrl for each ticket. It starts a load
 * only for IDs that have no map entry and no pending mark. The load marks the ID as loading,
 * fetches the URL, then records the URL or null and clears the mark.
 */
package com.cydedor.commonui.ui.qrcode

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.qrcode.GetQRCodeURLUseCase
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase
import com.cydedor.data.usecase.qrcode.params.QRCodeURLParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

private const val TAG = "QRCodeViewModel"

@HiltViewModel
class QRCodeViewModel @Inject constructor(
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase,
    private val getQRCodeURLUseCase: GetQRCodeURLUseCase,
    @IoDispatcher val coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    /**
     * Every change goes through update with copy, so collectors of qrCodeState get a whole new
     * snapshot rather than a mutated one.
     */
    private val _qrCodeState = MutableStateFlow(QRCodeViewState())
    val qrCodeState: StateFlow<QRCodeViewState> = _qrCodeState

    init {
        execute(
            errHandler = { it.toString() },
            block = { isQRCodeAvailableUseCase.execute() },
            blockOnMain = { result ->

                if(result.isSuccess){
                    _qrCodeState.update { it.copy(qrCodeAvailable = result.data) }
                }else{
                    // A result that is not a success resolves to false, the same value as the
                    // default.
                    _qrCodeState.update { it.copy(qrCodeAvailable = false) }
                }
            }
        )
    }

    private fun getQRCodeUrl(uniqueId: String, time: Long, stake: Double) {
        execute(
            block = {
                _qrCodeState.update {
                    // The ID is marked before the request, so prefetchQRCodeUrl skips it while
                    // this load is in flight.
                    it.copy(
                        qrCodesBeingLoaded = it.qrCodesBeingLoaded + uniqueId
                    )
                }

                getQRCodeURLUseCase.execute(
                    QRCodeURLParams(
                        ticketId = uniqueId,
                        ticketTime = time,
                        ticketAmount = stake
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess && result.data.qrCodeUrl.isNotEmpty()) {
                    // Only a successful, non-empty URL is stored; an empty URL takes the null
                    // branch below, like a failure.
                    _qrCodeState.update {
                        it.copy(
                            qrCodeUrls = it.qrCodeUrls + (uniqueId to result.data.qrCodeUrl),
                            qrCodesBeingLoaded = it.qrCodesBeingLoaded - uniqueId
                        )
                    }
                } else {
                    // A null entry marks a failed load, so it is not prefetched again
                    _qrCodeState.update {
                        it.copy(
                            qrCodeUrls = it.qrCodeUrls + (uniqueId to null),
                            qrCodesBeingLoaded = it.qrCodesBeingLoaded - uniqueId
                        )
                    }
                }
            }
        )
    }

    fun prefetchQRCodeUrl(id: String, time: Long, amount: Double) {
        // Example: once ID "A" is mapped to null after a failure, containsKey is true, so "A" is
        // not requested again.
        if (!_qrCodeState.value.qrCodeUrls.containsKey(id) && !_qrCodeState.value.qrCodesBeingLoaded.contains(id)) {
            getQRCodeUrl(id, time, amount)
        }
    }
}
