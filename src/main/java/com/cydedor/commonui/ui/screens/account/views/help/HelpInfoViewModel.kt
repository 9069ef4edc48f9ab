/*
 * Builds the single HelpInfoState that the help view renders. On creation it starts one job that
 * loads user data and checks whether Daldario chat is enabled. Only if it is, the job fetches the
 * deployment id, and then it reads the remote help config. The combined result goes into a private
 * mutable flow, which the view reads as a read-only StateFlow.
 */
package com.cydedor.commonui.ui.screens.account.views.help

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.utils.help.DaldarioChatState
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.daldario.GetDaldarioDeploymentIdUseCase
import com.cydedor.data.usecase.daldario.HasDaldarioUseCase
import com.cydedor.data.usecase.remoteConfig.GetHelpConfigUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HelpInfoViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val hasDaldarioUseCase: HasDaldarioUseCase,
    private val getDaldarioDeploymentIdUseCase: GetDaldarioDeploymentIdUseCase,
    private val getHelpConfigUseCase: GetHelpConfigUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Holds a default HelpInfoState until the load finishes, and only blockOnMain replaces it.
     */
    private val _helpInfoViewState = MutableStateFlow(HelpInfoState())

    init {
        // Loading starts once, when the view model is created.
        getHelpInfo()

    }

    private fun getHelpInfo() {
        // Each lookup degrades on its own: a failed user, Daldario or config result leaves its
        // fields empty or null instead of failing the whole state. The state flow therefore only
        // changes once, after all lookups return.
        execute(block = {
            val userDataResult = getUserDataUseCase.execute()
            val hasDaldarioResult = hasDaldarioUseCase.execute()
            var daldarioChatState: DaldarioChatState? = null
            if (hasDaldarioResult.isSuccess && hasDaldarioResult.data == true) {
                // The deployment id is requested only when the flag lookup succeeded with data
                // exactly true. Any other outcome leaves daldarioChatState null.
                val deploymentResult = getDaldarioDeploymentIdUseCase.execute()
                if (deploymentResult.isSuccess) {
                    // If the deployment call fails, daldarioChatState stays null and the view
                    // opens the plain chat instead.
                    daldarioChatState = DaldarioChatState(
                        daldarioDeploymentId = deploymentResult.data,
                        daldarioDomain = "mypurecloud.de"
                    )
                }
            }
            val email = if (userDataResult.isSuccess) userDataResult.data.email else ""
            val displayName = if (userDataResult.isSuccess) userDataResult.data.displayName else ""

            val helpConfigResult = getHelpConfigUseCase.execute()
            val helpConfig =
                if (helpConfigResult.isSuccess) helpConfigResult.data else null
            val helpMail = helpConfig?.helpEmail ?: ""
            val helpNumber = helpConfig?.helpPhone ?: ""
            val helpUrl = helpConfig?.helpUrl ?: ""

            HelpInfoState(
                userEmail = email,
                userDisplayName = displayName,
                helpNumber = helpNumber,
                helpMail = helpMail,
                helpUrl = helpUrl,
                daldarioChatState = daldarioChatState
            )
        },
            blockOnMain = { state -> _helpInfoViewState.update { state } }
        )
    }

    /**
     * Exposes the flow read-only, so only this view model can change the state.
     */
    val helpInfoViewState: StateFlow<HelpInfoState>
        get() = _helpInfoViewState

}
