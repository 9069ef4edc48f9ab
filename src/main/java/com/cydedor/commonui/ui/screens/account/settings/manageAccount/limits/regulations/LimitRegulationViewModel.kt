/*
 * Drives the limit-regulation screen by reading, setting and removing one limit through three use
 * cases, and publishes the results as a single StateFlow of LimitRegulationViewState. Each action
 * first marks the state in progress and then runs its use case through the base class's execute.
 * On a successful result it copies the response into the state. Unsuccessful results and thrown
 * errors both go through showError. A successful set is followed by a fresh fetch of the same
 * limit, and authentication failures start the session-expired flow instead of showing a message.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.limitregulations.GetLimitRegulationsUseCase
import com.cydedor.data.usecase.usersettings.limitregulations.RemoveLimitRegulationUseCase
import com.cydedor.data.usecase.usersettings.limitregulations.SetLimitRegulationUseCase
import com.cydedor.exceptions.APIAuthenticationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LimitRegulationViewModel @Inject constructor(
    val getLimitRegulationsUseCase: GetLimitRegulationsUseCase,
    val setLimitRegulationUseCase: SetLimitRegulationUseCase,
    val removeLimitRegulationUseCase: RemoveLimitRegulationUseCase,
    val sessionExpiredUseCase: SessionExpiredUseCase,
    @param:IoDispatcher val coroutineDispatcher: CoroutineDispatcher

) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state. Every change goes through update with copy, so fields not
     * named in a copy keep their previous values.
     */
    private val _limitRegulationViewState = MutableStateFlow(LimitRegulationViewState())
    val limitRegulationViewState: StateFlow<LimitRegulationViewState>
        get() = _limitRegulationViewState

    /**
     * Builds the key the use cases address a limit by: a scope value A and a type key B give
     * A_B_LIMIT.
     */
    private fun buildLimitPath(limitType: LimitRegulation, limitScope: LimitRegulationType):String{
        return "${limitScope.value}_${limitType.key}_LIMIT"
    }

    fun getLimitRegulation(
        limitType: LimitRegulation,
        limitScope: LimitRegulationType
    ) {
        // Raised before the request starts. The success branch clears it in its state copy.
        setInProgress(true)
        execute(
            {
                showError(it)
            },
            {
                getLimitRegulationsUseCase.execute(
                    LimitRegulationsParams(
                        limitType = buildLimitPath(limitType, limitScope),
                    )
                )
            },
            {
                // An unsuccessful result that does not throw is reported the same way as a thrown
                // error.
                if (it.isSuccess) {
                    _limitRegulationViewState.update { currentState ->
                        currentState.copy(
                            limitResponseData = it.data,
                            inProgress = false
                        )
                    }
                } else {
                    showError()
                }
            })
    }

    /**
     * Receives either a thrown error or, for an unsuccessful result, no argument. The no-argument
     * case always shows the generic error message.
     */
    private fun showError(exception: Throwable? = null) {
        // An authentication failure means the session is gone, so hand over to the session-expired flow
        if (exception is APIAuthenticationException) {
            // Starts the session-expired use case through the base execute and leaves the view
            // state untouched.
            execute(block = {
                sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
            })
        } else
            _limitRegulationViewState.update { currentState ->
                currentState.copy(
                    responseMessageRes = StringResources.there_was_an_error_try_again
                )
            }
    }


    /**
     * Clears both message kinds together and also drops the progress flag, so one call resets the
     * screen after either kind of message.
     */
    fun clearResponseMessage() {
        _limitRegulationViewState.update { currentState ->
            currentState.copy(
                responseMessage = null,
                responseMessageRes = null,
                inProgress = false
            )
        }
    }

    /**
     * The three request methods call this with true before each request.
     */
    fun setInProgress(inProgress: Boolean) {
        _limitRegulationViewState.update { currentState ->
            currentState.copy(
                inProgress = inProgress
            )
        }
    }

    fun setLimitRegulation(
        limitType: LimitRegulation,
        limitScope: LimitRegulationType,
        value: Double,
        period: LimitPeriod
    ) {
        setInProgress(true)
        execute(
            {
                showError(it)
            },
            {
                // Sends the amount and the period's enum name, which is the same text
                // LimitPeriod.fromString matches.
                setLimitRegulationUseCase.execute(
                    LimitRegulationsParams(
                        limitType = buildLimitPath(limitType, limitScope),
                        limit = value,
                        validityPeriod = period.name
                    )
                )
            },
            {
                if (it.isSuccess) {
                    // Stores the set response and its message before the refresh below.
                    _limitRegulationViewState.update { currentState ->
                        currentState.copy(
                            limitResponseData = it.data,
                            responseMessage = it.data.message,
                            inProgress = false
                        )
                    }
                    // Refetches the limit, which sets inProgress to true again. The fetch's copy
                    // does not touch responseMessage, so the message from the set survives the
                    // refresh.
                    getLimitRegulation(limitType, limitScope)
                } else {
                    showError()
                }
            })
    }

    fun removeLimitRegulation(
        limitType: LimitRegulation,
        limitScope: LimitRegulationType
    ) {
        setInProgress(true)
        execute(
            {
                showError(it)
            },
            {
                removeLimitRegulationUseCase.execute(
                    LimitRegulationsParams(
                        limitType = buildLimitPath(limitType, limitScope)
                    )
                )
            },
            {
                if (it.isSuccess) {
                    _limitRegulationViewState.update { currentState ->
                        currentState.copy(
                            limitResponseData = if (it.data.success) it.data else currentState.limitResponseData,
                            responseMessage = it.data.message,
                            inProgress = false
                        )
                    }
                } else {
                    showError()
                }
            })
    }
}
