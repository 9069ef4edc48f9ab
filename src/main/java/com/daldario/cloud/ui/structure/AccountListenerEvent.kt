/*
 * Defines an "actionRequest" event that carries a function for its handler to call with an
 * AccountSessionListener.
 */
package com.daldario.cloud.ui.structure

import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.ui.structure.handlers.AccountSessionListener

@Deprecated("Class was exposed by an error and should be removed")
class AccountListenerEvent(
    val listenerInvoke: (AccountSessionListener) -> Unit
): com.daldario.cloud.core.utils.Event("actionRequest") {
}
