/*
 * Describes one field: an optional hint and icon resource, a field type, and an optional
 * errorType.
 */
package com.cydedor.commonui.ui.screens.account.registration.steps

data class StepUiData(val hint: Int? = null, val icon: Int? = null,
                      val registrationParameterType: RegistrationFieldType, val errorType: String? = null)
