/*
 * Picks which background color BaseInlineNotification uses: standard or error.
 */
package com.cydedor.commonui.ui.base

enum class BaseInlineNotificationType {
    STANDARD,
    ERROR,
}
