/*
 * Pairs a step name with a validity flag that defaults to false.
 */
package com.cydedor.commonui.ui.screens.account.registration.steps

data class StepValidation(val isValid: Boolean = false, val stepName: String)
