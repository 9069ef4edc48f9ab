/*
 * Downloads predefined betting tickets, shows each one as a flat list of header, match, odd-group
 * and calculation rows, and lets the user pick odds and pay a ticket in. refresh runs on every
 * onResume and rebuilds the adapter. The adapter reports picks through addOnTicket and
 * removeFromTicket, which store them in the tickets map by ticket code; isOddSelected and
 * makePayin read that map. checkAndPayinTicket checks the amount limits and the session before
 * makePayin builds the request on an IO thread and turns the server status into user feedback on
 * the main thread.
 */
package com.cydedor.sport;

import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.sportpayin.Odd;
import com.cydedor.backend.domain.interchange.sportpayin.PayinResponse;
import com.cydedor.backend.domain.interchange.sportpayin.PredefinedExternalWebTicket;
import com.cydedor.backend.domain.interchange.sportpayin.PredefinedRow;
import com.cydedor.backend.domain.interchange.sportpayin.PredefinedTicketPayinRequest;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.payinexecutors.LastVerifiedChecker;
import com.cydedor.backend.domain.sport.PredefinedMatch;
import com.cydedor.backend.domain.sport.PredefinedOdd;
import com.cydedor.backend.domain.sport.PredefinedTicket;
import com.cydedor.sport.adapter.CalculationPredefinedTicketItem;
import com.cydedor.sport.adapter.HeaderPredefinedTicketItem;
import com.cydedor.sport.adapter.MatchRowPredefinedTicketItem;
import com.cydedor.sport.adapter.OddViewPredefinedTicketIrem;
import com.cydedor.sport.adapter.PredefinedTicketAdapter;
import com.cydedor.sport.adapter.PredefinedTicketItem;
import com.cydedor.util.AnswersWrapper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PredefinedTicketsActivity extends BaseActivity implements PredefinedTicketAdapter.PredefinedTicketCallbacks {

    /**
     * This field hides BaseActivity's userProvider. The members injector fills both, and the
     * session checks in this class read this one.
     */
    @Inject
    UserSessionProvider userProvider;

    @BindView(R.id.predefinedTicketsList)
    RecyclerView predefinedTicketsList;

    private PredefinedTicketAdapter adapter;
    private SpinnerDialog spinner;
    /**
     * Maps a ticket code to the picked (match, odd) pairs in the order they were picked.
     * addOnTicket keeps at most one pair per match. refresh does not clear the map, so picks stay
     * in it across reloads.
     */
    private HashMap<String,ArrayList<Pair<PredefinedMatch,PredefinedOdd>>> tickets=new HashMap<>();

    @Override
    public void refresh(boolean isBackgroundCall) {
        // startRefresh is paired with endRefresh in both the success handler and the error
        // handler, so the refresh indicator is closed on either outcome.
        startRefresh(null);
        Observable.<List<PredefinedTicket>>create(subscriber -> {
            try {
                // This is a blocking Retrofit call, run on Schedulers.io() by subscribeOn. A null
                // body reaches the map step, and its for-each loop then throws, so the failure
                // lands in the error handler.
                subscriber.onNext(MozzartApplication.getAPIService().getPredefinedTickets(getResources().getInteger(R.integer.application_language_id),getResources().getInteger(R.integer.application_sport_offer_type_id)).execute().body());
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(predefinedTickets -> {
            List<PredefinedTicketItem> items=new ArrayList<>();
            for(PredefinedTicket ticket:predefinedTickets){
                HeaderPredefinedTicketItem htiem=new HeaderPredefinedTicketItem(ticket);
                for(PredefinedMatch m:ticket.getMatches()){
                    htiem.getItems().add(new MatchRowPredefinedTicketItem(ticket,m));
                    // Odds are cut into rows of three by start index. The count argument is the
                    // match's total odd count capped at 3, and it is the same for every row of
                    // that match. For example, 7 odds give rows starting at 0, 3 and 6, each
                    // passed 3. With 2 odds there is one row starting at 0, passed 2.
                    for(int ii=0;ii<m.getOdds().size();ii+=3){
                        htiem.getItems().add(new OddViewPredefinedTicketIrem(m,ticket.getCode(),ii,m.getOdds().size()<3?m.getOdds().size():3));
                    }
                }
                htiem.getItems().add(new CalculationPredefinedTicketItem(ticket));
                items.add(htiem);
                // The header is marked expanded and its children are added right after it, so the
                // list starts out fully open.
                htiem.setExpanded(true);
                items.addAll(htiem.getItems());
            }
            return items;
        }).subscribe(items -> {
            endRefresh(null);
            // A new adapter is made on each successful load. addOnTicket uses this field, so it
            // stays null until the first load succeeds.
            predefinedTicketsList.setAdapter(adapter=new PredefinedTicketAdapter(items, PredefinedTicketsActivity.this,getString(R.string.sport_min_cash_regular)));
        }, throwable -> {
            endRefresh(null);
            Toast.makeText(PredefinedTicketsActivity.this, R.string.error_in_communication_check_internet, Toast.LENGTH_SHORT).show();
            throwable.printStackTrace();
        });
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.predefined_tickets_activity);
        // Injection runs before initGui and before the updateUserRepresentation call. onResume,
        // and so refresh and every payin path, also comes after it and needs userProvider set.
        getApplicationComponent().inject(PredefinedTicketsActivity.this);
        initGui();
        predefinedTicketsList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The single spinner is shared by every payin started from this screen.
        spinner=new SpinnerDialog(this);
        updateUserRepresentation();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh(false);
    }

    @Override
    public boolean checkAndPayinTicket(PredefinedTicket ticket, double inputCash) {
        boolean status=false;
        if(ticket.getMinPayInAmount()>0&&inputCash<ticket.getMinPayInAmount()){
            Toast.makeText(this,getString(R.string.error_not_enough_cash)+ticket.getMinPayInAmount(), Toast.LENGTH_SHORT).show();
        }else if(ticket.getMaxPayInAmount()>0&&inputCash>ticket.getMaxPayInAmount()){
            Toast.makeText(this,getString(R.string.error_too_much_cash)+ticket.getMaxPayInAmount(), Toast.LENGTH_SHORT).show();
        }else if(!userProvider.isSessionAlive()){
            Toast.makeText(this,R.string.must_be_logged_in_to_play, Toast.LENGTH_SHORT).show();
        }else{
            makePayin(inputCash,ticket);
            CustomEvent event=new CustomEvent("Predefined ticket payin");
            event.putCustomAttribute("Cash",inputCash);
            event.putCustomAttribute("Code",ticket.getCode());
            event.putCustomAttribute("Groupation",getResources().getInteger(R.integer.application_client_group_id));
            AnswersWrapper.logCustom(event);
            status=true;
        }
        return status;
    }

    @Override
    public boolean isOddSelected(PredefinedOdd odd, PredefinedMatch match,String code) {
        // Pair equality compares both the match and the odd with equals. A code that has no list,
        // or an empty list, counts as not selected.
        ArrayList<Pair<PredefinedMatch,PredefinedOdd>> ticketSelectedOdds=tickets.get(code);
        return ticketSelectedOdds!=null&&!ticketSelectedOdds.isEmpty()&&ticketSelectedOdds.contains(new Pair<>(match,odd));
    }

    @Override
    public void addOnTicket(PredefinedOdd odd, PredefinedMatch match,String code,int sectionPosition) {
        // The list for a code is created on its first pick. Any earlier pair for the same match is
        // then removed, so picking odd B after odd A on one match leaves only B.
        ArrayList<Pair<PredefinedMatch,PredefinedOdd>> ticketSelectedOdds=tickets.get(code);
        if(ticketSelectedOdds==null){
            ticketSelectedOdds=new ArrayList<>();
            tickets.put(code,ticketSelectedOdds);
        }
        Iterator<Pair<PredefinedMatch,PredefinedOdd>> iter=ticketSelectedOdds.iterator();
        while(iter.hasNext()){
            Pair<PredefinedMatch,PredefinedOdd> next=iter.next();
            if(next.first.equals(match)){
                iter.remove();
                break;
            }
        }
        ticketSelectedOdds.add(new Pair<>(match,odd));
        // The redraw is posted so that it runs after the current callback pass. RecyclerView
        // rejects change notifications while it is computing a layout or scrolling.
        predefinedTicketsList.post(() -> {
            adapter.notifyItemChanged(sectionPosition);
        });
    }

    @Override
    public void removeFromTicket(PredefinedOdd odd, PredefinedMatch match,String code,int sectionPosition) {
        // This needs a list to already exist for code, which addOnTicket creates. No redraw is
        // requested here.
        tickets.get(code).remove(new Pair<>(match,odd));
    }

    public void makePayin(double inputCash, PredefinedTicket ticket) {
        // The key is the ticket code turned into a String, the same form the adapter passes to
        // addOnTicket.
        ArrayList<Pair<PredefinedMatch,PredefinedOdd>> pairs=tickets.get(String.valueOf(ticket.getCode()));
        // The ticket counts as fixed when nothing was picked and the ticket has exactly getFixRows
        // matches; every match is then played with its first odd. For example, 4 matches with
        // fixRows 4 and no picks gives fixed. With fixRows 3 and only 2 picks, the error toast is
        // shown and nothing is sent.
        boolean fix=pairs==null&&ticket.getMatches().size()==ticket.getFixRows();
        if(!fix&&(pairs==null||pairs.size()<ticket.getFixRows())){
            Toast.makeText(this,R.string.error_min_pairs,Toast.LENGTH_SHORT).show();
        }else{
            Observable.<PayinResponse>create(subscriber -> {
                try {
                    // The create block runs on the IO thread, so the spinner has to be shown
                    // through runOnUiThread.
                    runOnUiThread(() -> spinner.show());
                    PredefinedTicketPayinRequest request=new PredefinedTicketPayinRequest();
                    PredefinedExternalWebTicket wt=new PredefinedExternalWebTicket();
                    wt.setAmount(inputCash);
                    wt.setOrigin(3);
                    wt.setPredefinedTicketId(ticket.getId());
                    List<PredefinedRow> rows=new ArrayList<>();
                    if(fix){
                        for(PredefinedMatch match:ticket.getMatches()){
                            PredefinedRow r=new PredefinedRow();
                            // The long match number is cut to an int by intValue(), so a value
                            // outside the int range would wrap around.
                            r.setMatchNumber(Long.valueOf(match.getMatchNumber()).intValue());
                            List<Odd> odds=new ArrayList<>();
                            PredefinedOdd odd = match.getOdds().get(0);
                            Odd o=new Odd();
                            o.setBettingGameId(odd.getBettingGameId());
                            o.setBettingSubGameId(odd.getBettingSubGameId());
                            // The dot is swapped for a comma because the German NumberFormat reads
                            // a comma as the decimal mark. "1.85" becomes "1,85" and parses as
                            // 1.85; left as "1.85", the dot would be read as grouping and give
                            // 185. A ParseException goes to onError.
                            o.setOdd(format.parse(odd.getBettingSubGameOdds().replace('.',',')).doubleValue());
                            odds.add(o);
                            r.setOdds(odds);
                            rows.add(r);
                        }
                    }else{
                        for(Pair<PredefinedMatch,PredefinedOdd> pair: pairs){
                            PredefinedRow r=new PredefinedRow();
                            r.setMatchNumber(Long.valueOf(pair.first.getMatchNumber()).intValue());
                            List<Odd> odds=new ArrayList<>();
                            Odd o=new Odd();
                            o.setBettingGameId(pair.second.getBettingGameId());
                            o.setBettingSubGameId(pair.second.getBettingSubGameId());
                            o.setOdd(format.parse(pair.second.getBettingSubGameOdds().replace('.',',')).doubleValue());
                            odds.add(o);
                            r.setOdds(odds);
                            rows.add(r);
                        }
                    }
                    wt.setRows(rows);
                    request.setExternalWebTicket(wt);
                    // This needs a logged-in user with an authentication response.
                    // checkAndPayinTicket checks isSessionAlive before it calls makePayin.
                    request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
                    request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                    request.setLanguageId(getResources().getInteger(R.integer.application_language_id));

                    // A null body is not an error here. It is passed on and handled in the first
                    // branch of the map below.
                    subscriber.onNext(MozzartApplication.getAPIService().payInPredefinedSportTicket(request).execute().body());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(status -> {
                String text=null;
                if(status==null){
                    spinner.dismiss();
                    Toast.makeText(PredefinedTicketsActivity.this, getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
                    text=getString(R.string.error_in_communication_check_internet);
                }else if(status.getStatus()==null){
                    spinner.dismiss();
                    Toast.makeText(PredefinedTicketsActivity.this, getString(R.string.error_on_payin), Toast.LENGTH_SHORT).show();
                    text=getString(R.string.error_on_payin);
                }else{
                    switch (status.getStatus()) {
                        // On VERIFICATION the spinner stays open, is made cancelable and gets its
                        // delayed dismissal. The spinner and the session and user ids are then
                        // passed to LastVerifiedChecker.
                        case "VERIFICATION": {
                            spinner.setCancelable(true);
                            spinner.dismissAfter2Minutes();
                            Toast.makeText(PredefinedTicketsActivity.this, status.getStatusMessage(), Toast.LENGTH_SHORT).show();
                            new LastVerifiedChecker(PredefinedTicketsActivity.this, userProvider.getUser().getAuthenticationResponse().getSessionId(), userProvider.getUser().getAuthenticationResponse().getUserId(), spinner).execute();
                            text=status.getStatusMessage();
                            break;
                        }
                        // OK and PAID share one success path.
                        case "OK":
                        case "PAID":
                            spinner.dismiss();
                            showTicketPayinToast(PredefinedTicketsActivity.this, PredefinedTicketsActivity.this.getString(R.string.success_ticket_payin), true);
                            text=PredefinedTicketsActivity.this.getString(R.string.success_ticket_payin);
                            break;
                        case "ODDS_CHANGED":
                            spinner.dismiss();
                            showTicketPayinToast(PredefinedTicketsActivity.this,PredefinedTicketsActivity.this.getString(R.string.odds_changed),false);
                            text=PredefinedTicketsActivity.this.getString(R.string.odds_changed);
                            break;
                        // The payin toast always shows the generic error. The returned text is the
                        // server message with its HTML stripped, or the generic error if the
                        // message is null. The one-argument Html.fromHtml is used only below API
                        // 24, where FROM_HTML_MODE_LEGACY is not available.
                        default:
                            spinner.dismiss();
                            showTicketPayinToast(PredefinedTicketsActivity.this, PredefinedTicketsActivity.this.getString(R.string.error_on_payin), false);
                            String msg=getString(R.string.error_on_payin);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                msg = status.getStatusMessage()!=null?Html.fromHtml(status.getStatusMessage(), Html.FROM_HTML_MODE_LEGACY).toString():getString(R.string.error_on_payin);
                            }else {
                                msg = status.getStatusMessage()!=null?Html.fromHtml(status.getStatusMessage()).toString():getString(R.string.error_on_payin);
                            }
                            text=msg;
                    }
                }
                return text;
            }).subscribe(text -> {
                updateUserRepresentation();
            }, throwable -> {
                spinner.dismiss();
                Toast.makeText(PredefinedTicketsActivity.this, R.string.error_on_payin, Toast.LENGTH_SHORT).show();
                throwable.printStackTrace();
            });
        }
    }

    /**
     * The German locale gives a comma decimal mark, which is why the odds strings are changed
     * before parsing.
     */
    private static final NumberFormat format=NumberFormat.getInstance(Locale.GERMAN);

    public static void showTicketPayinToast(final BaseActivity activity, String text, boolean success) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_on_ticket_payin, null);
        TextView textView=(TextView)layout.findViewById(R.id.textView);
        textView.setText(text);
        ImageView image=(ImageView)layout.findViewById(R.id.image);
        ImageLoader loader=ImageLoader.getInstance();
        loader.displayImage("drawable://"+(success?R.drawable.payedin:R.drawable.notpayedin),image);
        Toast toast=new Toast(activity);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
        if(activity.getResources().getBoolean(R.bool.secureFinanceFlow)) {
            new Thread(()->{
                try {
                    // The wait runs on its own thread so the UI is not blocked. The toast is
                    // posted back with runOnUiThread because Toast needs the main looper.
                    Thread.sleep(2000);
                    activity.runOnUiThread(()-> Toast.makeText(activity,activity.getString(R.string.logout_before_leaving),Toast.LENGTH_LONG).show());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }


}
