package com.cydedor.commonui.ui.utils

import com.cydedor.commonui.StringResources

/**
 * Session state shown by the authentication dialog, with the title and text of its dialog.
 * DEFAULT_STATE shows no dialog.
 */
enum class AuthenticationState(val label: Int, val message: Int) {
    /**
     * DEFAULT_STATE reuses the SESSION_EXPIRED texts, because every entry must carry both string
     * ids.
     */
    DEFAULT_STATE(StringResources.session_expired, StringResources.your_session_is_not_valid),
    SESSION_EXPIRED(StringResources.session_expired, StringResources.your_session_is_not_valid),
    /**
     * This differs from SESSION_EXPIRED only in its message, which asks the user to log in.
     */
    SESSION_EXPIRED_NEED_TO_LOGIN(StringResources.session_expired, StringResources.your_session_is_not_valid_please_login),
    SESSION_RESTORED(StringResources.session_restored, StringResources.you_successfully_restored_your_session),
    SESSION_UNSUCCESSFUL(StringResources.session_not_restored, StringResources.we_couldnt_restore_your_session)
}
