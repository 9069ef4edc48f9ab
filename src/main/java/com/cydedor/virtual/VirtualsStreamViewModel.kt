/*
 * Fetches a stream URL for one of three virtual game providers and publishes it through one shared
 * StateFlow. Each getter passes its id or path to its use case inside BaseViewModel's execute. On
 * a successful Result it replaces the shared value, and a failure leaves it untouched. Because all
 * three write the same flow, whichever successful result arrives last is what collectors see.
 */
package com.cydedor.virtual

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.virtuals.GenerateGoldenRaceVirtualsUrlUseCase
import com.cydedor.data.usecase.virtuals.GenerateInspiredVirtualsUrlUseCase
import com.cydedor.data.usecase.virtuals.GenerateNsoftVirtualsUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VirtualsStreamViewModel @Inject constructor(
    private val generateNsoftUrlUseCase: GenerateNsoftVirtualsUrlUseCase,
    private val generateInspiredVirtualsUrlUseCase: GenerateInspiredVirtualsUrlUseCase,
    private val generateGoldenRaceVirtualsUrlUseCase: GenerateGoldenRaceVirtualsUrlUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
): BaseViewModel(coroutineDispatcher) {

    /**
     * Starts empty, so collectors see "" until a request succeeds; all three providers share it.
     */
    private val _streamUrl = MutableStateFlow("")

    fun getGoldenRaceUrl(gameId: String) {
        execute(
            block = {
                generateGoldenRaceVirtualsUrlUseCase.execute(
                    params = gameId
                )
            },
            blockOnMain = { result: Result<String, *> ->
                if (result.isSuccess()) {
                    // The new URL replaces the old one whole; a failed Result never reaches this
                    // line, so the previous URL stays.
                    _streamUrl.update {
                        result.data
                    }
                }
            }
        )
    }

    fun getInspiredUrl(gamePath: String) {
        execute(
            block = {
                generateInspiredVirtualsUrlUseCase.execute(
                    params = gamePath
                )
            },
            blockOnMain = { result: Result<String, *> ->
                if (result.isSuccess()) {
                    _streamUrl.update {
                        result.data
                    }

                }
            }
        )
    }

    fun getNsoftUrl(gameId: String) {
        execute(
            block = {
                generateNsoftUrlUseCase.execute(
                    param = gameId
                )
            },
            blockOnMain = { result: Result<String, *> ->
                if (result.isSuccess()) {
                    _streamUrl.update {
                        result.data
                    }

                }
            }
        )
    }

    /**
     * Hands out the same flow typed as a read-only StateFlow, so callers can collect it but cannot
     * emit through this reference.
     */
    internal fun getStreamUrl(): StateFlow<String> {
        return _streamUrl
    }
}
