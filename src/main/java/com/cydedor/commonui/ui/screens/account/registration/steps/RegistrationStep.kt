package com.cydedor.commonui.ui.screens.account.registration.steps

/**
 * Marker interface with no members; implementing it adds no behaviour or contract beyond the type
 * itself.
 */
interface RegistrationStep
