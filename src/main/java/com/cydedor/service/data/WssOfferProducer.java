package com.cydedor.service.data;

import com.cydedor.common.BuildConfig;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.data.support.BackendUrl;
import com.cydedor.data.support.Dump;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;
import rx.Observable;
import rx.subjects.PublishSubject;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

/**
 * Takes live bet offer changes over a STOMP web socket: it subscribes to the live bet topic of the
 * build configuration, reads each message as a live match, stamps it with the time it came, puts
 * it into the match repository's memory layer and sends true on the source updater. When the
 * socket fails or closes while connected it sends false, so that the feature goes back to HTTP.
 */
public class WssOfferProducer {

    private static final String SOCKET_URL = "https://push-staging.example/betting-publisher/ws-broker";

    private final ApplicationExecutor applicationExecutor;
    private final ObjectParser objectParser;
    private final MatchRepository matchRepository;

    /**
     * Set by connect and cleared by disconnect; while set, connect returns at once.
     */
    private StompClient stompClient;
    private CompositeDisposable disposables;

    @Inject
    public WssOfferProducer(ApplicationExecutor applicationExecutor, ObjectParser objectParser,
                            MatchRepository matchRepository) {
        this.applicationExecutor = applicationExecutor;
        this.objectParser = objectParser;
        this.matchRepository = matchRepository;
    }

    public void connect(PublishSubject<Boolean> sourceUpdater) {
        // A repeated connect keeps the first source updater, even if another one is passed.
        if (stompClient != null) {
            return;
        }
        // A new client on each connect; it gives up on connecting after 5 seconds.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(BackendUrl.INTERCEPTOR).build();
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, SOCKET_URL, null, client);
        disposables = new CompositeDisposable();
        // Both subscriptions are made before connect is called, so events from the start of the
        // connection reach them.
        disposables.add(stompClient.lifecycle().subscribe(event -> {
            // Every such event sends false, so the updater may see false more than once.
            if (event.getType() == LifecycleEvent.Type.ERROR || event.getType() == LifecycleEvent.Type.CLOSED
                    || event.getType() == LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT) {
                notifyUpdater(sourceUpdater, false);
            }
        }, Dump::error));
        disposables.add(stompClient.topic(BuildConfig.liveBetTopic).subscribe(message -> {
            // A payload that parses to null is dropped without notifying the updater.
            LiveBetMatch match = objectParser.deserialize(message.getPayload(), LiveBetMatch.class);
            if (match != null) {
                match.setLastTimeUpdated(System.currentTimeMillis());
                matchRepository.updateLiveMatch(new LiveBetMatchCriteria().setLayer(DataSourceLayer.MEMORY)
                        .setLiveMatchId(match.getId()), match);
                notifyUpdater(sourceUpdater, true);
            }
        }, Dump::error));
        stompClient.connect(null);
    }

    public void disconnect() {
        // Subscriptions are dropped first, so the close caused by the disconnect below sends no
        // false.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        if (stompClient != null) {
            stompClient.disconnect();
            stompClient = null;
        }
    }

    /**
     * Hands the value to the main executor, whatever thread the socket callback runs on.
     */
    private void notifyUpdater(PublishSubject<Boolean> sourceUpdater, boolean updated) {
        Observable.just(updated)
                .observeOn(applicationExecutor.getMainExecutor())
                .subscribe(sourceUpdater::onNext, Dump::error);
    }
}
