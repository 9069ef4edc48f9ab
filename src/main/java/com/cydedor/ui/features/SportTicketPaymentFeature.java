/*
 * Pays in the user's draft sports ticket and serves saved fast tickets, with every repository call
 * run on the background executor and results delivered on the main executor. A payment reads the
 * draft from UserDataRepository, fills in a default stake when needed, and converts it to an
 * ExternalWebTicket. It then sends it through payInSportTicket. A VERIFICATION answer starts a
 * polling loop on the last verified ticket, which verificationStarted bounds in time. If the
 * server returns a ticket without rows, the rows and systems are rebuilt from the local draft.
 * checkOddChange and verificationStarted are mutable state shared between the public calls and the
 * payment pipeline.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.dto.ExternalVoucherDTO;
import com.cydedor.dto.Game;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.Match;
import com.cydedor.dto.Odd;
import com.cydedor.dto.Row;
import com.cydedor.dto.SportSystem;
import com.cydedor.dto.SubGame;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.exceptions.APIException;
import com.cydedor.exceptions.TicketVerificationException;
import com.cydedor.exceptions.VerificationExpiredException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.payments.SportTicketPayInResponse;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.DraftTicketWrapper;
import com.cydedor.models.tickets.ExternalWebTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.models.FastTicketDetailsItem;
import com.cydedor.ui.adapters.models.FastTicketItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SportTicketPaymentFeature {

    private final ApplicationExecutor applicationExecutor;
    private final ApplicationSettingsFeature settingsFeature;
    private final LoginFeature loginFeature;
    private final UserDataRepository userDataRepository;

    /**
     * Set just before startVerification subscribes; the retry handler measures elapsed time
     * against it, so it must be written first or the 120000 ms limit is measured from a stale
     * value.
     */
    private long verificationStarted;
    private final LocaleSettings localeSettings;
    /**
     * Handed to every FastTicketDetailsItem built in getFastTicketById.
     */
    private MoneyInputFormat format;

    /**
     * Starts true and is changed only through setCheckOddsChanged; it is read when the pay-in step
     * runs, not when startTicketPayment is called.
     */
    private boolean checkOddChange = true;

    @Inject
    public SportTicketPaymentFeature(
            UserDataRepository userDataRepository,
            ApplicationExecutor executor,
            LoginFeature loginFeature,
            ApplicationSettingsFeature settingsFeature,
            LocaleSettings localeSettings,
            MoneyInputFormat format) {
        this.userDataRepository = userDataRepository;
        this.applicationExecutor = executor;
        this.loginFeature = loginFeature;
        this.settingsFeature = settingsFeature;
        this.format = format;
        this.localeSettings = localeSettings;
    }

    /**
     * Emits the pay-in response and, for a VERIFICATION status, a later response built from the
     * verification verdict; user balances are reset after each emission whose status is OK, PAID
     * or ACCEPTED.
     */
    public Observable<SportTicketPayInResponse> startTicketPayment(
            boolean change,
            ExternalVoucherDTO voucher,
            GlobalVoucher globalVoucher,
            PlayerPlayableBonusDTO playableBonus) {

        // The odd-change flag sent to the server is false whenever the settings disable the check,
        // otherwise the current checkOddChange; the risk code is read from the draft again at this
        // point.
        return Observable.<SportTicketPayInResponse>create(subscriber ->
                Observable.<DraftTicket>create(this::getDraftTicket)
                .map(ExternalWebTicket::convertDraftTicket)
                .flatMap(t -> Observable.<SportTicketPayInResponse>create(
                        ss -> performPayIn(t, settingsFeature.getSettings().getCheckOddChangeDisable() ? false : checkOddChange, change,
                                voucher,globalVoucher,playableBonus, userDataRepository.getDraftTicket().getRiskUniqueCode(), ss)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor()).subscribe(response -> {
                     // The verification status does not stop the raw response: it is still emitted
                     // below, and the verdict arrives afterwards as a second onNext.
                     if ("VERIFICATION".equals(response.getStatus())) {
                         verificationStarted = System.currentTimeMillis();
                        // The verdict is wrapped in a fresh response whose status and ticket come
                        // from the VerificationResponse, so downstream code handles it like an
                        // ordinary pay-in result.
                        startVerification(response).subscribe(verdict -> {
                            SportTicketPayInResponse phaseComplete = new SportTicketPayInResponse();
                            phaseComplete.setStatus(verdict.getStatus());
                            phaseComplete.setVerificationResponse(verdict);
                            Ticket resultTicket = new Ticket(verdict);
                            phaseComplete.setTicket(resultTicket);
                            subscriber.onNext(phaseComplete);
                        }, subscriber::onError);
                    }
                     subscriber.onNext(response);
                }
                , subscriber::onError))
                .doOnNext(response -> {
                    // Runs for both the direct response and the verification-phase response, so an
                    // approved verification with status ACCEPTED also refreshes balances.
                    if ((response.getStatus().equals("OK") || response.getStatus().equals("PAID") || response.getStatus().equals("ACCEPTED")))
                        loginFeature.resetUserBalances();
                }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Polls the repository's last verified ticket until it reaches a final status, retrying every
     * 5 seconds for up to 120000 ms (two minutes) after verificationStarted. Example: a ticket
     * that stays waiting is re-queried at roughly 5 s, 10 s and so on, about 24 times, before
     * VerificationExpiredException ends the stream.
     */
    private  Observable<VerificationResponse>  startVerification(SportTicketPayInResponse response) {

        return Observable.create((Observable.OnSubscribe<VerificationResponse>) subscriber -> {
            try {
                VerificationResponse[] lastVerifications= userDataRepository.getLastVerifiedTicket();
                  // With no stored verification, it is treated as still waiting and retried.
                  if (lastVerifications.length >0) {
                      // Only the first entry of the returned array is examined.
                      VerificationResponse lastVerification = lastVerifications[0];
                      // Approved, approved with change, denied, in-game and accepted are all
                      // final: each emits the verification and completes, leaving the caller to
                      // act on its status.
                      switch (lastVerification.getStatus()) {
                          case "VERIFICATION_WAITING":
                              // retried by retryWhen below
                              throw new TicketVerificationException("still waiting");
                          case "VERIFICATION_APPROVED":
                              subscriber.onNext(lastVerification);
                              subscriber.onCompleted();

                              break;
                          case "IN_GAME":
                              subscriber.onNext(lastVerification);
                              subscriber.onCompleted();
                              break;
                          case "ACCEPTED":
                              subscriber.onNext(lastVerification);
                              subscriber.onCompleted();
                              break;
                          case "VERIFICATION_APPROVED_WITH_CHANGE":
                              subscriber.onNext(lastVerification);
                              subscriber.onCompleted();
                              break;
                          case "VERIFICATION_DENIED":
                              subscriber.onNext(lastVerification);
                              subscriber.onCompleted();
                              break;
                          // An unknown status throws the same exception type as the waiting case,
                          // so it is also retried until the time limit.
                          default:
                              throw new TicketVerificationException("undefined");
                      }
                  } else {

                      // retried by retryWhen below
                      throw new TicketVerificationException("still waiting");
                  }
            }  catch (APIException e) {
                // APIException is passed on as an error; the retry handler then re-emits it,
                // because it is not a TicketVerificationException.
                e.printStackTrace();
                subscriber.onError(e);
            }

            })
                    .retryWhen(f ->
                            f.flatMap(e -> {
                                // The time check comes before the type check, so once two minutes
                                // have passed even a waiting status ends with expiry rather than
                                // another retry.
                                if (System.currentTimeMillis() - verificationStarted > 120000) {
                                    return Observable.error(new VerificationExpiredException("Isteklo vreme za verifikaciju"));
                                } else if (e instanceof TicketVerificationException) {
                                    return Observable.just(Boolean.TRUE).delay(5, TimeUnit.SECONDS);
                                }
                                return Observable.error(e);
                            }))
                    .subscribeOn(applicationExecutor.getBackgroundExecutros())
                    .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Performs the blocking pay-in call and emits its response once, then completes; APIException
     * becomes onError.
     */
    private void performPayIn(
            ExternalWebTicket t,
            boolean checkOddChange,
            boolean change,
            ExternalVoucherDTO voucher,
            GlobalVoucher globalVoucher,
            PlayerPlayableBonusDTO playableBonus,
            String riskUniqueCode,
            Subscriber<? super SportTicketPayInResponse> subscriber) {
        try {

            // The request language is the language of the settings locale.
            SportTicketPayInResponse payinResponse= userDataRepository.payInSportTicket(t, localeSettings.getSettingsLocale().getLanguage(), checkOddChange, change, riskUniqueCode, voucher, globalVoucher, playableBonus);

            // Rows are rebuilt from the local draft only when the server returned a ticket, that
            // ticket has no rows (null or empty), and the settings do not say to pass rows from
            // the client ticket.
            if (payinResponse.getTicket()!=null && (payinResponse.getTicket().getRows() == null || payinResponse.getTicket().getRows().size() == 0) && !settingsFeature.getSettings().isPassRowsFromClientTicket()) {
                convertRows(payinResponse.getTicket());
            }

            subscriber.onNext(payinResponse);
            subscriber.onCompleted();
        } catch (APIException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * Overwrites the ticket's rows and systems with data converted from the current draft ticket
     * in the repository.
     */
    private void convertRows(Ticket ticket) {
        DraftTicket draftTicket = userDataRepository.getDraftTicket();

        List<Row> rows = new ArrayList<>();
        // Each draft MatchRow becomes one Row with its match and a one-element odd list, in draft
        // order.
        for (int i = 0; i < draftTicket.getRows().size(); i++) {
            MatchRow draftRow = draftTicket.getRows().get(i);

            Row convertedRow = new Row();
            convertedRow.setMatch(convertMatch(draftRow.getMatch()));
            convertedRow.setOdds(convertOdd(draftRow));
            rows.add(convertedRow);
        }
        ticket.setRows(rows);

        List<SportSystem> systems = new ArrayList<>();
        // One SportSystem is added per draft system entry; each takes its params from a wrapper of
        // the whole draft, not of that entry.
        for (int i = 0; i < draftTicket.getSystems().size(); i++) {
            DraftTicketWrapper wrapper = new DraftTicketWrapper(draftTicket);

            SportSystem ticketSystem = new SportSystem();
            ticketSystem.setParams(wrapper.getTicketSystem());
            systems.add(ticketSystem);
        }
        ticket.setSystems(systems);
    }

    /**
     * Builds a single Odd whose game and sub-game data come from flat fields on the draft row.
     */
    private List<Odd> convertOdd(MatchRow draftRow) {
        List<Odd> odds = new ArrayList<>();
        Odd odd = new Odd();
        odd.setBettingGameId(draftRow.getBettingGameId());
        odd.setBettingSubGameId(draftRow.getBettingSubGameId());
        // The sub-game value fills the odd, the value, and the sub-game's param value and value.
        odd.setOdd(draftRow.getBettingSubGameValue());
        odd.setSpecialOddValue(draftRow.getBettingGameSpecialValue());
        odd.setValue(draftRow.getBettingSubGameValue());
        Game game = new Game();
        game.setName(draftRow.getBettingGameName());
        game.setShortName(draftRow.getBettingGameNameShort());
        odd.setGame(game);

        SubGame subGame = new SubGame();
        subGame.setBettingGameId(draftRow.getBettingGameId());
        subGame.setId(draftRow.getBettingSubGameId());
        subGame.setParamValue(draftRow.getBettingSubGameValue());
        subGame.setName(draftRow.getBettingSubGameName());
        subGame.setValue(draftRow.getBettingSubGameValue());

        odd.setSubGame(subGame);
        odds.add(odd);
        return odds;
    }

    /**
     * Copies the draft offer match into the ticket Match type.
     */
    private Match convertMatch(com.cydedor.models.offer.Match draftTicketMatch) {
        Match ticketMatch = new Match();

        ticketMatch.setId(draftTicketMatch.getId());
        ticketMatch.setHome(draftTicketMatch.getHome());
        ticketMatch.setVisitor(draftTicketMatch.getVisitor());
        ticketMatch.setCompetition(draftTicketMatch.getCompetition());
        ticketMatch.setCompetitionShort(draftTicketMatch.getCompetitionShort());
        // The sport id is narrowed to int with a cast.
        ticketMatch.setSportId((int)draftTicketMatch.getSportId());
        ticketMatch.setId(draftTicketMatch.getId());
        ticketMatch.setMatchNumber(draftTicketMatch.getMatchNumber());
        // The start time is stored as its millisecond value.
        ticketMatch.setStartTime(draftTicketMatch.getStartTime().getTimeInMillis());
        return ticketMatch;
    }

    /**
     * Emits the draft ticket, giving a zero stake a default minimum; any exception becomes
     * onError.
     */
    private void getDraftTicket(Subscriber<? super DraftTicket> subscriber) {
        try {
            DraftTicket t = userDataRepository.getDraftTicket();
            if (t.getAmount() == 0) {
                // More than one row in total, counting regular and live rows, takes the minimal
                // pay-in amount; otherwise the single-bet minimum applies. Example: 1 row and 0
                // live rows gives the single-bet minimum; 2 rows and 1 live row gives 3 > 1, so
                // the minimal pay-in amount.
                t.setAmount(t.getRows().size() + t.getLiveRows().size() > 1 ? settingsFeature.getSettings().getMinimalPayinAmount() : settingsFeature.getSettings().getMinimalSingleBetPayin());
            }
            subscriber.onNext(t);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }


    /**
     * Emits the string returned by the repository's fast-ticket pay-in; it neither completes nor
     * catches exceptions.
     */
    public Observable<String> payinFastTicket() {
        return Observable.<String>create(subscriber -> subscriber.onNext(userDataRepository.payinFastTicket()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Loads all fast tickets and wraps each in a FastTicketItem with type 1 and a null third
     * argument, keeping repository order.
     */
    public Observable<List<FastTicketItem>> getAllFastTickets() {
        return Observable.create((Observable.OnSubscribe<List<DraftTicketWrapper>>) subscriber ->
                subscriber.onNext(userDataRepository.getFastTickets()))
                .map(draftTicketWrappers -> {
                    List<FastTicketItem> fastTicketItems = new ArrayList<>();
                    for (DraftTicketWrapper wrapper : draftTicketWrappers) {
                        fastTicketItems.add(new FastTicketItem(1, wrapper, null));
                    }
                    return fastTicketItems;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Deletes the fast ticket with the given id and signals completion of the work with a single
     * null item.
     */
    public Observable<Object> removeFastTicket(String id) {
        return Observable.create(subscriber ->  {
            userDataRepository.removeFastTicket(id);
            subscriber.onNext(null);
        })
        .subscribeOn(applicationExecutor.getBackgroundExecutros())
        .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Fetches the last paid sports ticket in the settings-locale language, emitting it and
     * completing, or passing any exception to onError.
     */
    public Observable<Ticket> getLastPayedTicket() {
        return Observable.create((Observable.OnSubscribe<Ticket>) subscriber -> {
            try {
                subscriber.onNext( userDataRepository.getLastSportTicket(localeSettings.getSettingsLocale().getLanguage()));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * Counts the rows not in a system, then subtracts that count from the total, so the result is
     * the number of rows that are in a system. Example: 5 rows with 2 outside a system gives 5 - 2
     * = 3.
     */
    public int getTicketSize() {
        int size = 0;
        DraftTicket draftTicket = userDataRepository.getDraftTicket();
        int showRows = 0;
        Iterator<MatchRow> matchRowIterator = draftTicket.getRows().iterator();
        while(matchRowIterator.hasNext()) {
            MatchRow matchRow = matchRowIterator.next();
            if (!matchRow.isInSystem()) {
                showRows++;
            }
        }
        size = draftTicket.getRows().size() - showRows;
        return size;
    }
    /**
     * Returns the draft's total row count, including rows outside a system.
     */
    public int getTicketSizeIncludingFixes() {
        int size = 0;
        DraftTicket draftTicket = userDataRepository.getDraftTicket();
        size = draftTicket.getRows().size();
        return size;
    }


    /**
     * Flattens a fast ticket into display items: a leading type 3 item, then for each row a type 1
     * item, a type 2 item and a type 3 item, giving 3n + 1 items for n rows (7 for 2 rows).
     */
    public Observable<List<FastTicketDetailsItem>> getFastTicketById(String ticketId) {

        return Observable.create((Observable.OnSubscribe<DraftTicketWrapper>) subscriber -> {
            try {
                subscriber.onNext(userDataRepository.getFastTicket(ticketId));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).map(t -> {

            List<FastTicketDetailsItem> rows = new ArrayList<>();
            rows.add(new FastTicketDetailsItem(3, null, format));
                int rowNum = 0;
                for (Iterator<MatchRow> i = t.getRows().iterator(); i.hasNext();) {
                    MatchRow draftRow = i.next();
                  FastTicketDetailsItem row = new FastTicketDetailsItem(1, draftRow, format);
                    // A ticket counts as a system ticket when it has at least one system, and then
                    // every row is marked as a system row.
                    row.setSystem(!t.getSystems().isEmpty());
                    if (row.isSystem()) {
                        // In a system ticket, a row outside the system is flagged as a fix and
                        // numbered by the ticket itself; the running counter is not advanced.
                        row.setFix(!t.isInSystem(draftRow));
                        row.setRowNumber(t.createRowNumber(draftRow));
                    } else {
                        // Without systems, rows are numbered 0, 1, 2 and so on in iteration order.
                        row.setRowNumber(rowNum);
                        rowNum++;
                    }
                    rows.add(row);
                    rows.add(new FastTicketDetailsItem(2, draftRow, format));
                    rows.add(new FastTicketDetailsItem(3, null, format));
                }
            return rows;
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Affects the next pay-in only, unless the settings disable odd-change checking, in which case
     * false is sent regardless.
     */
    public void setCheckOddsChanged(boolean change) {
        this.checkOddChange = change;
    }
}
