/*
 * Drives the live draw screen. loadCurrentState fetches the draw state, starts drawing and loads
 * this round's tickets, and only then calls connectToStream, which subscribes to draw events and
 * current results and opens the stream. BALL events show a ball; START and STOP clear the balls,
 * and START also reloads the state to list tickets for the new round. The stream is closed only in
 * onDestroy; onPause just detaches the view, so events while paused arrive but are not shown.
 */
package com.cydedor.lucky6.ui.presenters;

import com.cydedor.dto.UserBalance;
import com.cydedor.lucky6.ui.adapters.common.TicketLayoutConverter;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.features.Lucky6ResultsFeature;
import com.cydedor.lucky6.ui.features.Lucky6TicketFeature;
import com.cydedor.lucky6.ui.features.LuckyStreamFeature;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.models.lucky.DrawResult;
import com.cydedor.models.lucky.DrawSequence;
import com.cydedor.models.lucky.Lucky6DrawState;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class LuckyStreamPresenter {
    public interface View {
        void displayCurrentBall(DrawSequence activeDrawSequence);

        void clearBalls();

        void displayFirstBalls(List<DrawResult> mls6DrawResult);

        void setRoundNumber(Integer integer);

        void startDrawing();

        void displayHistory(List<TicketItem> ticketItems);

        void displayBalanceInfo(double amount);

        void displayLoginButton();
    }


    private final UserDataFeature userDataFeature;
    private final LuckyStreamFeature luckyStreamFeature;
    private final Lucky6TicketFeature lucky6TicketFeature;
    /**
     * Attached screen; set in onResume and cleared in onPause and onDestroy.
     */
    private View parentView;
    private final Lucky6ResultsFeature lucky6ResultsFeature;

    public LuckyStreamPresenter(LuckyStreamFeature luckyStreamFeature,
                                Lucky6TicketFeature lucky6TicketFeature,
                                Lucky6ResultsFeature lucky6ResultsFeature,
                                UserDataFeature userDataFeature) {

        this.luckyStreamFeature = luckyStreamFeature;
        this.lucky6TicketFeature = lucky6TicketFeature;
        this.lucky6ResultsFeature = lucky6ResultsFeature;
        this.userDataFeature = userDataFeature;

    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    /**
     * Also disconnects the stream, which onPause leaves open.
     */
    public void onDestroy() {
        this.parentView = null;
        luckyStreamFeature.disconnect();
    }

    /**
     * Both subscriptions are in place before connect() is called; each call opens a new pair of
     * subscriptions.
     */
    public void connectToStream() {
        luckyStreamFeature.observeChanges().subscribe(new Action1<DrawSequence>() {
            @Override
            public void call(DrawSequence drawSequence) {
                // Null events and statuses other than BALL, START and STOP are ignored.
                if (drawSequence != null && drawSequence.getStatus() == DrawSequence.Status.BALL) {
                    if (parentView != null) {
                        parentView.displayCurrentBall(drawSequence);
                    }
                }
                if (drawSequence != null && (drawSequence.getStatus() == DrawSequence.Status.START ||
                                drawSequence.getStatus() == DrawSequence.Status.STOP)) {
                    if (parentView != null) {
                        if(drawSequence.getStatus() == DrawSequence.Status.START) {
                            // The history load started here runs even if the view detaches in the
                            // meantime; loadHistory checks the view only before displaying.
                            luckyStreamFeature.loadCurrentState().subscribe(new Action1<Lucky6DrawState>() {
                                @Override
                                public void call(Lucky6DrawState drawState) {
                                    loadHistory(drawState.getCurrentDrawResult().getDrawRound());
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                        }
                        parentView.clearBalls();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        luckyStreamFeature.observeCurrentResults().subscribe(new Action1<List<DrawResult>>() {
            @Override
            public void call(List<DrawResult> mls6DrawResults) {
                if(parentView != null) {
                    // Passes the results from index 5 on, so 35 results give the view indices 5 to
                    // 34; fewer than five results make subList throw.
                    parentView.displayFirstBalls(mls6DrawResults.subList(5, mls6DrawResults.size()));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        luckyStreamFeature.connect();
    }

    /**
     * Fetches history dated now, flattens it to single tickets, keeps those whose first bet slip
     * row is in the given round, converts each for display and shows them as one list.
     */
    private void loadHistory(final int round) {
        lucky6TicketFeature.getTicketHistory(new Date())
                .flatMap(new Func1<List<TicketItem>, Observable<TicketItem>>() {
                    @Override
                    public Observable<TicketItem> call(List<TicketItem> ticketItems) {
                        return Observable.from(ticketItems);
                    }
                })
                .filter(new Func1<TicketItem, Boolean>() {
                    @Override
                    public Boolean call(TicketItem ticketItem) {
                        return ticketItem.getTicket().getBetSlipRows().get(0).getRound() == round;
                    }
                })
                .map(new Func1<TicketItem, TicketItem>() {

                    @Override
                    public TicketItem call(TicketItem ticketItem) {
                        return convertTicketItems(ticketItem);
                    }
                })
                .toList()
                .subscribe(new Action1<List<TicketItem>>() {
                    @Override
                    public void call(List<TicketItem> ticketItems) {
                        if(parentView != null) {
                            parentView.displayHistory(ticketItems);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Lays out the ticket and keeps the item at index 1 of the populated list; any exception is
     * printed and yields null, which then appears in the history list.
     */
    private TicketItem convertTicketItems(TicketItem ticketItem) {
        TicketLayoutConverter layoutConverter = new TicketLayoutConverter();
        try {
            return layoutConverter.populateItems(ticketItem.getTicket()).get(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void loadCurrentState() {
        // connectToStream runs after the state arrives even with no view attached; on error the
        // stream is never connected.
        luckyStreamFeature.loadCurrentState()
                .subscribe(new Action1<Lucky6DrawState>() {
                    @Override
                    public void call(Lucky6DrawState drawState) {
                        if (parentView != null) {
                            parentView.startDrawing();
                            loadHistory(drawState.getCurrentDrawResult().getDrawRound());
                        }
                        connectToStream(); //connect only once the current state is loaded
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void observeLastRoundNumber() {
        // Delays each round number by one second and moves to the Android main thread before
        // touching the view.
        luckyStreamFeature.observeLastRoundNumber()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (parentView != null) {
                            parentView.setRoundNumber(integer);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public boolean isSessionAlive() {
        return userDataFeature.isUserLoggedIin();
    }

    public void getUserMoney() {
        userDataFeature.getUserBalance().subscribe(new Action1<UserBalance>() {
            @Override
            public void call(UserBalance userBalance) {
                if (parentView != null) {
                    parentView.displayBalanceInfo(userBalance.getBettingBalance());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // An error shows the login button instead of a balance.
                if(parentView != null) parentView.displayLoginButton();
                throwable.printStackTrace();
            }
        });
    }
}
