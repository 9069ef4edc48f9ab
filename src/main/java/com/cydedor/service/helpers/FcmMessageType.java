/*
 * Lists the message kinds FcmEventHelper.resolveMessageType can return; NO_MESSAGE covers a null
 * map and a map with no recognised entry. The order of the constants differs from the order in
 * which keys are tested, so ordinals carry no priority.
 */
package com.cydedor.service.helpers;

public enum FcmMessageType {
    CANCEL_NOTIFICATIONS(),
    SUBSCRIBE_TO_CHANEL(),
    UNSUBSCRIBE_FROM_CHANEL(),
    SUBSCRIBE_WITH_PERCENT(),
    UNSUBSCRIBE_FROM_PERCENT(),
    UPDATE_REMOTE_CONFIG_ENTRY(),
    DELETE_REMOTE_CONFIG_ENTRY(),
    URL_EVENT(),
    RAW_DATA_EVENT(),
    UPDATE_APK_EVENT(),
    PATCH_UPDATE(),
    NO_MESSAGE(),
    UNSUBSCRIBE_FROM_MULTIPLE_CHANNEL(),
    SUBSCRIBE_TO_MULTIPLE_CHANNEL(),
    JACKPOT_MESSAGE(),
    SM_AUTOMATIC_LOGOUT(),
    SM_SESSION_EXTEND_QUESTION(),
    JACKPOT_LIVEBET(),
}
