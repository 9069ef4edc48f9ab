/*
 * Holds the state behind the settings and self-exclusion screens and turns user actions into
 * use-case calls. Each operation goes through BaseViewModel.execute. It passes a block that calls
 * one use case and a blockOnMain that receives a result with isSuccess and data. Most calls also
 * pass an errHandler that receives the exception. Results are cast to the expected type and copied
 * into one of three MutableStateFlow holders, which screens read through the read-only StateFlow
 * properties. Construction starts loading verification, the groupation id and the self-exclude
 * options, while language, inbox and user data load only when their public methods are called.
 */
package com.cydedor.commonui.ui.screens.account.settings.viewModel

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.ExclusionOptionInterface
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.SelfExcludePeriod
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.SelfExcludeViewState
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude.ExclusionStatus
import com.cydedor.commonui.ui.usecase.selfexclude.SelfExcludeOptionsUseCase
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.localeSettings.data.LanguageMenuData
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData
import com.cydedor.data.repository.usersettings.selfexclude.ExclusionDuration
import com.cydedor.data.repository.usersettings.selfexclude.ExclusionType
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeData
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeParams
import com.cydedor.data.usecase.inbox.IsSubscribeToInboxUseCase
import com.cydedor.data.usecase.inbox.SubscribeToInboxUseCase
import com.cydedor.data.usecase.inbox.UnsubscribeToInboxUseCase
import com.cydedor.data.usecase.localeSettings.GetLanguageMenuDataUseCase
import com.cydedor.data.usecase.localeSettings.SaveLocaleCodeUseCase
import com.cydedor.data.usecase.localeSettings.params.SaveLocaleCodeParams
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.IsUserVerifiedUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase
import com.cydedor.data.usecase.usersettings.selfexclude.SelfExcludeUseCase
import com.cydedor.exceptions.APIAuthenticationException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The injected IoDispatcher is only handed to BaseViewModel and is not kept as a field.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val getLanguageMenuDataUseCase: GetLanguageMenuDataUseCase,
    private val selfExcludeUseCase: SelfExcludeUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val isUserVerifiedUseCase: IsUserVerifiedUseCase,
    private val getGroupationIdUseCase: GetGroupationIdUseCase,
    private val isSubscribeToInboxUseCase: IsSubscribeToInboxUseCase,
    private val subscribeToInboxUseCase: SubscribeToInboxUseCase,
    private val unsubscribeToInboxUseCase: UnsubscribeToInboxUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val saveLocaleCodeUseCase: SaveLocaleCodeUseCase,
    private val editWebUserInfoUseCase: GetWebUserInfoUseCase,
    private val getSelfExcludeOptionsUseCase: SelfExcludeOptionsUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Backs language, groupation id, verification, inbox subscription and the restart flag. Each
     * writer changes only its own fields through update with copy, and update is atomic, so
     * results arriving together don't overwrite each other's fields.
     */
    private val _settingsViewState = MutableStateFlow(SettingsViewState())

    /**
     * Backs the self-exclusion flow: available options, the inProgress flag, the exclusion
     * responses, document data and the error message resource id shown to the user.
     */
    private val _selfExcludeViewState = MutableStateFlow(SelfExcludeViewState())

    /**
     * Stays null until getUser succeeds, and nothing in this class resets it afterwards.
     */
    private val _userViewState = MutableStateFlow<UserData?>(null)

    /**
     * Internal, so only code in the same module can observe the self-exclusion state.
     */
    internal val selfExcludeViewState: StateFlow<SelfExcludeViewState>
        get() = _selfExcludeViewState

    val settingsViewState: StateFlow<SettingsViewState>
        get() = _settingsViewState

    val userViewState: StateFlow<UserData?>
        get() = _userViewState

    /**
     * The three loads are started one after another without waiting, so their results may arrive
     * in any order. They write separate fields, so that order does not change the final state.
     */
    init {
        getUserInfo()
        getGroupationId()
        getSelfExcludeOptions()
    }

    private fun getGroupationId() {
        execute(
            block = {
                getGroupationIdUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _settingsViewState.update {
                        // Only a successful result changes state, and a failed one leaves
                        // groupationId as it was.
                        it.copy(groupationId = result.data as Int)
                    }
                }
            }
        )
    }

    /**
     * Also called by clearSelfExcludeState, because that reset wipes the option list.
     */
    private fun getSelfExcludeOptions() {
        execute(
            block = {
                getSelfExcludeOptionsUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _selfExcludeViewState.update {
                        it.copy(selfExcludeOptions = (result.data as List<SelfExcludePeriod>))
                    }
                }
            }
        )
    }

    fun changeLanguage(code: String) {
        execute(
            errHandler = {
                it.printStackTrace()
            },
            block = {
                val params = SaveLocaleCodeParams(code)
                saveLocaleCodeUseCase.execute(params)
            },
            blockOnMain = { result ->
                _settingsViewState.update {
                    // The result is not inspected, so currentLanguage and restartActivity = true
                    // are set whenever blockOnMain runs. restartActivity stays true until
                    // setRestartActivityFlag(false) is called.
                    it.copy(
                        currentLanguage = code,
                        restartActivity = true
                    )
                }
            }
        )
    }

    /**
     * Maps the chosen option to an ExclusionDuration and sends a self-exclusion request, using
     * comment as the end date. isSerbia chooses which response field receives a successful result.
     * Every outcome handled here ends with inProgress false: success clears it directly, and both
     * error branches and showGenericError reset it too.
     */
    fun excludeUser(exclusionOption:ExclusionOptionInterface?, comment:String?,isSerbia:Boolean = false) {
        execute(
            errHandler = { exception ->
                if(exception is APIAuthenticationException){
                    // This nested execute asks for re-authentication without logging out. It has
                    // no blockOnMain, so its outcome does not touch view state.
                    execute(
                        block = {
                            sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
                        }
                    )
                    // This path clears inProgress on the self-exclude state, so the loading flag
                    // set in the from block does not stay true after an authentication failure.
                    _selfExcludeViewState.update { it.copy(inProgress = false) }
                }else{
                    showGenericError(R.string.there_was_an_error_try_again)
                }
            },
            block = {
                _selfExcludeViewState.update {
                    it.copy(inProgress = true)
                }
                val duration =   when (exclusionOption) {
                    SelfExcludePeriod.ONE_DAY -> ExclusionDuration.ONE_DAY
                    SelfExcludePeriod.TWO_DAYS -> ExclusionDuration.TWO_DAYS
                    SelfExcludePeriod.SEVEN_DAYS -> ExclusionDuration.SEVEN_DAYS
                    SelfExcludePeriod.ONE_MONTH -> ExclusionDuration.ONE_MONTH
                    SelfExcludePeriod.THREE_MONTHS -> ExclusionDuration.THREE_MONTHS
                    // INDEFINITELY is the only option mapped to PERMANENT, and PERMANENT is the
                    // only duration that sends an empty end date instead of comment. A null
                    // comment also sends an empty string.
                    SelfExcludePeriod.INDEFINITELY -> ExclusionDuration.PERMANENT
                    else -> ExclusionDuration.CUSTOM
                }
                val exclusionParams = SelfExcludeParams(
                    exclusionType = ExclusionType.SELF_EXCLUSION,
                    exclusionDuration = duration.name,
                    exclusionReason = "Self exclude",
                    exclusionEndDate = if(duration == ExclusionDuration.PERMANENT) "" else comment ?: "",
                )
                selfExcludeUseCase.execute(exclusionParams)
            },
            blockOnMain = { result ->
                if (result.isSuccess && (result.data as SelfExcludeData).status) {
                    // A successful result whose status flag is true is stored and ends loading.
                    // isSerbia decides between serbiaExcludeResponse and excludeResponse.
                    _selfExcludeViewState.update {
                        if(isSerbia) {
                            it.copy(
                                serbiaExcludeResponse = result.data as SelfExcludeData,
                                inProgress = false
                            )
                        }else{
                            it.copy(excludeResponse = result.data as SelfExcludeData, inProgress = false)
                        }
                    }

                }else if (result.isSuccess && (result.data as SelfExcludeData).statusCode != null){

                    // A successful but refused request carries a statusCode, which is matched by
                    // name against the ExclusionStatus constants to choose a specific message.
                    var status : ExclusionStatus? = null
                    val statusCode = (result.data as SelfExcludeData).statusCode
                    if (statusCode != null) {
                        // A code that matches no constant name makes valueOf throw. The exception
                        // is caught here and leaves status null, so the generic message is shown
                        // instead.
                        try{
                            status =  ExclusionStatus.valueOf(statusCode)
                        }catch (e:Throwable){
                            status= null
                        }
                    }

                    showGenericError( status?.getStatusRes() ?: R.string.there_was_an_error_try_again)
                }
                else{

                    // Reached for an unsuccessful result, or for a successful one with status
                    // false and no statusCode.
                    showGenericError(R.string.there_was_an_error_try_again)
                }

            }
        )
    }

    /**
     * Loads web user info so the self-exclusion form can show the identity card number and
     * residence state taken from loyaltyClub.
     */
    fun fetchEditDataInfo(){
        execute(
            errHandler = { exception ->
                if(exception is APIAuthenticationException){
                    execute(
                        block = {
                            sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
                        }
                    )
                    _selfExcludeViewState.update { it.copy(inProgress = false) }
                }else{
                    // Has the same effect as showGenericError, written inline.
                    _selfExcludeViewState.update { it.copy(errorMessage =  R.string.there_was_an_error_try_again, inProgress = false)
                    }
                }
            },
            block = {
                editWebUserInfoUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val webUserInfoData = result.data as WebUserInfoData
                    _selfExcludeViewState.update {
                        // Only these two fields are copied. The options, responses and progress
                        // flag stay as they were.
                        it.copy(personalDocumentNumber = webUserInfoData.loyaltyClub.identityCardNumber, residenceState = webUserInfoData.loyaltyClub.residenceState)
                    }
                }
            }
        )
    }

    /**
     * Sets the message the screen shows and clears inProgress, so a loading indicator does not
     * stay on after a failure.
     */
    private fun showGenericError(errorMessage:Int){
        _selfExcludeViewState.update {
            it.copy(
                errorMessage = errorMessage,
                inProgress = false)
        }
    }

    /**
     * Replaces every field with SelfExcludeViewState defaults, including responses, errors and the
     * loaded options. The options are fetched again right after.
     */
    fun clearSelfExcludeState(){
        _selfExcludeViewState.update { SelfExcludeViewState() }
        getSelfExcludeOptions()
    }

    fun getLanguageSettings() {
        // The errHandler is empty, so a failure leaves the previous language list and current
        // language unchanged.
        execute(errHandler = {
        }, block = {
            getLanguageMenuDataUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                val languageMenuData = result.data as LanguageMenuData
                _settingsViewState.update {
                    it.copy(
                        availableLanguages = languageMenuData.languages,
                        currentLanguage = languageMenuData.currentLanguage
                    )
                }
            }
        })
    }

    /**
     * Reads whether the user is subscribed to the inbox. As with the other loaders, a failed
     * result keeps the previous value.
     */
    fun getSettingsStatuses() {
        execute(errHandler = {
        }, block = {
            isSubscribeToInboxUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _settingsViewState.update {
                    it.copy(receiveMessagesInInbox = (result.data as Boolean))
                }
            }
        })
    }

    /**
     * The only method that fills userViewState, and it is not called during construction.
     */
    fun getUser() {
        execute(errHandler = {
        }, block = {
            getUserDataUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _userViewState.update {
                    result.data as UserData
                }
            }
        })
    }

    /**
     * Called from init to fill isUserVerified from the use-case result.
     */
    private fun getUserInfo() {
        execute(block = {
            isUserVerifiedUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                _settingsViewState.update {
                    it.copy(isUserVerified = (result.data as Boolean))
                }
            }
        })
    }

    /**
     * Chooses subscribe or unsubscribe from isEnabled. receiveMessagesInInbox is set to isEnabled
     * only when the call succeeds, so a failed toggle leaves the stored value as it was.
     */
    fun subscribeUserToInbox(isEnabled: Boolean) {
        execute(block = {
            if (isEnabled) {
                subscribeToInboxUseCase.execute()
            } else {
                unsubscribeToInboxUseCase.execute()
            }
        }, blockOnMain = {
            if (it.isSuccess) {
                _settingsViewState.update { state ->
                    state.copy(receiveMessagesInInbox = isEnabled)
                }
            }
        })
    }

    /**
     * Lets callers reset the restart flag that changeLanguage sets to true.
     */
    fun setRestartActivityFlag(restartActivity: Boolean) {
        _settingsViewState.update { state ->
            state.copy(
                restartActivity = restartActivity
            )
        }
    }


}
