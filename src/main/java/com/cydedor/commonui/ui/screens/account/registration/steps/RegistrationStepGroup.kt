/*
 * Ties one registration step type to its ordered list of field entries.
 */
package com.cydedor.commonui.ui.screens.account.registration.steps

class RegistrationStepGroup(val step: RegistrationStepType, val stepsList: List<StepUiData>)
