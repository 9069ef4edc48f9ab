/*
 * Loads the current draw state once from the repository and listens to a socket message stream for
 * live draw events, turning both into Rx streams for the UI. loadCurrentState fills three
 * BehaviorSubjects (merged previous numbers, last results, round number) as a side effect, and
 * connect feeds parsed START, STOP and BALL messages into a PublishSubject. The observe methods
 * expose those subjects, with work on the background executor and delivery on the main executor.
 * disconnect cancels whatever connect started.
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.dto.mls6.Lucky6ResultPart;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;
import com.cydedor.lucky6.service.OkHttpConnectionProvider;
import com.cydedor.models.lucky.CurrentDraw;
import com.cydedor.models.lucky.DrawResult;
import com.cydedor.models.lucky.DrawSequence;
import com.cydedor.models.lucky.Lucky6DrawState;
import com.cydedor.models.lucky.LuckyDrawOdd;
import com.cydedor.models.lucky.LuckyOddValue;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class LuckyStreamFeature {

    private final Lucky6Repository lucky6Repository;
    private final ApplicationExecutor applicationExecutor;
    private CurrentDraw currentDrawResult;
    private final ObjectParser objectParser = new ObjectParser();

    /**
     * Holds the socket subscriptions made by connect so disconnect can cancel them all at once.
     */
    private CompositeSubscription disposables = new CompositeSubscription();

    /**
     * Publish, not Behavior: a subscriber to observeChanges only gets draw events sent after it
     * subscribes, with no replay of the last one.
     */
    private PublishSubject<DrawSequence> currentDrawSequence = PublishSubject.create();
    /**
     * These BehaviorSubjects replay their latest value, so a screen subscribing after
     * loadCurrentState has run still receives the current data.
     */
    private BehaviorSubject<List<DrawResult>> currentDrawResults = BehaviorSubject.create();
    private BehaviorSubject<List<List<Lucky6ResultPart>>> lastResults = BehaviorSubject.create();
    private BehaviorSubject<Integer> currentRoundNumberObserver = BehaviorSubject.create();


    public LuckyStreamFeature(Lucky6Repository lucky6Repository,
                              ApplicationExecutor applicationExecutor) {
        this.lucky6Repository = lucky6Repository;
        this.applicationExecutor = applicationExecutor;
    }

    public Observable<Lucky6DrawState> loadCurrentState() {
        // retry(5) resubscribes when the repository call throws, so the state is fetched at most
        // six times before the error reaches the subscriber.
        return Observable.<Lucky6DrawState>create(subscriber -> {
            subscriber.onNext(lucky6Repository.getCurrentDrawState());
            subscriber.onCompleted();
        })
                .retry(5)
                .doOnNext(lucky6DrawState -> {
                    // Runs on the background executor, since the observeOn that switches to the
                    // main executor comes after this step.
                    currentDrawResult = lucky6DrawState.getCurrentDrawResult();

                    // Only the first odds entry is used, so the odds list must not be empty.
                    LuckyDrawOdd odd = lucky6DrawState.getOdds().get(0);
                    List<DrawResult> previousNumbers = currentDrawResult.getPreviousNumbers();

                    for (int i = 0; i < odd.getOddValues().size(); i++) {
                        LuckyOddValue oddValue = odd.getOddValues().get(i);
                        // Odd values fill the previous numbers from position five on: value 0 goes
                        // to index 5 and value 1 to index 6, so the list needs at least five more
                        // entries than there are odd values.
                        previousNumbers.get(i + 5).setValue(oddValue.getValue());
                    }
                    // The list is changed in place and then published as the same object.
                    currentDrawResults.onNext(previousNumbers);

                    lastResults.onNext(lucky6DrawState.getLastResults());
                    currentRoundNumberObserver.onNext(currentDrawResult.getDrawRound());
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public void connect() {
        String wsUrl = "ws://192.168.190.81:8080/lucky6-offer/ws/result/"
                + 2;
        // Each call opens a new message stream and adds its subscription, so calling connect twice
        // without disconnect keeps two streams alive.
        OkHttpConnectionProvider connectionProvider = new OkHttpConnectionProvider(wsUrl, null);

        // Messages are parsed and filtered on the main thread. The empty final subscriber only
        // keeps the stream alive, since all output goes through currentDrawSequence, and stream
        // errors are only printed.
        disposables.add(connectionProvider.messages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::convertData)
                .doOnNext(this::triggerCurrentState)
                .observeOn(applicationExecutor.getBackgroundExecutros())
                .subscribe(data -> {

                }, Throwable::printStackTrace));

    }

    public void disconnect() {
        // clear unsubscribes the socket streams but leaves the composite usable, so connect may be
        // called again later.
        disposables.clear();
    }

    private void triggerCurrentState(DrawSequence drawSequence) {
        // Null results from convertData, which stand for unparsable or unknown messages, are
        // dropped here rather than pushed to subscribers.
        if (drawSequence != null && (drawSequence.getStatus() == DrawSequence.Status.BALL
                || drawSequence.getStatus() == DrawSequence.Status.START
                || drawSequence.getStatus() == DrawSequence.Status.STOP))
            currentDrawSequence.onNext(drawSequence);
    }

    private DrawSequence convertData(String data) {
        DrawSequence sequence = new DrawSequence();
        try {
            // Example: a message whose status is START yields a new DrawSequence with only its
            // status set, and its other fields are ignored.
            JSONObject jsonObject = new JSONObject(data);

            // A missing or unrecognised status makes valueOf throw IllegalArgumentException, which
            // is caught below and turns into null.
            DrawSequence.Status status = DrawSequence.Status.valueOf(jsonObject.optString("status"));
            if (DrawSequence.Status.START.equals(status)) {
                sequence.setStatus(DrawSequence.Status.START);
            } else if (DrawSequence.Status.STOP.equals(status)) {
                sequence.setStatus(DrawSequence.Status.STOP);
            } else if (DrawSequence.Status.BALL.equals(status)) {
                // Only BALL messages carry a payload worth deserializing; the status is set again
                // afterwards so the parsed object always reports BALL. A payload the parser can't
                // read gives null, which is returned like any other unreadable message.
                sequence = objectParser.deserialize(data, DrawSequence.class);
                if (sequence != null) sequence.setStatus(DrawSequence.Status.BALL);
            } else {
                // Any other valid status value becomes null and never reaches subscribers.
                sequence = null;
            }

            return sequence;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public Observable<DrawSequence> observeChanges() {
        return currentDrawSequence
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Backed by a BehaviorSubject, so a new subscriber gets the latest merged list straight away
     * if loadCurrentState has already emitted.
     */
    public Observable<List<DrawResult>> observeCurrentResults() {
        return currentDrawResults
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits the draw round of each state loaded by loadCurrentState.
     */
    public Observable<Integer> observeLastRoundNumber() {
        return currentRoundNumberObserver
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
