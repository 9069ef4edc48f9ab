/*
 * Keeps the bonus-code screen's state in one StateFlow and changes it only from the result
 * handlers of use cases run through BaseViewModel.execute. submitBonusCode turns on progress,
 * triggers the entered code, maps the response status to a success message or an error message,
 * and then turns progress off. fetchInitialData starts separate loads for verification, club
 * activation, groupation id and user data. Each load writes its own field, and only when its
 * result succeeds. clearBonusCodeState resets the entered name and both messages so the next
 * submission starts clean.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.bonusCode

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.code.TriggerBonusResponseStatus
import com.cydedor.data.usecase.bonus.code.TriggerBonusCodeParams
import com.cydedor.data.usecase.bonus.code.TriggerBonusCodeUseCase
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.IsClubActivatedUseCase
import com.cydedor.data.usecase.user.IsUserVerifiedUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BonusCodeViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val isUserVerifiedUseCase: IsUserVerifiedUseCase,
    private val isClubActivatedUseCase: IsClubActivatedUseCase,
    private val getGroupationIdUseCase: GetGroupationIdUseCase,
    private val triggerBonusCodeUseCase: TriggerBonusCodeUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    /**
     * Every write goes through update, which applies the copy atomically. Updates from separate
     * execute callbacks therefore each keep the fields the others set.
     */
    private val _bonusCodeUiState = MutableStateFlow(BonusCodeUiState())

    /**
     * Gives the UI a read-only view of the same flow, so only this class can change the state.
     */
    val bonusCodeUiState: StateFlow<BonusCodeUiState>
        get() = _bonusCodeUiState

    /**
     * Neither branch clears the message field it does not set. A leftover errorMessage or
     * bonusCodeMessage stays until clearBonusCodeState runs.
     */
    fun submitBonusCode(bonusCode: String) {
        setProgressState(true)
        execute(
            block = {
                triggerBonusCodeUseCase.execute(TriggerBonusCodeParams(bonusCode))
            }, blockOnMain = { result ->
                if (result.isSuccess) {
                    // The when is the value the update lambda returns, so it must cover every
                    // status. Adding a status without a branch here will not compile.
                    _bonusCodeUiState.update { uiState ->
                        when (result.data.triggerBonusResponseStatus) {
                            TriggerBonusResponseStatus.SUCCESS ->
                                uiState.copy(
                                    bonusCodeMessage = StringResources.you_have_successfully_activated_placeholder
                                )

                            TriggerBonusResponseStatus.ALREADY_USED_BONUS_CODE ->
                                uiState.copy(
                                    errorMessage = StringResources.bonus_code_used
                                )

                            // A missing player is shown with the same message as a missing code.
                            TriggerBonusResponseStatus.NON_EXISTING_BONUS_CODE,
                            TriggerBonusResponseStatus.NON_EXISTING_PLAYER ->
                                uiState.copy(
                                    errorMessage = StringResources.bonus_code_doesnt_exist
                                )

                            // A generic error also falls back to the doesn't-exist message.
                            TriggerBonusResponseStatus.GENERIC_ERROR ->
                                uiState.copy(
                                    errorMessage = StringResources.bonus_code_doesnt_exist
                                )
                        }

                    }
                } else {
                    // A failed call, as opposed to a returned status, is shown to the user as a
                    // nonexistent code.
                    _bonusCodeUiState.update { uiState ->
                        uiState.copy(
                            inProgress = false,
                            errorMessage = StringResources.bonus_code_doesnt_exist
                        )
                    }
                }
                setProgressState(false)
            })
    }

    /**
     * Changes only inProgress and leaves messages and user data as they are.
     */
    private fun setProgressState(inProgress: Boolean) {
        _bonusCodeUiState.update {
            it.copy(
                inProgress = inProgress
            )
        }
    }

    /**
     * Resets only the entry and message fields. Progress, verification, club, groupation and user
     * values are kept.
     */
    fun clearBonusCodeState() {
        _bonusCodeUiState.update {
            it.copy(
                bonusCodeName = "",
                errorMessage = null,
                bonusCodeMessage = 0
            )
        }
    }

    /**
     * These are two independent execute calls, so either field may arrive first. A failed result
     * leaves that field at its previous value.
     */
    private fun getUserVerificationStatus() {
        execute(block = {
            isUserVerifiedUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _bonusCodeUiState.update {
                    it.copy(
                        isUserVerified = result.data
                    )
                }
            }
        })

        execute(block = {
            isClubActivatedUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _bonusCodeUiState.update {
                    it.copy(
                        isClubActivated = result.data
                    )
                }
            }
        })
    }

    /**
     * Stores the groupation id only on success. Otherwise the earlier value remains.
     */
    private fun getGroupationId() {
        execute(block = {
            getGroupationIdUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _bonusCodeUiState.update {
                    it.copy(
                        groupationId = result.data
                    )
                }
            }
        })
    }

    /**
     * Replaces the user in state only when the call succeeds.
     */
    private fun getUserData() {
        execute(block = {
            getUserDataUseCase.execute()

        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _bonusCodeUiState.update {
                    it.copy(
                        user = result.data
                    )
                }
            }
        })
    }

    /**
     * Each loader starts its own execute call, and none reads another's result. Calling this again
     * reloads every field.
     */
    fun fetchInitialData() {
        getUserVerificationStatus()
        getGroupationId()
        getUserData()
    }
}
