/*
 * Waits six seconds and then calls onClick, and cancelling the coroutine first skips the call.
 */
package com.cydedor.commonui.ui.base

import kotlinx.coroutines.delay

suspend fun messageSnackBarTimeout(onClick: () -> Unit) {
    delay(6000)
    onClick()
}
