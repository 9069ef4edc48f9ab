/*
 * Defines the fixed dialog contents for each non-success verification state. It is a sealed
 * interface whose members each expose a ready-made UserNotVerifiedDialogData in a preset property.
 * Every member shares the same title resource and varies the icon, subtitle, body text, button
 * label and tint. The data objects build their preset once, when the object is first used, while
 * NewState is a data class, so each instance carries its own additionalTime.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.ui.graphics.Color

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

sealed interface UserNotVerifiedPreset {
    /**
     * Sets isLoading to true, which makes the dialog spin ic_loader, and has no button label.
     * Color.Unspecified as tint leaves the icon drawn in its own colors.
     */
    data object Loading : UserNotVerifiedPreset {
        val preset = UserNotVerifiedDialogData(
            titleRes = StringResources.account_verification_title,
            iconRes = DrawableResources.ic_loader,
            subtitleRes = StringResources.verification_loading_title,
            textRes = StringResources.verification_loading_text,
            buttonTextRes = null,
            tint = Color.Unspecified,
            shouldVerify = false,
            isLoading = true
        )
    }

    /**
     * additionalTime is passed through unchanged. The dialog reformats it and inserts it into
     * verification_new_text, and when it is null that text is read without arguments.
     */
    data class NewState(val additionalTime: String?) : UserNotVerifiedPreset {
        val preset = UserNotVerifiedDialogData(
            titleRes = StringResources.account_verification_title,
            iconRes = DrawableResources.ic_verification_info,
            subtitleRes = StringResources.verification_new_subtitle,
            textRes = StringResources.verification_new_text,
            buttonTextRes = StringResources.verification_new_btn_text,
            additionalText = additionalTime,
            tint = Color(0XFFFF0202)
        )
    }

    /**
     * Sets shouldVerify to false, so its button runs onDismissClick instead of onVerifyClick.
     */
    data object InProgress: UserNotVerifiedPreset {
        val preset = UserNotVerifiedDialogData(
            titleRes = StringResources.account_verification_title,
            iconRes = DrawableResources.ic_time,
            subtitleRes = StringResources.verification_in_progress_title,
            textRes = StringResources.verification_in_progress_text,
            buttonTextRes = StringResources.verification_in_progress_btn_text,
            tint = Color(0XFF057D11),
            shouldVerify = false
        )
    }
    data object Rejected : UserNotVerifiedPreset {
        val preset = UserNotVerifiedDialogData(
            titleRes = StringResources.account_verification_title,
            iconRes = DrawableResources.ic_verification_info,
            subtitleRes = StringResources.verification_failed_title,
            textRes = StringResources.verification_error_text,
            buttonTextRes = StringResources.try_again,
            tint = Color(0XFFFF0202)
        )
    }
    /**
     * Holds exactly the same field values as Rejected, so ERROR and REJECTED produce identical
     * dialogs.
     */
    data object Error: UserNotVerifiedPreset {
        val preset = UserNotVerifiedDialogData(
            titleRes = StringResources.account_verification_title,
            iconRes = DrawableResources.ic_verification_info,
            subtitleRes = StringResources.verification_failed_title,
            textRes = StringResources.verification_error_text,
            buttonTextRes = StringResources.try_again,
            tint = Color(0XFFFF0202)
        )
    }
    /**
     * Uses the same icon and tint as Rejected, but has its own excluded subtitle and text and a
     * find_more button label.
     */
    data object Excluded : UserNotVerifiedPreset {
        val preset = UserNotVerifiedDialogData(
            titleRes = StringResources.account_verification_title,
            iconRes = DrawableResources.ic_verification_info,
            subtitleRes = StringResources.verification_excluded_title,
            textRes = StringResources.verification_excluded_text,
            buttonTextRes = StringResources.find_more,
            tint = Color(0XFFFF0202)
        )
    }
}
