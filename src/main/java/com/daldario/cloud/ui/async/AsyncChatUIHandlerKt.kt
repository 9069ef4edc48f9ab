/*
 * Copies sender id, user info and last received id from engine details into the account info and
 * reports whether any of them was written. Each field is handled on its own, so the result is true
 * if at least one was changed.
 */
package com.daldario.cloud.ui.async

import com.daldario.cloud.core.utils.takeIfChanged
import com.daldario.cloud.integration.async.AsyncAccount
import com.daldario.cloud.integration.async.core.AsyncDetails
import com.daldario.cloud.integration.async.lastReceivedMessageId
import com.daldario.cloud.integration.async.senderId
import com.daldario.cloud.integration.async.userInfo

fun AsyncAccount.update(asyncDetails: AsyncDetails): Boolean {

    var result = false
    info.apply {
        // A non-null result from takeIfChanged is written into info and marks the account as
        // updated.
        takeIfChanged(senderId) { asyncDetails.senderId }?.let { senderId = it; result = true }
        takeIfChanged(userInfo) { asyncDetails.userInfo }?.let { userInfo = it; result = true }
        takeIfChanged(lastReceivedMessageId) { asyncDetails.lastReceivedId }?.let {
            lastReceivedMessageId = it
            result = true
        }
    }

    return result
}
