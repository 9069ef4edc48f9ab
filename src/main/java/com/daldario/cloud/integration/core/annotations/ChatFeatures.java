/*
 * Gathers the string keys that name chat features and their settings as compile-time constants.
 * The annotation type only holds them; with SOURCE retention it is dropped from class files, and
 * each value is copied into the code that uses it at compile time, so changing a value needs those
 * callers recompiled.
 */
package com.daldario.cloud.integration.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The list of supported chat features.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ChatFeatures {

    /**
     * Callers get the value, not the field name, so LiveAgent yields "askAgent" and ChatLogRequest
     * yields "FetchChatLogRequest". Java string equality is case-sensitive, so "chatbar" and
     * "Chatbar" would count as different keys.
     */
    String LiveAgent = "askAgent";
    String Chatbar = "chatbar";
    String Authentication = "Authentication";
    String InstantFeedback = "InstantFeedback";
    String TimedFeedback = "TimedFeedback";
    String DatestampDisplay = "DatestampDisplay";
    String TimestampDisplay = "TimestampDisplay";
    String TypingIndication = "typingIndication";
    String ConversationAutostart = "ConversationAutostart";
    String AgentTypingIndicator = "AgentTypingIndicator";
    String UserTypingIndicator = "UserTypingIndicator";
    String UserChatLogRequest = "UserChatLogRequest";
    String HistoryPreLoad = "HistoryPreLoad";
    String ChatLogRequest = "FetchChatLogRequest";
    String InstantFeedbackDisplayType = "InstantFeedbackDisplayType";
    String TimedFeedbackTimeout = "TimedFeedbackTimeout";
    String FloatingDatestamp = "FloatingDatestamp";
    String EndLiveChatSupport = "endLiveChatSupport";
    String UploadFile = "UploadFile";
    String UploadMedia = "UploadMedia";
    String Autocomplete = "Autocomplete";
    String ClearConversation = "ClearConversation";
    String ReadmoreThreshold = "ReadmoreThreshold";
    String FastScrollDelta = "FastScrollDelta";
    String ChatFastScroll = "ChatFastScroll";
}
