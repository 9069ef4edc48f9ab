/*
 * Registers a user by passing the given registration data, code and the view model's current promo
 * choice to its registration use case, then hands the response data back to the view model.
 */
package com.cydedor.commonui.ui.screens.account.registration.viewModel

import com.cydedor.data.repository.registration.data.registration.RegisterUserQuery
import com.cydedor.data.repository.registration.data.registration.RegistrationData

internal class RegisterUserCoroutine(
    private val registrationData: RegistrationData,
    private val code: String,
    private val viewModel: RegistrationViewModel
) {

    suspend fun registerUser() {

        // The accepted-promo flag is read from the view state when this runs, not when the object
        // is built.
        val result = viewModel.registerUserUseCase.execute(
            RegisterUserQuery(
                registrationData,
                code,
                (viewModel.registrationViewState.value).registrationInfo.acceptedPromo
            )
        )

        viewModel.handleRegistrationResponse(result.data)
    }
}
