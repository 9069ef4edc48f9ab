/*
 * Returns the fixed string resource id for a successful activation message.
 */
package com.cydedor.commonui.ui.screens.account.login

import com.cydedor.commonui.StringResources

fun getVerificationSuccessMsg(): Int {
    return StringResources.activation_success_bosnia
}
