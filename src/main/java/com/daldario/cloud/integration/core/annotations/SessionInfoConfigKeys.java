/*
 * Names the keys of configuration key-value pairs as deprecated string constants. The annotation
 * is only a holder and is dropped at compile time, while each value is copied into the code that
 * uses it.
 */
package com.daldario.cloud.integration.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SessionInfoConfigKeys is a list defining keys of configuration key-value pairs
 */
@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface SessionInfoConfigKeys {
    String IsTextOnly = "isTextOnly";
    String SenderId = "senderId";
    String Domain = "domain";
    String WelcomeMessage = "welcomeMessage";
    String ChatId = "chatId";
    String PreviousSenderId = "previousSenderId";
    String LastReceivedMessageId = "lastReceivedMessageId";
    /**
     * The value is "messageAckTimeout", so the field name AckTimeout is not itself the key;
     * MISSING_DATA and SenderId likewise hand out their values as written.
     */
    String AckTimeout = "messageAckTimeout";
    String ApplicationId = "applicationId";
    String MISSING_DATA = "missing_data";
    String ShouldStartNewChat = "shouldStartNewChat";
    String Logging = "logging";
    String TokenStoreKey = "tokenStoreKey";
    String SkipPrechat = "skipPrechat";
}
