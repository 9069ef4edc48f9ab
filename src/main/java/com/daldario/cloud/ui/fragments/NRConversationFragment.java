/*
 * Runs a chat conversation screen: a RecyclerView list fed from a ChatViewModel's record list,
 * plus named components that are created on demand from the active UI configuration. onAttach
 * creates the picker, permission and camera services. onCreateView sets up the list, its layout
 * manager, the scroll handler and the broadcast receiver. onViewCreated gets the view model
 * through the delegate and observes configuration and chat data. Configuration changes rebuild the
 * adapter, and each chat record change becomes an adapter range notification. Outside code drives
 * the fragment through ChatUIDelegate, and everything shares one NotificationsDispatcher; the
 * string field state follows the lifecycle and feeds isLoaded.
 */
package com.daldario.cloud.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.daldario.cloud.core.model.StatementScope;
import com.daldario.cloud.core.utils.DispatchContinuation;
import com.daldario.cloud.core.utils.Event;
import com.daldario.cloud.core.utils.EventListener;
import com.daldario.cloud.core.utils.Notifiable;
import com.daldario.cloud.core.utils.Notification;
import com.daldario.cloud.core.utils.NotificationBus;
import com.daldario.cloud.core.utils.NotificationsDispatcher;
import com.daldario.cloud.core.utils.UtilityMethodsKt;
import com.daldario.cloud.integration.core.StateEvent;
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys;
import com.daldario.cloud.ui.adapter.ChatViewAdapter;
import com.daldario.cloud.ui.components.ChatComponent;
import com.daldario.cloud.ui.components.ComponentKt;
import com.daldario.cloud.ui.databinding.FragmentNrconversationBinding;
import com.daldario.cloud.ui.services.CameraLauncher;
import com.daldario.cloud.ui.services.CameraLauncherService;
import com.daldario.cloud.ui.services.DocumentPicker;
import com.daldario.cloud.ui.services.DocumentPickerService;
import com.daldario.cloud.ui.services.MediaPicker;
import com.daldario.cloud.ui.services.MediaPickerService;
import com.daldario.cloud.ui.services.PermissionsRequest;
import com.daldario.cloud.ui.services.PermissionsRequestService;
import com.daldario.cloud.ui.structure.configuration.ChatFastScrollConfig;
import com.daldario.cloud.ui.structure.configuration.ChatInputUIProvider;
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider;
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository;
import com.daldario.cloud.ui.structure.configuration.FastScrollUIProvider;
import com.daldario.cloud.ui.structure.configuration.UIProvider;
import com.daldario.cloud.ui.structure.elements.ChatElement;
import com.daldario.cloud.ui.structure.elements.CollectionsMethodsKt;
import com.daldario.cloud.ui.structure.elements.ElementControllerFactory;
import com.daldario.cloud.ui.structure.elements.StorableChatElement;
import com.daldario.cloud.ui.structure.handlers.ChatDelegate;
import com.daldario.cloud.ui.structure.handlers.ChatHandler;
import com.daldario.cloud.ui.utils.ActionRecord;
import com.daldario.cloud.ui.utils.RangeAction;
import com.daldario.cloud.ui.utils.RecordList;
import com.daldario.cloud.ui.utils.UItilityKt;
import com.daldario.cloud.ui.views.ChatScrollDownView;
import com.daldario.cloud.ui.views.PortableCmpAdapter;
import com.daldario.cloud.ui.views.QueueCmpAdapter;
import com.daldario.cloud.ui.views.ScrollableView;
import com.daldario.cloud.ui.views.UploadsCmpAdapter;
import com.daldario.cloud.ui.views.autocomplete.ChatInputComponent;
import com.daldario.cloud.ui.views.autocomplete.ChatInputData;
import com.daldario.cloud.ui.views.autocomplete.ChatInputViewProvider;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

/**
 * As an EventListener, "state" events go to handleStateEvent first. Any event it does not consume,
 * and every other type, is forwarded to chatHandler when one is set.
 */
public class NRConversationFragment extends BoundFragment<FragmentNrconversationBinding> implements EventListener {

    /**
     * Log tag shared by the fragment and its nested classes.
     */
    public static final String TAG_ChatFragment = "ChatFragment";

    /**
     * Components keyed by name. The constructor preloads "LoadingCmp"; updateCmp creates the
     * others through createCmp on first use and stores them here; removeCmp and clearChat take
     * them out.
     */
    private final Map<String, ChatComponent<?>> chatCmps;
    /**
     * Dispatcher shared by the receiver (subscribed to "removables_update"), chat elements that
     * are Notifiable, and components that expose a notifier. It is cleared in clearServices.
     */
    private final NotificationsDispatcher notifier;

    private ElementControllerFactory elementControllerFactory;
    private ChatViewModel chatViewModel;

    private ChatBroadcastReceiver receiver;
    private PermissionsRequest permissionsRequest;
    private DocumentPicker documentPicker;
    private MediaPicker mediaPicker;
    private CameraLauncher cameraLauncher;
    /**
     * Held through a SoftReference, so the listener can be gone at any read; each use checks the
     * dereferenced value for null.
     */
    private SoftReference<EventListener> eventListener = null;
    /**
     * Receives forwarded events. The services built in onAttach read this field through suppliers
     * at call time, so a later setChatHandler takes effect for them too.
     */
    private ChatHandler chatHandler = null;
    private ChatUIDelegate chatDelegate = null;

    private RecyclerView chatRecycler;
    private ChatViewAdapter chatAdapter;

    /**
     * Moves through "Idle", "Chat_Window_Created", "Chat_Window_Loaded" and
     * "Chat_Window_Detached". isLoaded compares it to the loaded value, and that value gates
     * onChatReady and the delegate's getCanDelegate.
     */
    private String state = "Idle";
    private ChatScrollHandler chatScrollHandler;

    /**
     * Starts at 0 and is only increased, in onNewElements, by the number of inserted elements that
     * are storable and storage ready.
     */
    private int nextHistoryBlockPosition = 0;

    /**
     * Set only by configurationObserver. createCmp and initiateRecyclerUI do nothing while it is
     * null.
     */
    private ChatUIProvider activeChatUIProvider;
    private ConfigurationRepository<?> activeConfiguration;

    /**
     * Recorded in onCreateView so onConfigurationChanged reacts only to a real orientation change.
     */
    private int currentOrientation;

    /**
     * Bound to the main looper, so the receiver's delayed list refresh runs on the UI thread.
     */
    private final Handler mainHandler;

    /**
     * Given as the listener to the queue and uploads adapters. It forwards to chatHandler only
     * when one is set, and returns null to satisfy Kotlin's Unit return.
     */
    private final Function2<String, Event, Unit> handleEvent = (name, event) -> {
        if (chatHandler != null) {
            chatHandler.handleEvent(name, event);
        }
        return null;
    };

    /**
     * Observes changes in the active configuration and refreshes the UI according to it.
     */
    private final Observer<ConfigurationRepository<?>> configurationObserver = new Observer<ConfigurationRepository<?>>() {
        @Override
        public void onChanged(@Nullable ConfigurationRepository<?> openedChatRepository) {
            // Stores the repository and its safe UI configuration before refreshView, because
            // refreshView and createCmp read both fields.
            activeConfiguration = openedChatRepository;
            activeChatUIProvider = activeConfiguration.getSafeUiConfiguration();
            refreshView();
        }
    };

    /**
     * If fragment resumed with non empty chat, this flag will be true
     *
     * @see #chatObserver
     */
    private boolean resumedWithNewElements = false;

    /**
     * When new chat data arrive, this observer updates the UI in corresponding manner.
     */
    Observer<RecordList<ChatElement>> chatObserver = (data) -> {
        // Chat data is ignored until an adapter exists; the first adapter is filled from the view
        // model in createChatAdapter.
        if (chatAdapter != null && data != null) {
            ActionRecord lastAction = data.getLastActionRecord();
            // A list with no recorded action is treated as "noChange", so only the prevElements
            // branch below runs.
            if (lastAction == null) {
                lastAction = new RangeAction("noChange", -1);
            }
            int startIndex = ((IntRange) lastAction.getValue()).getFirst();
            int endIndex = ((IntRange) lastAction.getValue()).getLast();
            // The action range is inclusive. For example, a put over 4..6 gives rangeLength 3.
            int rangeLength = endIndex - startIndex + 1;
            Log.v(TAG_ChatFragment, "ChatRepository:onChanged: got " + lastAction + ", rangeLength = " + rangeLength);
            showLoading(false);
            List<ChatElement> prevElements;
            // While resumed no diff is needed. Otherwise the diff is taken against the adapter
            // before amend replaces its data, so it captures elements that arrived while the
            // fragment was not resumed.
            if (isResumed()) {
                prevElements = new ArrayList<>();
            } else {
                prevElements = ChatViewAdapter.Companion.diffFromElements(chatAdapter, data);
            }
            // The adapter gets the new data before any notify call, so its item count already
            // matches the reported range.
            chatAdapter.amend(data);

            switch (lastAction.getAction()) {
                case "remove":
                    chatAdapter.notifyItemRangeRemoved(startIndex, rangeLength);
                    break;
                case "update":
                    chatAdapter.notifyItemRangeChanged(startIndex, rangeLength);
                    break;
                case "put":
                    chatAdapter.notifyItemRangeInserted(startIndex, rangeLength);
                    // subList's end is exclusive, hence endIndex + 1. With range 4..6, elements 4,
                    // 5 and 6 are passed and upper is 6.
                    onNewElements(endIndex, data.subList(startIndex, endIndex + 1));
                    break;
                case "clear":
                    chatAdapter.notifyDataSetChanged();
                    break;
                case "noChange":
                    // Registers notifiable elements from the diff. The flag tells onResume to jump
                    // to the bottom once.
                    UtilityMethodsKt.activateForEach(prevElements, NRConversationFragment.this::onAddedElement);
                    resumedWithNewElements = !prevElements.isEmpty();
                    break;
                default:
                    break;
            }
        }
    };

    @Deprecated
    public NRConversationFragment() {
        notifier = new NotificationsDispatcher();
        chatCmps = new HashMap<String, ChatComponent<?>>();
        mainHandler = new Handler(Looper.getMainLooper());
        // creates the delegate eagerly
        getChatDelegate();

        // chat loading component
        chatCmps.put("LoadingCmp", new ChatComponent<Boolean>() {
            @Override
            public void enable(boolean waiting) {
                showLoading(waiting, 0);
            }

            @Override
            public void update(Boolean data) {
                enable(data);
            }
        });
    }

    @Deprecated
    public static NRConversationFragment newInstance() {
        return new NRConversationFragment();
    }

    /**
     * @return Gets UI chat delegate object.
     */
    @Deprecated
    @NonNull
    public ChatDelegate getChatDelegate() {
        if (chatDelegate == null) {
            chatDelegate = new ChatUIDelegate(this);
        }
        return chatDelegate;
    }

    /**
     * Sets the ChatHandler object that will be in control over the fragment events.
     * Fragment will use the ChatHandler to notify events.
     *
     * @param chatHandler {@link ChatHandler} object that controls Fragment events
     */
    @Deprecated
    public void setChatHandler(@Nullable ChatHandler chatHandler) {
        // Passing null stops event forwarding; handleStateEvent does this on "Idle".
        this.chatHandler = chatHandler;
    }

    public void setEventListener(EventListener listener) {
        // The listener is told about context attach, chat ready (only when no chatHandler is set)
        // and detach.
        eventListener = new SoftReference<>(listener);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The listener is told before the services are created. permissionsRequest is built before
        // cameraLauncher because the camera service takes it as an argument.
        super.onAttach(context);
        EventListener listener = UtilityMethodsKt.get(eventListener);
        if (listener != null)
            listener.handleEvent("state", new StateEvent("Chat_Window_Attached_Context", context));
        documentPicker = new DocumentPickerService(this, () -> this.chatHandler);
        mediaPicker = new MediaPickerService(this, () -> this.chatHandler);
        permissionsRequest = new PermissionsRequestService(this, context);
        cameraLauncher = new CameraLauncherService(this, () -> this.chatHandler, permissionsRequest);
    }

    /**
     * Adds the view only when a container is given, but returns the component either way. The cast
     * is unchecked, so the caller's expected type is not verified here.
     */
    private <T extends ChatComponent> T attachCmp(ViewGroup container, ChatComponent cmp) {
        if (container != null) {
            ComponentKt.addView(container, cmp);
        }

        return (T) cmp;
    }

    private ChatComponent attachCmpToChat(PortableCmpAdapter cmpAdapter, UIProvider uiProvider) {
        // A component whose position in chat is -1 goes to the floating container; any other value
        // puts it in the conversation container.
        ViewGroup container = getContainerView(cmpAdapter.getPositionInChat() == -1);
        ChatComponent cmp = container == null ? null : attachCmp(container, cmpAdapter);
        //noinspection unchecked
        uiProvider.getConfigure().invoke(cmpAdapter);
        return cmp;
    }

    /**
     * Builds the component for a known name from the active UI configuration. It returns null when
     * there is no context, no configuration or an unknown name, and updateCmp then logs and skips
     * it.
     */
    private ChatComponent createCmp(String name) {
        ChatComponent chatComponent = null;
        Context context = getContext();
        if (context == null) {
            Log.e(TAG_ChatFragment, "!!! failed to create " + name + " component, Context is not available.");
            return chatComponent;
        }

        ChatUIProvider uiConfiguration = activeChatUIProvider;
        if (uiConfiguration == null) return null;

        switch (name) {
            case "ProgressSpinnerCmp":
                return attachCmp(
                        getContainerView(),
                        uiConfiguration
                                .getProgressSpinnerUIProvider()
                                .getOverrideFactory()
                                .create(context)
                );
            case "chatInputCmp":
                ViewGroup container = getContainerView(false);
                ChatInputUIProvider chatInputUiProvider = uiConfiguration.getChatInputUIProvider();
                if (container != null) {
                    // Set current height of the fragment container as a desired height of input.
                    chatInputUiProvider.getUiConfig().setConversationFragmentHeight(container.getRootView().getHeight());
                }
                ChatInputViewProvider inputComponentProvider = chatInputUiProvider.getOverrideFactory().create(context);
                inputComponentProvider.setSendCmpFactory(chatInputUiProvider.getSendCmpUIProvider().getOverrideFactory());
                inputComponentProvider.setFilePreviewCardCmpFactory(chatInputUiProvider.getFilePreviewCardUIProvider().getOverrideFactory());
                // The input component exists only when the conversation container does. Its snack
                // view is the binding's custom snack message view.
                chatComponent = container == null ? null : new ChatInputComponent(
                        inputComponentProvider,
                        this);
                if (chatComponent != null) {
                    ((ChatInputComponent) chatComponent).setSnackView(getBinding().customSnackMsg);
                }
                return attachCmp(
                        container,
                        chatComponent
                );
            case "chatBarCmp":
                // The chat bar is built with the container's context, so it cannot be built
                // without a container.
                container = getContainerView();
                return container == null
                        ? null
                        : attachCmp(
                        container,
                        uiConfiguration.getChatBarCmpUiProvider().internal_getChatBarComponent(container.getContext()));
            case "NoAvailableChatCmp":
                return attachCmp(
                        getContainerView(),
                        uiConfiguration.getNoAvailableChatUIProvider().getOverrideFactory()
                                .create(context)
                );
            case "queueBarCmp":
                QueueCmpAdapter previewCmpAdapter = uiConfiguration.getQueueCmpUIProvider().create(context);
                // Queue bar events go through handleEvent to chatHandler.
                previewCmpAdapter.setListener(handleEvent);
                return attachCmpToChat(previewCmpAdapter, uiConfiguration.getQueueCmpUIProvider());
            case "liveTypingCmp":
                return attachCmpToChat(uiConfiguration.getTypingUIProvider().create(context), uiConfiguration.getTypingUIProvider());
            case "chatBottomButton":
                // attachCmp accepts a null container, so this component can be returned and stored
                // without a view in the hierarchy.
                container = getContainerView(false);
                ChatComponent component = uiConfiguration.getConversationDisconnectUIProvider()
                        .getOverrideFactory()
                        .create(context);
                return attachCmp(
                        container,
                        component
                );
            case "uploadsCmp":
                UploadsCmpAdapter uploadsCmpAdapter = uiConfiguration.getUploadsCmpUIProvider().create(context);
                // Uploads events go through handleEvent, like the queue bar.
                uploadsCmpAdapter.setListener(handleEvent);
                return attachCmpToChat(uploadsCmpAdapter, uiConfiguration.getUploadsCmpUIProvider());
        }

        return null;
    }

    /**
     * Selects the container view for a component: the floating container or the conversation container.
     *
     * @param floatingContainer {@code true} to get the floating container
     * @return The container view or
     * {@code null} - which means that UI container is unavailable.
     */
    @Nullable
    private ViewGroup getContainerView(boolean floatingContainer) {
        // The no-argument lookup runs first, so a missing view or context gives null before the
        // binding is touched.
        if (getContainerView() == null) return null;
        if (floatingContainer) return getBinding().floatingCmp;
        return getBinding().conversationContainer;
    }

    @Nullable
    private ViewGroup getContainerView() {
        View view = getView();
        if (view != null && getContext() != null) {
            return (ViewGroup) view; // if there is a view - the container is set to it.
        }
        Log.w(TAG_ChatFragment, "Fragment view or context is null, can't create get fragment container view.");
        return null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The first visible position is read before the refresh, so the adapter can return to it.
        // A rotation with no orientation change, or a change of some other configuration, skips
        // this.
        int newOrientation = newConfig.orientation;
        if (newOrientation != currentOrientation) {
            currentOrientation = newOrientation;

            int firstPos = ((LinearLayoutManager) chatRecycler.getLayoutManager()).findFirstVisibleItemPosition();

            refresh(firstPos);
        }
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Layout manager of the chat list, can scroll the last item into view after the next layout.
     */
    private class ChatLayoutManager extends LinearLayoutManager {
        /**
         * Set by the receiver's delayed update and consumed on the next completed layout, so it
         * fires only once.
         */
        boolean scrollOnNextLayout = false;

        ChatLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            if (scrollOnNextLayout) {
                scrollOnNextLayout = false;

                // Only when the child under the list's bottom edge is the adapter's last item does
                // the list scroll by the gap. For example, with a list bottom of 1000, a child
                // bottom of 990, no child padding, an 8 bottom margin and a 12 bottom padding on
                // the list, the offset is 1010 and the scroll is 10.
                final int bottom = chatRecycler.getBottom();

                View bottomView = chatRecycler.findChildViewUnder(chatRecycler.getLeft(), bottom);
                if (bottomView != null && chatRecycler.getChildAdapterPosition(bottomView) == chatAdapter.getItemCount() - 1) {

                    int offset = bottomView.getBottom() + bottomView.getPaddingBottom() + ((ViewGroup.MarginLayoutParams) bottomView.getLayoutParams()).bottomMargin + chatRecycler.getPaddingBottom();
                    chatRecycler.smoothScrollBy(0, offset - bottom);
                }
            }
        }
    }


    @Override
    @NotNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v(TAG_ChatFragment, "onCreateView:");
        // The base call yields the root view from the binding. The list setup needs the binding,
        // so it must come after.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        currentOrientation = getResources().getConfiguration().orientation;

        // The receiver is created here, while the context is available, so it can register with
        // NotificationBus.
        initChatRecycler();
        registerNotifications();
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is fetched here, not in onCreateView, because the delegate returns null
        // until getView() is non-null.
        chatViewModel = chatDelegate.getViewModel(ChatViewModel.class);
        elementControllerFactory = chatViewModel != null ? chatViewModel.getElementControllerFactory() : null;
        Log.v(TAG_ChatFragment, "Register observer for configuration on ChatViewModel " + chatViewModel);

        // observe configurations changes.
        ChatViewModel scopeRepository = chatViewModel;
        // Observers are tied to the view lifecycle, so they stop with the view, not with the
        // fragment.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        scopeRepository.observeActiveConfiguration(lifecycleOwner, configurationObserver);
        scopeRepository.manageScopeConfigurationChanges(lifecycleOwner, null);
        // Each time the repository changes, chat changes are observed again with the same
        // chatObserver.
        scopeRepository.observeRepositoryChanges(
                lifecycleOwner,
                v -> chatViewModel.observeChatChanges(
                        lifecycleOwner,
                        chatObserver));

        state = "Chat_Window_Created";
        if (chatHandler != null) {
            chatHandler.handleEvent("state", new StateEvent("Chat_Window_Created"));
        }

        // When a UI configuration is already held, the list is rebuilt now instead of waiting for
        // the next configuration change.
        if (activeChatUIProvider != null) {
            refreshView();
        }
    }

    /**
     * Registers chat elements that can react to notifications. It returns null as Kotlin Unit for
     * the activateForEach callback.
     */
    private Unit onAddedElement(ChatElement element) {
        if (element instanceof Notifiable) {
            notifier.register((Notifiable) element);
        }
        return null;
    }

    private void onNewElements(int upper, List<ChatElement> elements) {
        // register the notifiable elements among the new ones.
        UtilityMethodsKt.activateForEach(elements, this::onAddedElement);

        if (nextHistoryBlockPosition >= 0) {
            List<ChatElement> nextBlockElements = CollectionsMethodsKt.findAll(elements, (item) -> item instanceof StorableChatElement && ((StorableChatElement) item).isStorageReady());
            nextHistoryBlockPosition += nextBlockElements.size();
        }

        // Only a single inserted element scrolls the list. For example, one new message at index
        // 12 scrolls smoothly to 12, while a block of 20 history items leaves the position as it
        // is.
        boolean autoScrollToBottom = elements.size() == 1;
        if (chatScrollHandler != null && autoScrollToBottom) {
            chatScrollHandler.scrollTo(upper, false);
        }
    }

    /**
     * Holds the fragment weakly and is fed from two sources: NotificationBus broadcasts (image
     * loaded, injected notification) and the dispatcher's "removables_update".
     */
    private static class ChatBroadcastReceiver extends BroadcastReceiver implements Notifiable {
        private WeakReference<NRConversationFragment> chatRef;
        private String notificationsReceiverId = null;
        /**
         * Lets a run queued earlier skip its work when no image load happened since the last
         * refresh.
         */
        boolean needUpdate = false;
        /**
         * Refreshes the whole list and asks the layout manager to bring the last item into view
         * after the next layout.
         */
        private final Runnable updateChatRun = () -> {
            NRConversationFragment chat;
            if (chatRef.get() != null && needUpdate) {
                needUpdate = false;
                chat = chatRef.get();
                if (chat != null) {
                    ChatLayoutManager layoutManager = (ChatLayoutManager) chatRef.get().chatRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollOnNextLayout = true;
                    }
                    chat.chatAdapter.notifyDataSetChanged();
                }
            }
        };

        public ChatBroadcastReceiver(NRConversationFragment rr) {
            chatRef = new WeakReference<>(rr);
            Context context = rr.getContext();
            if (context != null) {
                // Registers only when the fragment already has a context. The returned id is kept
                // for unregistering in clear.
                notificationsReceiverId = NotificationBus.INSTANCE.register(new String[]{
                        "nanorep.action.ImageLoaded",
                        "injectNotification"
                }, context, this);
            }
        }

        /**
         * Debounces image loads. Each load cancels the pending run and posts a new one 800 ms
         * later, so three images loading 300 ms apart cause one refresh 800 ms after the last.
         */
        private void onImageLoad() {
            if (chatRef.get() == null) return;

            needUpdate = true;
            chatRef.get().mainHandler.removeCallbacks(updateChatRun);

            // scroll and refresh on next layout event
            chatRef.get().mainHandler.postDelayed(updateChatRun, 800);
        }

        /**
         * A null id does nothing. A NumberFormatException thrown by the repository's remove is
         * caught and dropped.
         */
        private synchronized void onRemovablesUpdateNotification(@Nullable String removableFormId) {
            if (chatRef.get() == null) return;

            if (removableFormId != null) {
                try {
                    chatRef.get().chatViewModel.getChatRepository().remove(removableFormId);
                } catch (NumberFormatException e) {
                    // ignored
                }
            }
        }

        public void clear() {
            // Unregisters from the bus only when both the id and a context exist. Clearing the
            // reference afterwards makes every later callback return at its null check.
            Context context = chatRef.get() != null ? chatRef.get().getContext() : null;
            if (notificationsReceiverId != null && context != null)
                NotificationBus.INSTANCE.unregister(context, notificationsReceiverId);
            chatRef.clear();
        }

        @NotNull
        @Override
        public ArrayList<String> notifications() {
            // Returns an empty list; the receiver's subscription is passed explicitly in
            // registerNotifications.
            return new ArrayList<>();
        }

        @Override
        public void onNotify(@NotNull Notification notification, @NotNull DispatchContinuation continuation) {
            // Only "removables_update" is handled. Its data is passed through getAs as the id to
            // remove.
            switch (notification.getNotification()) {
                case "removables_update":
                    onRemovablesUpdateNotification(UtilityMethodsKt.getAs(notification.getData()));
                    break;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() !=
                    null) {
                switch (intent.getAction()) {
                    case "nanorep.action.ImageLoaded":
                        onImageLoad();
                        break;
                    case "injectNotification":
                        if (chatRef.get() != null)
                            chatRef.get().notifier.notify(new Notification(intent.getStringExtra("notification")));
                        break;
                }
            }
        }
    }


    private void registerNotifications() {
        // The receiver is subscribed explicitly to "removables_update".
        receiver = new ChatBroadcastReceiver(this);
        notifier.register(receiver, new ArrayList<>(Collections.singletonList("removables_update")));
    }

    /**
     * "Idle" disables chat input (creating the input component if needed) and drops chatHandler.
     * It returns true so the event is not forwarded. Any other state type returns false.
     */
    private boolean handleStateEvent(@NonNull Event event) {
        if (event instanceof StateEvent) {
            switch (event.getType()) {
                case "Idle":
                    updateCmp("chatInputCmp", UtilityMethodsKt.jApply(new ChatInputData(), (data) -> {
                        data.setInputEnabled(false);
                        return null;
                    }));
                    setChatHandler(null);
                    return true;
                default:
                    break;
            }
        } else Log.w(TAG_ChatFragment, "handleEvent: unexpected event type.");
        return false;
    }

    @Override
    public void handleEvent(@NotNull String type, @NotNull Event event) {
        // A "state" event not consumed by handleStateEvent falls through to default, so the chat
        // handler still receives it.
        switch (type) {
            case "state":
                if (handleStateEvent(event))
                    return;
            default:
                if (chatHandler != null)
                    chatHandler.handleEvent(type, event);
        }
    }

    /**
     * Notifies that the Chat window is loaded and can be interacted with.
     */
    private void onChatReady() {
        // The ready event carries the handler's scope (or UnknownScope) and whether the chat data
        // is empty. It goes to chatHandler if set, otherwise to the listener.
        Log.v(TAG_ChatFragment, "onChatReady:");
        state = "Chat_Window_Loaded";
        StateEvent event = new StateEvent("Chat_Window_Loaded",
                chatHandler != null ? chatHandler.getScope() : StatementScope.UnknownScope,
                chatViewModel.getChatRepository().getLiveChatData().getSize() == 0);
        if (chatHandler != null) {
            chatHandler.handleEvent("state", event);
        } else if (eventListener != null && eventListener.get() != null) {
            eventListener.get().handleEvent("state", event);
        }
    }

    /**
     * Detects when user is at the edge of the Chat and requests the next chunk of chat
     * (depends on display direction) using {@code ItemsLoader} callback.
     */
    private static class ChatScrollHandler extends RecyclerView.OnScrollListener implements View.OnLayoutChangeListener {

        private final WeakReference<RecyclerView> recyclerRef;
        private WeakReference<ChatScrollDownView> chatScrollDownView;

        interface ItemsLoader {
            /**
             * Requests load of the next chunk of chat data.
             * The argument tells the chat display direction.
             */
            void loadNext(boolean chronological);
        }

        /**
         * Pending target of a scroll. onScrolled finishes it once the holder is laid out, and
         * scrollToPosition clears it when the item is already present.
         */
        private Integer scrollingPos = null;
        /**
         * Starts true and is not reassigned in this class. The edge is therefore the first visible
         * item, and loading is triggered at position 0.
         */
        private boolean chronologistDisplay = true;
        private final ChatScrollHandler.ItemsLoader loader;
        /**
         * Scrolls to the last item with retry. The fast-scroll view's scrollToEnd and the
         * fragment's onResume use it.
         */
        private final Runnable bottomScrollRunnable;

        /**
         * Registers itself for scroll and layout changes; destruct removes both listeners.
         */
        ChatScrollHandler(@NonNull RecyclerView recyclerView, ItemsLoader itemsLoader) {
            bottomScrollRunnable = () -> scrollToPosition(getLastPosition(), true);
            recyclerRef = new WeakReference<>(recyclerView);
            loader = itemsLoader;
            recyclerView.addOnScrollListener(this);
            recyclerView.addOnLayoutChangeListener(this);
        }

        private int getEdgePosition(LinearLayoutManager layoutManager) {
            if (chronologistDisplay) {
                return layoutManager.findFirstVisibleItemPosition();
            }

            return layoutManager.findLastVisibleItemPosition();
        }

        private int getLastPosition() {
            // Gives RecyclerView.NO_POSITION (-1) when the list or its adapter is gone;
            // scrollToPosition ignores negative positions.
            RecyclerView recyclerView = recyclerRef.get();
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                return recyclerView.getAdapter().getItemCount() - 1;
            }

            return RecyclerView.NO_POSITION;
        }

        private void scrollToPosition(int position, boolean retryOnFail) {
            RecyclerView recyclerView = recyclerRef.get();
            if (recyclerView != null && position >= 0) {
                Log.v(TAG_ChatFragment, "scrollToPosition: scrollTo view in position: " + position);

                // If the item's holder exists, the list scrolls by that view's bottom coordinate.
                // Otherwise, with retry, it falls back to scrollTo, which sets scrollingPos so
                // that onScrolled finishes the job.
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(position);
                if (vh != null) {
                    scrollingPos = null;
                    recyclerView.scrollBy(0, vh.itemView.getBottom());
                } else if (retryOnFail) {
                    Log.v(TAG_ChatFragment, "scrollToPosition: view is not in recycler, scrolling to its position" + position);
                    // the view is not in the recycler yet, scroll to its position first
                    scrollTo(position, false);
                }
            }
        }

        void attachScrollerView(View container, View scroller, ChatFastScrollConfig scrollConfiguration, String config) {
            RecyclerView recyclerView = recyclerRef.get();
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                // The scroller view's end action runs the bottom scroll; scrollToStart is left
                // empty.
                ChatScrollDownView scrollView = new ChatScrollDownView(scroller, (LinearLayoutManager) recyclerView.getLayoutManager(), new ScrollableView() {
                    @Override
                    public void scrollToEnd() {
                        bottomScrollRunnable.run();
                    }

                    @Override
                    public void scrollToStart() {

                    }
                });

                // The branding text, when present, becomes the scroller's content description.
                if (config != null) {
                    scrollView.setContentDescription(config);
                }

                Integer delta = scrollConfiguration.getDelta();
                if (delta != null) {
                    scrollView.setDelta(delta);
                }

                // Any view with the scroller's id is removed first, so repeated refreshView calls
                // leave one scroller in the container.
                View oldView = container.findViewById(scroller.getId());
                if (oldView != null) {
                    ((ViewGroup) container).removeView(oldView);
                }

                ((ViewGroup) container).addView(scroller);

                chatScrollDownView = new WeakReference<>(scrollView);
            }
        }

        /**
         * Detaches from the scroller view and the list, and clears both references. It is called
         * from clearChat.
         */
        void destruct() {
            if (chatScrollDownView != null) {
                ChatScrollDownView scrollDown = chatScrollDownView.get();
                if (scrollDown != null) scrollDown.destruct();
                chatScrollDownView.clear();
            }

            if (recyclerRef != null) {
                RecyclerView recycler = recyclerRef.get();
                if (recycler != null) {
                    recycler.removeOnScrollListener(this);
                    recycler.removeOnLayoutChangeListener(this);
                }
                recyclerRef.clear();
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Each layout change of the list, such as a resize, tries once to bring the last item
            // into view, without the retry fallback.
            scrollToPosition(getLastPosition(), false);
        }

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) return;

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                LinearLayoutManager layoutManager = recyclerView.getLayoutManager() != null
                        ? ((LinearLayoutManager) recyclerView.getLayoutManager())
                        : null;

                if (layoutManager != null) {
                    int edgePosition = getEdgePosition(layoutManager);
                    int targetPosition = chronologistDisplay ? 0 : layoutManager.getItemCount() - 1;

                    View child = layoutManager.findViewByPosition(edgePosition);

                    int topIndex = chronologistDisplay ? recyclerView.getTop() : recyclerView.getBottom();
                    int childIndex = child == null ? topIndex : chronologistDisplay ? child.getTop() : child.getBottom();
                    boolean isChat = childIndex >= topIndex;

                    if (isChat && edgePosition == targetPosition) {
                        loader.loadNext(chronologistDisplay);
                    }
                }
            }
        }

        @Override
        public synchronized void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            ChatScrollDownView scrollDown = chatScrollDownView != null ? chatScrollDownView.get() : null;
            if (scrollDown != null && (dy != 0 || scrollingPos != null)) {
                scrollDown.onScrolled(recyclerView, dx, dy);
            }

            if (scrollingPos != null) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(scrollingPos);
                if (vh != null) {
                    View childView = vh.itemView;
                    ViewGroup.MarginLayoutParams requiredLayoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
                    // Full height plus vertical paddings and margins. For example, a height of
                    // 100, paddings of 8 and 8 and margins of 4 and 4 scroll by 124.
                    int offsetByTen = childView.getHeight() + childView.getPaddingBottom() + childView.getPaddingTop() + requiredLayoutParams.bottomMargin + requiredLayoutParams.topMargin;
                    recyclerView.scrollBy(dx, offsetByTen);
                    scrollingPos = null;
                } else {
                    // While the target holder is not laid out, smooth scrolling toward it keeps
                    // going, and each later onScrolled checks again.
                    recyclerView.smoothScrollToPosition(scrollingPos);
                }
            }
        }

        /**
         * Clamps the target to the last item, so position 50 with 10 items becomes 9. An empty
         * adapter gives -1, and nothing happens. flash jumps instead of scrolling smoothly.
         */
        void scrollTo(int position, boolean flash) {
            RecyclerView recyclerView = recyclerRef.get();
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                int itemCount = recyclerView.getAdapter().getItemCount();

                if (position >= itemCount)
                    position = itemCount - 1;

                if (position >= 0) {
                    scrollingPos = position;

                    if (flash) {
                        recyclerView.scrollToPosition(position);
                    } else {
                        recyclerView.smoothScrollToPosition(position);
                    }
                }
            }
        }
    }

    /**
     * Private delegate object that handles the NRConversationFragment UI communication with the client side.
     */
    private static class ChatUIDelegate implements ChatDelegate {
        /**
         * The fragment is held weakly, so each call checks for null first. The exception is
         * removeFragment, which dereferences it directly.
         */
        private final WeakReference<NRConversationFragment> chatUI;

        ChatUIDelegate(NRConversationFragment nrConversationFragment) {
            this.chatUI = new WeakReference<>(nrConversationFragment);
        }

        private NRConversationFragment getChatUI() {
            return chatUI.get();
        }


        @Override
        public boolean pickDocument(@NonNull String[] mimeTypes) {
            // A return of true means the request was passed to the service, not that a document
            // was chosen. false means the fragment is gone.
            NRConversationFragment conversationFragment = getChatUI();
            if (conversationFragment == null) return false;

            conversationFragment.documentPicker.pickDocument(mimeTypes);
            return true;
        }

        @Override
        public boolean pickMedia(@NonNull String[] types, @NonNull String[] sources) {
            // Returns false only when the fragment is gone.
            NRConversationFragment conversationFragment = getChatUI();
            if (conversationFragment == null) return false;

            conversationFragment.mediaPicker.pickMedia(types, sources);
            return true;
        }

        @Override
        public boolean captureVideoByCamera(@NonNull String[] permissions) {
            // Forwards the permissions to the camera service, which holds the fragment's
            // permission requester.
            NRConversationFragment conversationFragment = getChatUI();
            if (conversationFragment == null) return false;

            conversationFragment.cameraLauncher.captureVideo(permissions);
            return true;
        }

        @Override
        public boolean captureImageByCamera(@NonNull String[] permissions) {
            // Same result rule as the video capture: true once the service has the request.
            NRConversationFragment conversationFragment = getChatUI();
            if (conversationFragment == null) return false;

            conversationFragment.cameraLauncher.captureImage(permissions);
            return true;
        }

        @Override
        public boolean showFragment(@NonNull final Fragment fragment, boolean addToBackStack, @AnimatorRes Integer[] animations) {
            // The keyboard is hidden before the transaction. The tag is the fragment's simple
            // class name, which removeFragment later uses to pop it.
            NRConversationFragment chatUI = this.chatUI.get();
            if (chatUI == null) return false;

            UtilityMethodsKt.hideKeyboard(chatUI.getContext(), chatUI.getView());
            FragmentManager mgr = chatUI.getFragmentManager();
            if (mgr == null) return false;

            String tag = fragment.getClass().getSimpleName();
            FragmentTransaction t = mgr.beginTransaction();

            // Two animation values set enter and exit; four also set pop enter and pop exit. Any
            // other length is ignored.
            if (animations != null) {
                if (animations.length == 2)
                    t.setCustomAnimations(animations[0], animations[1]);
                else if (animations.length == 4)
                    t.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
            }

            // The fragment is added to the container that holds this fragment's view.
            int containerId = chatUI.getFragmentContainer();
            try {
                t.add(containerId, fragment, tag);
                if (addToBackStack) {
                    t.addToBackStack(tag);
                }
                t.commit();
                return true;
            } catch (IllegalStateException e) {
                Log.e(tag, "!!! Unable to present fragment");
            }
            return false;
        }

        @Override
        public void removeFragment(@NonNull Fragment fragment) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialog = (DialogFragment) fragment;

                dialog.dismiss();
                return;
            }
            // if we get here the fragment is not a Dialog one
            FragmentManager mgr = chatUI.get().getFragmentManager();
            if (mgr != null) {
                mgr.popBackStack(fragment.getClass().getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

        @Override
        public void setWaiting(boolean waiting) {
            // The indicator goes at the end of the list, because the single-argument showLoading
            // uses the item count as its index.
            NRConversationFragment chatUI = this.chatUI.get();
            if (chatUI != null) {
                chatUI.showLoading(waiting);
            }
        }

        /**
         * Shows a dialog-like fragment.
         *
         * @param dialog the dialog to show
         * @return True if the dialog fragment was shown.
         */
        @Override
        public boolean showDialog(@NotNull DialogFragment dialog) {
            NRConversationFragment chatUI = this.chatUI.get();
            if (chatUI == null) return false;

            UtilityMethodsKt.hideKeyboard(chatUI.getContext(), chatUI.getView());
            FragmentManager mgr = chatUI.getFragmentManager();
            if (mgr == null) return false;

            // At most one dialog per class name is shown: if a fragment with that tag exists,
            // nothing is shown and false is returned.
            String tag = dialog.getClass().getSimpleName();
            if (mgr.findFragmentByTag(tag) == null) {
                dialog.show(mgr, tag);
                return true;
            }

            return false;
        }

        @Override
        public void removeCmp(@NotNull String cmpName, boolean destroy) {
            NRConversationFragment chatUI = this.chatUI.get();
            if (chatUI != null) {
                // The flag is passed through unchanged as the fragment's removeCmp second
                // argument.
                chatUI.removeCmp(cmpName, destroy);
            }
        }

        @Override
        public void updateCmp(@NotNull String cmpName, @Nullable Object data) {
            NRConversationFragment chatUI = this.chatUI.get();
            if (chatUI != null) {
                chatUI.updateCmp(cmpName, data);
            }
        }

        @Override
        public boolean componentExist(@NotNull String cmpName) {
            NRConversationFragment chatUI = this.chatUI.get();
            // Checks only the map, so the preloaded "LoadingCmp" always counts while the fragment
            // is alive.
            return chatUI != null && chatUI.chatCmps.containsKey(cmpName);
        }

        @Override
        public boolean getCanDelegate() {
            NRConversationFragment chatUI = this.chatUI.get();
            // True only after onChatReady has set the loaded state.
            return chatUI != null && chatUI.isLoaded();
        }

        @Nullable
        @Override
        public Pair getViewModelProvider() {
            // Returns an activity-scoped provider paired with the view lifecycle owner, or null
            // until the fragment has an activity and a view.
            NRConversationFragment chatUI = this.chatUI.get();
            FragmentActivity activity = chatUI != null ? chatUI.getActivity() : null;
            return activity != null && chatUI.getView() != null ?
                    new Pair<>(new ViewModelProvider(activity), chatUI.getViewLifecycleOwner()) : null;
        }

        @Nullable
        @Override
        public <T extends ViewModel> T getViewModel(@NonNull Class<T> behaviorModel) {
            NRConversationFragment chatUI = this.chatUI.get();
            // Returns null before the view exists, which is why onViewCreated is the earliest
            // point the fragment fetches its view model.
            if (chatUI != null && chatUI.getView() != null) {
                return UItilityKt.getViewModel(chatUI, behaviorModel);
            }
            return null;
        }

        @Override
        public void notify(@NotNull Notification notification) {
            NRConversationFragment conversationFragment = getChatUI();
            if (conversationFragment != null) {
                String notificationName = notification.getNotification();
                // Passes the notification to the fragment's dispatcher; the local name is not used
                // afterwards.
                conversationFragment.notifier.notify(notification);
            }
        }
    }

    /**
     * On first use the component is created, stored and connected to the dispatcher; later calls
     * reuse it. Each call enables it and passes non-null data to update. If creation fails nothing
     * is stored, so a later call tries again.
     */
    private void updateCmp(String cmpName, @Nullable Object data) {
        ChatComponent cmp = chatCmps.get(cmpName);
        if (cmp == null) {
            cmp = createCmp(cmpName);
            if (cmp == null) {
                Log.w(TAG_ChatFragment, "got enabling of not supported component: " + cmpName);
                return;
            }
            chatCmps.put(cmpName, cmp);
            connectCmpToNotifier(cmp);
        }
        cmp.enable(true);
        if (data != null)
            cmp.update(data);
    }

    /**
     * With disable true the component is only hidden and stays in the map. With false it is
     * cleared, and it leaves the map only if it had a view, so a view-less component stays
     * registered after clear.
     */
    private void removeCmp(String type, boolean disable) {
        ChatComponent cmp = chatCmps.get(type);
        if (cmp != null) {
            if (disable) {
                cmp.enable(false);
            } else {
                if (cmp.getView() != null) {
                    UItilityKt.removeViewFromParent(cmp.getView());
                    chatCmps.remove(type);
                }
                cmp.clear();
            }
        }
    }

    /**
     * Connects any component that reacts to notifications.
     */
    private void connectCmpToNotifier(ChatComponent cmp) {

        // Registers the component's own notifier, if any, and also gives it the dispatcher so it
        // can send notifications.
        Notifiable notifiable = cmp.getNotifier();
        if (notifiable != null) notifier.register(notifiable);
        cmp.setNoticeDispatcher(notifier);
    }

    /**
     * Drops the listener reference, unsubscribes and unregisters the receiver before clearing the
     * dispatcher, then detaches both view model observers.
     */
    private void clearServices() {
        if (eventListener != null) {
            eventListener.clear();
        }

        if (receiver != null) {
            notifier.unregister(receiver);
            receiver.clear();
        }

        notifier.clear();

        if (chatViewModel != null) {
            chatViewModel.removeConfigurationObserver(configurationObserver);
            chatViewModel.removeChatObserver(chatObserver);
        }
    }

    /**
     * Destroys the scroll handler, detaches the adapter from the list, then clears every component
     * and empties the map.
     */
    private void clearChat() {
        if (chatScrollHandler != null) {
            chatScrollHandler.destruct();
            chatScrollHandler = null;
        }

        if (chatRecycler != null) {
            chatRecycler.setAdapter(null);
        }

        chatAdapter = null;

        ComponentKt.forAll(chatCmps, cmp -> {
            cmp.clear();
            return null;
        });
        chatCmps.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatAdapter != null) {
            Log.v(TAG_ChatFragment, "onResume: notifying chat UI refresh");
            chatAdapter.notifyDataSetChanged();
            if (resumedWithNewElements) {
                chatScrollHandler.bottomScrollRunnable.run();
                resumedWithNewElements = false;
            }
        }
    }

    @Override
    public void onStop() {
        Activity activity = getActivity();
        Context context = getContext();
        // The fragment counts as finishing if it is being removed, its activity is finishing, or
        // there is no context.
        boolean isFinishing = isRemoving() || (activity != null && activity.isFinishing()) || context == null;

        Log.v(TAG_ChatFragment, "onStop1 isFinishing = " + isFinishing);

        if (!isFinishing) {
            // pause the components.
            ComponentKt.forAll(chatCmps, cmp -> {
                cmp.pause();
                return null;
            });
        } else {
            UtilityMethodsKt.hideKeyboard(context, getView());
            state = "Idle";
            // Remove configuration observer.
            chatViewModel.removeConfigurationObserver(configurationObserver);
            NotificationBus.INSTANCE.notifySync(context,"on_chat_end");
            notifier.notify(new Notification("on_chat_end"));
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The detach event goes out before anything is torn down. The services are cleared before
        // the chat views, and the references are nulled last.
        Log.v(TAG_ChatFragment, ":onDestroy: " + requireActivity().isFinishing());
        state = "Chat_Window_Detached";
        EventListener listener = UtilityMethodsKt.get(eventListener);
        if (listener != null)
            listener.handleEvent("state", new StateEvent("Chat_Window_Detached"));

        clearServices();
        clearChat();

        chatHandler = null;
        chatDelegate = null;
        activeChatUIProvider = null;
        documentPicker = null;
        mediaPicker = null;
        cameraLauncher = null;
        super.onDestroy();
        Log.v(TAG_ChatFragment, ":onDestroy: 2");
    }

    private int getFragmentContainer() {
        // The id of the view that holds this fragment's root view; showFragment adds fragments
        // into that container.
        ViewGroup parent = (ViewGroup) getView().getParent();
        return parent.getId();
    }

    private void setChatBackground() {
        ChatUIProvider conf = activeChatUIProvider;
        Drawable bg = conf != null ? conf.getChatBackground() : null;
        // A null drawable keeps whatever background is already set.
        if (bg != null) {
            getBinding().fragmentConversationBackground.setImageDrawable(bg);
        }
    }

    @Deprecated
    public void refresh(int firstPos) {
        Log.v(TAG_ChatFragment, "refresh:");
        if (chatAdapter != null) {
            // Posted to the list so the refresh runs after pending work in its message queue.
            chatRecycler.post(() -> {
                chatAdapter.refresh(firstPos);
            });
        }
    }

    /**
     * Applies the chat background and initializes the Chat list UI.
     */
    @Deprecated
    public void refreshView() {
        // Called from the configuration observer and from onViewCreated.
        setChatBackground();
        initiateRecyclerUI();
    }

    /**
     * Initializes the Chat list view with the existing chat data, attaches the fast scroll view
     * if enabled, and notifies that the chat is ready if it wasn't loaded yet.
     */
    private void initiateRecyclerUI() {
        Log.v(TAG_ChatFragment, "refreshRecyclerUI:");
        Context context = null;
        View fragmentView = getView();
        if (fragmentView != null)
            context = fragmentView.getContext();

        ChatUIProvider conf = activeChatUIProvider;
        // create the chat data adapter and amend it
        if (context != null && conf != null) {
            // The old adapter's loading row is turned off before a new adapter is built from it.
            if (chatAdapter != null) {
                chatAdapter.updateLoading(false);
            }

            createChatAdapter(elementControllerFactory);
            chatRecycler.setAdapter(chatAdapter);

            FastScrollUIProvider uiProvider = conf.getFastScrollUIProvider();
            ViewGroup outerContainer = getContainerView(true);
            // The scroller is attached only when enabled is exactly TRUE, so null counts as
            // disabled, and only when the floating container exists.
            if (uiProvider.getUiConfig().getEnabled() == Boolean.TRUE && outerContainer != null) {
                chatScrollHandler.attachScrollerView(outerContainer,
                        uiProvider
                                .getOverrideFactory()
                                .create(context, (ViewGroup) fragmentView),
                        uiProvider.getUiConfig(),
                        activeConfiguration.getChatSettings().getBranding()
                                .get(TranslationsKeys.scrollToTheBottom.toString()));
            }

            // onChatReady runs only the first time; later rebuilds keep the loaded state.
            if (!isLoaded()) {
                onChatReady();
            }
        } else {
            Log.w(TAG_ChatFragment, "ChatUIProvider is null. View can't be initialized!");
        }
    }

    /**
     * Creates the adapter of the Chat data with the given {@code ElementControllerFactory},
     * based on the previous adapter if there is one, and amends it with the current chat data.
     */
    private void createChatAdapter(ElementControllerFactory elementControllerFactory) {
        // A new adapter is always created, built from the previous one when it exists, then filled
        // with the view model's current chat data.
        if (chatAdapter != null) {
            chatAdapter = new ChatViewAdapter(chatAdapter, elementControllerFactory);
        } else {
            chatAdapter = new ChatViewAdapter(elementControllerFactory);
        }
        chatAdapter.amend(chatViewModel.getChatData());
    }

    /**
     * Disables change animations and the animation durations of the chat list items.
     */
    private void setChatRecyclerItemAnimator() {
        SimpleItemAnimator chatItemAnimator = (SimpleItemAnimator) chatRecycler.getItemAnimator();
        if (chatItemAnimator != null) {
            // Change animations are off and durations are zero, so range notifications appear
            // instantly.
            chatItemAnimator.setSupportsChangeAnimations(false);

            chatItemAnimator.setChangeDuration(0);
            chatItemAnimator.setAddDuration(0);
            chatItemAnimator.setMoveDuration(0);
        }
    }

    /**
     * Sets the layout manager and item animator of the chat list and creates its scroll handler.
     */
    private void initChatRecycler() {
        // create LayoutManager
        Context context = getContext();
        if (context == null) {
            Log.e(TAG_ChatFragment, "initChatRecycler: called while context is null");
            return;
        }

        chatRecycler = getBinding().chatRecyclerView;
        RecyclerView.LayoutManager manager = new ChatLayoutManager(getContext());
        ((LinearLayoutManager) manager).setStackFromEnd(true);
        ((LinearLayoutManager) manager).setAutoMeasureEnabled(false);
        chatRecycler.setLayoutManager(manager);

        setChatRecyclerItemAnimator();
        chatRecycler.setHasFixedSize(false);

        // The loader ignores the direction argument and always requests preceding chat data.
        chatScrollHandler = new ChatScrollHandler(chatRecycler, (chronological) -> {
            chatViewModel.loadPrecedingChatData();
        });
    }

    /**
     * Show loading indicator inside chat
     **/
    private void showLoading(boolean loading, int beginningIndex) {
        // Skips when the adapter is missing or already in the requested loading state, so repeated
        // calls do not reinsert the row.
        if (chatAdapter != null && chatAdapter.getLoading() != loading) {
            chatAdapter.updateLoading(loading, beginningIndex);
        }
    }

    /**
     * Show loading indicator inside chat
     **/
    private void showLoading(boolean loading) {
        // Uses the item count as the index, which puts the indicator after the last item.
        if (chatAdapter != null) showLoading(loading, chatAdapter.getItemCount());
    }

    boolean isLoaded() {
        return state.equals("Chat_Window_Loaded");
    }

    @Override
    @NotNull
    public FragmentNrconversationBinding getViewBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false leaves attaching the inflated layout to the framework.
        return FragmentNrconversationBinding.inflate(inflater, container, false);
    }
}
