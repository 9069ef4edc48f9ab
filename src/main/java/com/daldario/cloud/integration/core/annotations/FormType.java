/*
 * Holds four deprecated string constants naming kinds of chat form; the annotation is only a
 * container, and each value equals its field name.
 */
package com.daldario.cloud.integration.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface FormType {
    String EmailForm = "EmailForm";
    String PostChatForm = "PostChatForm";
    String PreChatForm = "PreChatForm";
    String UnavailabilityForm = "UnavailabilityForm";
}
