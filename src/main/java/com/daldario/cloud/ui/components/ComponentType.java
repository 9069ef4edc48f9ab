/*
 * Holds deprecated string keys for chat UI components in a SOURCE-retained annotation, so only the
 * copied values remain after compilation.
 */
package com.daldario.cloud.ui.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface ComponentType {
    String ChatBarCmp = "chatBarCmp";
    String ChatBottomButton = "chatBottomButton";
    String ChatInputCmp = "chatInputCmp";
    String LoadingCmp = "LoadingCmp";
    String ProgressSpinnerCmp = "ProgressSpinnerCmp";
    String LiveTypingCmp = "liveTypingCmp";
    String NoAvailableChatCmp = "NoAvailableChatCmp";
    /**
     * The value "queueBarCmp" differs from the field name, as does UploadsStripCmp's "uploadsCmp".
     */
    String QueueStatusCmp = "queueBarCmp";
    String UploadsStripCmp = "uploadsCmp";
}
