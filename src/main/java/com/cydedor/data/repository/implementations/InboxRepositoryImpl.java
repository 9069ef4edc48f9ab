/*
 * Wraps a MessagesProvider and keeps an in-memory copy of the fetched message threads, built up
 * page by page. getMessageThreads fills that cache, and the delete, undelete and permanent-delete
 * calls remove the affected message from it after the provider call. resetCache drops the cache so
 * the next fetch starts over, and the other methods pass straight through to the provider.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.sources.entities.MessagesProvider;
import com.cydedor.dto.MessageContent;
import com.cydedor.dto.MessageThread;

import java.util.ArrayList;

public class InboxRepositoryImpl implements InboxRepository {
    private final MessagesProvider messagesProvider;
    /**
     * Shared cache handed back to callers. Later pages are appended to its content list, so
     * callers holding it see those additions.
     */
    private MessageThread threads;
    /**
     * Page numbers already merged into threads. It is cleared only when a fresh cache starts,
     * because resetCache leaves it untouched.
     */
    private ArrayList<Integer> cachedPages = new ArrayList<>();

    public InboxRepositoryImpl(MessagesProvider messagesProvider) {
        this.messagesProvider = messagesProvider;
    }

    @Override
    public MessageThread getMessageThreads(String authToken, int pageSize, int pageNumber, int folderId, boolean lastUpdate) {
        // The provider is always called, even for a page already cached. Example: page 1 sets the
        // cache and cachedPages becomes [1]; page 2 appends its items, giving [1, 2]; page 1 again
        // is fetched, but its result is dropped and the cached threads are returned. Pages are
        // told apart only by number, not by folder or lastUpdate.
        MessageThread response = messagesProvider.getAllThreads(authToken,pageSize,pageNumber, folderId, lastUpdate);
        if(threads == null) {
            threads = response;
            cachedPages.clear();
            cachedPages.add(pageNumber);
        } else if(!cachedPages.contains(pageNumber)) {
            threads.getContent().addAll(response.getContent());
            cachedPages.add(pageNumber);
        }
        return threads;
    }

    @Override
    public int getNewMessageCount(String authToken) {
        return messagesProvider.getNewMessageCount(authToken);
    }

    @Override
    public MessageThread getCachedThreads() {
        return threads;
    }

    @Override
    public void resetCache() {
        threads = null;
    }

    @Override
    public MessageContent getMessage(String authToken, String messageId) {
        return messagesProvider.getMessage(authToken, messageId);
    }

    @Override
    public Object putMessage(String authToken, String messageId) {
        return messagesProvider.putMessage(authToken, messageId);
    }

    @Override
    public Object deleteMessage(String authToken, MessageContent thread) {
        // The provider call comes first, so if it throws, the message keeps its state and stays
        // cached. Removal from the cached list depends on MessageContent equality.
        Object ret = messagesProvider.delete(authToken, thread.getId());
        thread.setArchived(true);
        threads.getContent().remove(thread);
        return ret;
    }

    @Override
    public Object undeleteMessage(String authToken, MessageContent content) {
        Object ret = messagesProvider.undeleteMessage(authToken, content.getId());
        // Restoring clears both flags and also removes the message from the cached list, as the
        // other two moves do.
        content.setArchived(false);
        content.setDeleted(false);
        threads.getContent().remove(content);
        return ret;
    }

    @Override
    public Object permanentlyDeleteMessage(String authToken, MessageContent content) {
        Object ret = messagesProvider.permanentlyDeleteMessage(authToken, content.getId());
        // Marks the message deleted locally after the provider call. The guard below skips removal
        // when the cached threads have no content list.
        content.setDeleted(true);
        if(threads.getContent() != null)
        threads.getContent().remove(content);
        return ret;
    }

    @Override
    public Boolean isPlayerSubscribedInbox(String authToken) {
        // The subscription methods from here on are direct pass-throughs with no caching.
        return messagesProvider.isPlayerSubscribedInbox(authToken);
    }

    @Override
    public Boolean isPlayerSubscribedEmail(String authToken) {
        return messagesProvider.isPlayerSubscribedEmail(authToken);
    }

    @Override
    public Object subscribePlayerInbox(String authToken) {
        return messagesProvider.subscribePlayerInbox(authToken);
    }

    @Override
    public Object unsubscribePlayerInbox(String authToken) {
        return messagesProvider.unsubscribePlayerInbox(authToken);
    }

    @Override
    public Object subscribePlayerEmail(String authToken) {
        return messagesProvider.subscribePlayerEmail(authToken);
    }

    @Override
    public Object unsubscribePlayerEmail(String authToken) {
        return messagesProvider.unsubscribePlayerEmail(authToken);
    }
}
