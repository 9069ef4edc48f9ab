/*
 * Loads, pages, opens and deletes the current user's inbox messages and manages the player's inbox
 * and email subscription flags. Each operation is returned as an RxJava Observable that does its
 * repository work on the background executor and delivers results on the main executor. Repository
 * requests that take a token get the current user's JWT, read when the Observable is subscribed.
 * getMessages and loadAdditional share the page and lastFilter fields, so additional pages carry
 * on from whatever page the last load left. The static cachedIsSubscribed flag is shared by every
 * instance and feeds both message paging and the new-message count.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.Attachment;
import com.cydedor.dto.MessageContent;
import com.cydedor.dto.MessageThread;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.adapters.models.inbox.AttachmentItem;
import com.cydedor.ui.adapters.models.inbox.InboxMessageListItem;
import com.cydedor.ui.adapters.models.inbox.MessageBodyItem;
import com.cydedor.ui.adapters.models.inbox.MessageHeaderItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class InboxFeature {

    private ApplicationExecutor applicationExecutor;
    private InboxRepository inboxRepository;
    private UserRepository userRepository;

    public InboxFeature(ApplicationExecutor applicationExecutor, InboxRepository inboxRepository, UserRepository userRepository){
        this.applicationExecutor = applicationExecutor;
        this.inboxRepository = inboxRepository;
        this.userRepository = userRepository;
    }

    /**
     * Filter and refresh decide whether paging starts over. For example, after loadAdditional has
     * moved page to 2, a call with isRefresh false and the same filter keeps page 2 and requests
     * that page again, while a refresh or a new filter resets to page 0 and clears the repository
     * cache first.
     */
    public Observable<List<InboxMessageListItem>> getMessages(int filterType, boolean isRefresh) {
        return Observable.create((Observable.OnSubscribe<MessageThread>) subscriber -> {
            if(isRefresh || lastFilter != filterType){
                page = 0;
                inboxRepository.resetCache();
            }
            lastFilter = filterType;
            // Requests a page of 10 threads; cachedIsSubscribed is passed as it stands and stays
            // null until an inbox subscription query or a subscribe or unsubscribe has run.
            MessageThread messageThread = inboxRepository.getMessageThreads(userRepository.getCurrentUser().getJwt(), 10, page, filterType, cachedIsSubscribed);
            // The emitted thread is flattened into its messages and gathered again by toList, so
            // subscribers receive one list per request.
            subscriber.onNext(messageThread);
            subscriber.onCompleted();
        }).flatMap(messageThread -> Observable.from(messageThread.getContent()))
                .map(messageContent -> {
                    return new InboxMessageListItem(1, messageContent);
                }).toList()
        .subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Integer> getNewMessagesCount() {
        // The subscription check delivers on the main executor, so observeOn moves back to the
        // background before the count request runs.
        return isPlayerSubScribedToInbox().observeOn(applicationExecutor.getBackgroundExecutros()).map(this::performNewMessageRequest);
    }

    private int performNewMessageRequest(Boolean subscribed) {
         // An unsubscribed player gets 0 without any server call.
         return subscribed ? inboxRepository.getNewMessageCount(userRepository.getCurrentUser().getJwt()) : 0;
    }

    public Observable<List<InboxMessageListItem>> loadMessageDetails(String messId) {
        // create is untyped here, which is why the map below casts each emission back to
        // MessageContent.
        return Observable.create(subscriber ->{
            MessageContent messageContent = null;
            // The cached copy is looked up first and marked opened locally, so it is already in
            // hand as a fallback if the server fetch below fails.
            for(MessageContent mess : inboxRepository.getCachedThreads().getContent()){
                if(mess.getId().equals(messId)) {
                    messageContent = mess;
                    messageContent.setPlayerOpened(true);
                    break;
                }
            }
            try {
                // The server copy is preferred; on any exception the cached copy found above is
                // emitted instead.
                subscriber.onNext(inboxRepository.getMessage(userRepository.getCurrentUser().getJwt(), messId));
            }catch(Exception ee){
                ee.printStackTrace();
                subscriber.onNext(messageContent);
            }

            try {
                // The opened state is reported to the server using the cached entry's id, and
                // failures here are only printed, so they never reach the subscriber.
                inboxRepository.putMessage(userRepository.getCurrentUser().getJwt(), messageContent.getId());
                messageContent.setPlayerOpened(true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }).map(messageContent -> convertToItemDetails((MessageContent) messageContent))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    private List<InboxMessageListItem> convertToItemDetails(MessageContent messageContent) {
        List<InboxMessageListItem> items = new ArrayList<>();
        items.add(new MessageHeaderItem(messageContent));
        items.add(new MessageBodyItem(messageContent));
        // Header and body always come first, then one item per attachment. A message with two
        // attachments yields four items, and a null message or a null or empty attachment list
        // yields just two.
        if(messageContent.getMessage() != null && messageContent.getMessage().getAttachments() != null && !messageContent.getMessage().getAttachments().isEmpty())
            for(Attachment attachment : messageContent.getMessage().getAttachments()){
                items.add(new AttachmentItem(messageContent, attachment));
            }
        return items;

    }

    /**
     * Static, so the value is shared across all InboxFeature instances; null means it is not yet
     * known.
     */
    private static Boolean cachedIsSubscribed;

    /**
     * Zero-based index of the last page requested, shared by getMessages and loadAdditional.
     */
    private int page = 0;

    /**
     * Starts at -1 so the first load with any other filter value resets paging and the cache.
     */
    private int lastFilter = -1;

    public Observable<List<InboxMessageListItem>> loadAdditional(int filterType) {
        return Observable.create((Observable.OnSubscribe<MessageThread>) subscriber -> {
            if(lastFilter != filterType){
                page = 0;
                inboxRepository.resetCache();
            }
            lastFilter = filterType;

            MessageThread thread = inboxRepository.getCachedThreads();
            if(thread != null) {
                // Stops at the last page: with 3 total pages and page at 2, 2 + 1 >= 3, so the
                // lambda returns without emitting or completing.
                if(page +1 >= thread.getTotalPages())
                    return;
            }

            // page is incremented before the request, and what is emitted is the repository's
            // cached thread rather than this call's return value.
            inboxRepository.getMessageThreads(userRepository.getCurrentUser().getJwt(), 10, ++page , filterType, cachedIsSubscribed);
            subscriber.onNext(inboxRepository.getCachedThreads());
            subscriber.onCompleted();
        }).flatMap(messageThread -> Observable.from(messageThread.getContent()))
                .map(messageContent -> {
                    return new InboxMessageListItem(1, messageContent);
                }).toList()
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> deleteMessage(InboxMessageListItem item) {
        return Observable.create(subscriber -> {
           subscriber.onNext(inboxRepository.deleteMessage(userRepository.getCurrentUser().getJwt(), item.getMessage()));
           subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> undeleteMessage(InboxMessageListItem item) {
        return Observable.create(subscriber -> {
            subscriber.onNext(inboxRepository.undeleteMessage(userRepository.getCurrentUser().getJwt(), item.getMessage()));
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> permanentlyDelete(InboxMessageListItem item) {
        return Observable.create(subscriber -> {
            try {
                // Unlike delete and undelete, failures here are passed explicitly to onError.
                subscriber.onNext(inboxRepository.permanentlyDeleteMessage(userRepository.getCurrentUser().getJwt(), item.getMessage()));
                subscriber.onCompleted();
            }catch (Exception e){
                subscriber.onError(e);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Boolean> isPlayerSubScribedToInbox() {

        return Observable.<Boolean>create(subscriber -> {
            // The server is asked only while the static value is still null; later calls reuse it,
            // and subscribe and unsubscribe overwrite it.
            if(cachedIsSubscribed == null) {
                Boolean subscribed = inboxRepository.isPlayerSubscribedInbox(userRepository.getCurrentUser().getJwt());
                cachedIsSubscribed = subscribed;
            }
            subscriber.onNext(cachedIsSubscribed);
            subscriber.onCompleted();

        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Boolean> isPlayerSubScribedToEmail() {
        return Observable.<Boolean>create(subscriber -> {
                try {
                    Boolean isSubscribed = inboxRepository.isPlayerSubscribedEmail(userRepository.getCurrentUser().getJwt());
                    // The email answer is not cached; it is read from the server on every call.
                    subscriber.onNext(isSubscribed);
                    subscriber.onCompleted();
                } catch (Throwable e) {
                    subscriber.onError(e);
                }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
          .observeOn(applicationExecutor.getMainExecutor());


    }

    public Observable<Object> subscribePlayerToInbox() {
        return Observable.create(subscriber ->{
            // The cached flag is set before the request, so it already reads true even if the
            // request throws.
            cachedIsSubscribed = Boolean.TRUE;
            Object response = inboxRepository.subscribePlayerInbox(userRepository.getCurrentUser().getJwt());
            subscriber.onNext(response);
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> unsubscribePlayerFromInbox() {
        return Observable.create(subscriber ->{
            // Mirrors subscribePlayerToInbox: the flag becomes false before the server is asked.
            cachedIsSubscribed = Boolean.FALSE;
            Object response = inboxRepository.unsubscribePlayerInbox(userRepository.getCurrentUser().getJwt());
            subscriber.onNext(response);
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Boolean> isPlayerSubScribedToPromotional() {
        return Observable.<Boolean>create(subscriber ->{
            // Without a live session this emits false and returns before any server request.
            if(!userRepository.isSessionAlive()){
                subscriber.onNext(false);
                return;
            }

            // The email check runs first, then the inbox check, which uses its own cached value.
            isPlayerSubScribedToEmail().subscribe(
                    subEmail -> isPlayerSubScribedToInbox().subscribe(
                            subInbox-> subscriber.onNext(subEmail && subInbox),
                            e-> subscriber.onError(e)
                    ),
                    e-> subscriber.onError(e)
            );
        })
        .subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());

    }

    public Observable<Object> subscribePromo() {
        // Does the same work as subscribePlayerToInbox, including setting the cached flag to true.
        return subscribePlayerToInbox().subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<Object> unsubscribePromo() {
        // Does the same work as unsubscribePlayerFromInbox, including setting the cached flag to
        // false.
        return unsubscribePlayerFromInbox().subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
