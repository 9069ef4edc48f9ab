/*
 * Deprecated source-retention annotation that groups int constants for positions in the chat.
 */
package com.daldario.cloud.ui.views;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface PositionInChat {
    int Floating = -1;
    int Top = 0;
    int AboveInput = 2;
    int Bottom = 3;
}
