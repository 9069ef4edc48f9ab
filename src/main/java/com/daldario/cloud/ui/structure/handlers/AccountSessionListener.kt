package com.daldario.cloud.ui.structure.handlers

/**
 * Adds nothing to AccountInfoProvider; it serves as a distinct type name.
 */
@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface AccountSessionListener : AccountInfoProvider {
}
