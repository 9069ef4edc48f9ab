package com.cydedor.data.repository.entities;

import com.cydedor.dto.MessageContent;
import com.cydedor.dto.MessageThread;

/**
 * Inbox access with an in-memory cache of the thread pages loaded so far.
 */
public interface InboxRepository {
    MessageThread getMessageThreads(String countryId, int pageSize, int pageNumber, int folder, boolean lastUpdate);
    int getNewMessageCount(String countryId);
    /**
     * Returns the accumulated pages without a network call; null before the first load or after
     * resetCache.
     */
    MessageThread getCachedThreads();
    void resetCache();
    MessageContent getMessage(String countryId, String messageId);
    Object putMessage(String countryId, String messageId);
    Object deleteMessage(String countryId, MessageContent thread);
    Object undeleteMessage(String countryId, MessageContent content);
    Object permanentlyDeleteMessage(String countryId, MessageContent content);
    Boolean isPlayerSubscribedInbox(String countryId);
    Boolean isPlayerSubscribedEmail(String countryId);
    Object subscribePlayerInbox(String countryId);
    Object unsubscribePlayerInbox(String countryId);
    Object subscribePlayerEmail(String countryId);
    Object unsubscribePlayerEmail(String countryId);
}
