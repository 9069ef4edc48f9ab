/*
 * Declares inbox access: paged message threads with a client-side cache, single messages, delete,
 * restore and permanent delete, and inbox or email subscription toggles. Every method except the
 * two cache methods takes the player's auth token.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.MessageContent;
import com.cydedor.dto.MessageThread;

public interface InboxRepository {
    MessageThread getMessageThreads(String authToken, int pageSize, int pageNumber, int folder, boolean lastUpdate);
    int getNewMessageCount(String authToken);
    /**
     * Returns whatever getMessageThreads has accumulated so far, without a provider call, and null
     * after resetCache.
     */
    MessageThread getCachedThreads();
    void resetCache();
    MessageContent getMessage(String authToken, String messageId);
    Object putMessage(String authToken, String messageId);
    Object deleteMessage(String authToken, MessageContent thread);
    Object undeleteMessage(String authToken, MessageContent content);
    Object permanentlyDeleteMessage(String authToken, MessageContent content);
    Boolean isPlayerSubscribedInbox(String authToken);
    Boolean isPlayerSubscribedEmail(String authToken);
    Object subscribePlayerInbox(String authToken);
    Object unsubscribePlayerInbox(String authToken);
    Object subscribePlayerEmail(String authToken);
    Object unsubscribePlayerEmail(String authToken);
}
