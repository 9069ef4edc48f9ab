/*
 * Three-state status of a load: in progress, succeeded or failed.
 */
package com.cydedor.commonui.ui.utils

enum class LoadState {
    LOADING,
    SUCCESS,
    FAILED
}
