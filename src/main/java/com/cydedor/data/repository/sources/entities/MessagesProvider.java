/*
 * Builds inbox-service URLs from a base address taken from MarketConfig and forwards thread,
 * message and subscription calls to ExternalApiWrapper, each call carrying the caller's auth
 * token. Every method appends a fixed path to the API prefix, which is set once in the
 * constructor. The only other state is a static new-message count: getNewMessageCount fills it on
 * demand and getAllThreads resets it, so a fresh count is fetched only after a thread listing.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.DeleteMessageRequest;
import com.cydedor.dto.MessageContent;
import com.cydedor.dto.MessageThread;
import com.cydedor.dto.PermanentlyDeleteMessageRequest;
import com.cydedor.dto.SeenMessageRequest;
import com.cydedor.dto.UnDeleteMessageRequest;

public class MessagesProvider {
    /**
     * These paths are relative to the API prefix; each subscribe and unsubscribe pair differs only
     * in the INBOX or EMAIL segment, which selects the channel.
     */
    private final String ALL_THREADS = "threads";
    private final String NEW_MESSAGES_COUNT = "players/new-messages-count";
    private final String IS_SUBSCRIBED_TO_INBOX = "players/is-subscribed-to-inbox";
    private final String IS_SUBSCRIBED_TO_EMAIL = "players/is-subscribed-to-email";
    private final String SUBSCRIBE_INBOX = "players/INBOX/subscribe";
    private final String UNSUBSCRIBE_INBOX = "players/INBOX/unsubscribe";
    private final String SUBSCRIBE_EMAIL = "players/EMAIL/subscribe";
    private final String UNSUBSCRIBE_EMAIL = "players/EMAIL/unsubscribe";
    private String API;

    private final ExternalApiWrapper externalApiWrapper;
    private final MarketConfig marketConfig;
    /**
     * Static, so the cached count is shared by every MessagesProvider instance, and a thread
     * listing on any instance clears it for all of them.
     */
    private static Integer count;

    public MessagesProvider(ExternalApiWrapper externalApiWrapper, MarketConfig marketConfig) {
        this.externalApiWrapper = externalApiWrapper;
        this.marketConfig = marketConfig;
        // With an inbox URL U, getMessage for id 42 requests U/inbox-service/api/threads/42; a
        // trailing slash on U would therefore appear twice in every URL.
        API = marketConfig.getInboxApiURL() + "/inbox-service/api/";
    }


    public MessageThread getAllThreads(String authToken, int page, int size, int order, boolean filterUnseen) {
        // The reset happens before the request, so the next getNewMessageCount refetches even if
        // this listing then fails.
        count = null;
        String url = API + ALL_THREADS;
        return externalApiWrapper.getAllMessageThreads(url, authToken, page, size,order, filterUnseen);
    }

    /**
     * Returns the cached count if one is present, whatever authToken is passed. It only goes to the
     * network after getAllThreads has cleared the cache or on the very first call.
     */
    public int getNewMessageCount(String authToken) {
        if (count == null) {
            String url = API + NEW_MESSAGES_COUNT;
            count = externalApiWrapper.getNewMessagesCount(url, authToken).getCount();
        }
        return count;
    }

    public MessageContent getMessage(String authToken, String messageId) {
        String url = API + ALL_THREADS + "/" + messageId;
        return externalApiWrapper.getMessage(url, authToken);
    }

    /**
     * putMessage, delete, undeleteMessage and permanentlyDeleteMessage all target the same
     * per-message URL and differ only in the request object they create and the wrapper method
     * they call.
     */
    public Object putMessage(String authToken, String messageId) {
        String url = API + ALL_THREADS + "/" + messageId;
        SeenMessageRequest request = new SeenMessageRequest();
        return externalApiWrapper.putMessage(url, authToken, request);
    }

    public Object delete(String authToken, String messageId) {
        String url = API + ALL_THREADS + "/" + messageId;
        DeleteMessageRequest request = new DeleteMessageRequest();
        return externalApiWrapper.deleteMessage(url, authToken, request);
    }

    public Object undeleteMessage(String authToken, String messageId) {
        String url = API + ALL_THREADS + "/" + messageId;
        UnDeleteMessageRequest request = new UnDeleteMessageRequest();
        return externalApiWrapper.undeleteMessage(url, authToken, request);
    }

    public Object permanentlyDeleteMessage(String authToken, String messageId) {
        String url = API + ALL_THREADS + "/" + messageId;
        PermanentlyDeleteMessageRequest request = new PermanentlyDeleteMessageRequest();
        return externalApiWrapper.permanentlyDeleteMessage(url, authToken, request);
    }


    /**
     * The inbox and email checks both use the wrapper's isPlayerSubscribed and differ only in the
     * path they append.
     */
    public Boolean isPlayerSubscribedInbox(String authToken) {
        String url = API + IS_SUBSCRIBED_TO_INBOX;
        return externalApiWrapper.isPlayerSubscribed(url, authToken);
    }

    public Boolean isPlayerSubscribedEmail(String authToken) {
        String url = API + IS_SUBSCRIBED_TO_EMAIL;
        return externalApiWrapper.isPlayerSubscribed(url, authToken);
    }

    /**
     * The four subscription methods each pair one channel path with either subscribePlayer or
     * unsubscribePlayer.
     */
    public Object subscribePlayerInbox(String authToken) {
        String url = API + SUBSCRIBE_INBOX;
        return externalApiWrapper.subscribePlayer(url, authToken);
    }

    public Object unsubscribePlayerInbox(String authToken) {
        String url = API + UNSUBSCRIBE_INBOX;
        return externalApiWrapper.unsubscribePlayer(url, authToken);
    }

    public Object subscribePlayerEmail(String authToken) {
        String url = API + SUBSCRIBE_EMAIL;
        return externalApiWrapper.subscribePlayer(url, authToken);
    }

    public Object unsubscribePlayerEmail(String authToken) {
        String url = API + UNSUBSCRIBE_EMAIL;
        return externalApiWrapper.unsubscribePlayer(url, authToken);
    }
}
