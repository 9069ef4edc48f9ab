/*
 * Android fragment that previews a lottery ticket: the chosen numbers, the pay-in, the odds, the
 * payout and taxes. It also switches between regular and system ticket modes and submits the
 * pay-in. The stake lives as German-formatted text in cash. comb is the list taken from
 * MainLotoActivity, and game is the round, filled from the GAME argument or from the activity.
 * calculateData (regular mode) or the adapter's calculateSystemTicket (system mode) fills
 * calculation, and showData writes it to the bound views. onViewCreated injects dependencies,
 * wires the listeners, then runs loadArgs and refresh so the first figures exist before anything
 * is shown. payinTicket checks session, numbers, amount and any running task before building a
 * request and running it on a background executor.
 */
package com.cydedor.loto.fragments.lototicketpreview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCalculation;
import com.cydedor.backend.domain.interchange.lotopayin.ExternalLotoTicketPay;
import com.cydedor.backend.domain.interchange.lotopayin.LotoPayinRequest;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.backend.domain.payinexecutors.LotoPayinExecutor;
import com.cydedor.common.R;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.loto.LotoOffer;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.events.ClearCombinationEvent;
import com.cydedor.sport.fragments.ticketpreview.TicketMatchesAdapter;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.LayoutUtils;
import com.cydedor.util.LotoGameId;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LotoTicketPreviewFragment extends RefreshableFragment {
    @Inject UserSessionProvider userProvider;
    /**
     * Offer data grouped by country, read by getNextCompetitions to list upcoming rounds.
     */
    @Inject LotoOffer lotoOffer;

    @BindView(R.id.mt)  TextView mt;
    @BindView(R.id.payin) TextView payin;
    @BindView(com.cydedor.lucky6.R.id.payout) TextView payout;
    @BindView(R.id.pairs) TextView pairs;

    @BindView(R.id.quota) TextView quota;
    @BindView(R.id.bonus) TextView bonus;
    @BindView(R.id.win) TextView win;
    @BindView(R.id.win_plus_bonus) TextView win_plus_bonus;
    @BindView(R.id.combinations) TextView combinations;
    @BindView(R.id.combinations_list) GridView combinations_list;
    @BindView(R.id.payin_amount) Button payin_amount;

    @BindView(R.id.payin_button) Button payin_button;

    @BindView(R.id.regular_ticket) Button regular_ticket;
    @BindView(R.id.system_ticket) Button system_ticket;
    @BindView(R.id.system_chooser) View systemChooser;
    @BindView(R.id.multipleRoundsDialog) Button multipleRoundsDialog;

    LotoTicketAdapter adapter;
    /**
     * Shows the quota with at most two decimals and no trailing zeros, for example 2.5 rather than
     * 2.50.
     */
    private DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Shared by every instance for parsing and printing money; with the German locale "1,5" parses
     * to 1.5 and 1234.5 prints as "1.234,5".
     */
    private static final NumberFormat format = NumberFormat.getInstance(Locale
            .GERMAN);
    /**
     * Pay-in amount as German-formatted text; every calculation and the pay-in request parse it
     * through format, so it must stay parseable.
     */
    String cash;
    /**
     * Holds the figures showData prints; calculateData fills it in regular mode and the adapter
     * fills it in system mode.
     */
    private TicketCalculation calculation = new TicketCalculation();
    /**
     * Last pay-in task started; payinTicket refuses a new pay-in while this one reports RUNNING.
     */
    private LotoPayinExecutor exec;
    SpinnerDialog spinner;
    /**
     * Round the ticket is for; null until loadArgs or a click handler fills it from the arguments
     * or the activity.
     */
    LotoOfferHolder game;
    /**
     * Selected numbers, the same list object returned by MainLotoActivity.getCombination, so
     * changes here are seen through that reference.
     */
    List<Integer> comb;
    private View payout_tax_holder;
    private TextView payout_tax;

    @OnClick(R.id.clear)
    public void clearTicket() {
        // Logs the clear action as an analytics event before emptying the selection.
        CustomEvent clearLotto = new CustomEvent("Clear lotto ticket");
        AnswersWrapper.logCustom(clearLotto);
        comb.clear();
        // Puts the adapter in regular mode, the mode calculateData serves, and resets the stake to
        // the regular minimum text.
        adapter.setState(true);
        cash = getString(com.cydedor.R.string.lotto_min_cash_regular);
        // With a zero stake and an empty combination, calculateData falls back to the last odd
        // value and the payout becomes zero.
        calculateData(0);
        // Tells other subscribers that the combination was cleared.
        EventBus.getDefault().post(new ClearCombinationEvent(true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sport_lotto_ticket_preview,
                container, false);
        // Hides parts of the shared layout that only the sports ticket uses.
        rootView.findViewById(R.id.prepared_ticket_buttons_holder).setVisibility(View.GONE);
        rootView.findViewById(R.id.sport_ticket_pairs).setVisibility(View.GONE);
        rootView.findViewById(R.id.scroller).setVisibility(View.GONE);

        // Consumes every touch on the root so touches don't fall through to views behind the
        // fragment.
        rootView.setOnTouchListener((v,e)->  true);

        TextView mTextView = (TextView) rootView.findViewById(R.id.title_textview);
        mTextView.setText(getActivity().getString(com.cydedor.R.string.numbers));
        // Binding must follow inflation and precede onViewCreated, which uses the bound buttons
        // and lists.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Limits both parsing output and display to two decimals for all users of the shared
        // format.
        format.setMaximumFractionDigits(2);
        MainLotoActivity activity = (MainLotoActivity) getActivity();
        comb = activity.getCombination();
        // A single chosen number starts from the single-number minimum stake; anything else,
        // including an empty list, starts from the regular minimum.
        cash = comb.size()==1 ? getString(com.cydedor.R.string.lotto_min_cash_single):getString(com.cydedor.R.string.lotto_min_cash_regular);

        regular_ticket.setSelected(true);
        regular_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Each click flips the mode: selected regular becomes system, otherwise regular.
                // The current stake goes to the adapter before the state changes.
                if (regular_ticket.isSelected()) {
                    regular_ticket.setSelected(false);
                    system_ticket.setSelected(true);

                    try {
                        adapter.setBrutoPayin(format.parse(cash).doubleValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    adapter.setState(false);
                    adapter.notifyDataSetChanged();


                }  else {
                    regular_ticket.setSelected(true);
                    system_ticket.setSelected(false);

                    try {
                        adapter.setBrutoPayin(format.parse(cash).doubleValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                  adapter.setState(true);
                    adapter.notifyDataSetChanged();
                }
                // Rebuilds the grid and recomputes the figures for the new mode.
                refresh(null);


            }
        });

        system_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Mirror of the regular button: selected system reverts to regular, otherwise
                // system is selected. Here a null cash is also caught instead of crashing.
                if (system_ticket.isSelected()) {
                    regular_ticket.setSelected(true);
                    system_ticket.setSelected(false);

                    try {
                        adapter.setBrutoPayin(format.parse(cash).doubleValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    adapter.setState(true);
                    adapter.notifyDataSetChanged();


                }  else {
                    regular_ticket.setSelected(false);
                    system_ticket.setSelected(true);

                    try {
                        adapter.setBrutoPayin(format.parse(cash).doubleValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    adapter.setState(false);
                    adapter.notifyDataSetChanged();
                }
                refresh(null);


            }
        });

        // The adapter gets the system chooser view and this fragment so it can drive system ticket
        // calculations and call back into it.
        adapter = new LotoTicketAdapter(activity, this, systemChooser);
        adapter.setCombination(activity.getCombination());
        combinations_list.setAdapter(adapter);
        // The adapter handles grid clicks itself.
        combinations_list.setOnItemClickListener(adapter);
        payin_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInputCash();
            }
        });
        payin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payinTicket();
            }
        });
        payin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInputCash();
            }
        });

        multipleRoundsDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers up to 10 upcoming rounds of the same game. When no game is set, it is
                // taken from the activity, and nothing is shown if there is none.
                if (game == null) game = ((MainLotoActivity) getActivity()).getTicketGame();
                if (game == null) return;
                new RoundChooserDialog(getActivity(), getNextCompetitions(game.getGameId(),10)).show();
            }
        });

        // When the activity was opened from favourites, the back key is redirected there instead
        // of leaving normally.
        boolean shouldGoBackToFavourites = getActivity().getIntent().getBooleanExtra("SHOULD_GO_BACK_TO_FAVOURITES", false);
        if (shouldGoBackToFavourites) {
            // The root must be focusable and focused to receive key events at all.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener()
            {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event)
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        // Starts the favourites screen only on key release, but returns true for
                        // both press and release so the default back handling never runs.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            Intent intentFavourites = new Intent( getActivity(), FavouritesActivity.class );
                            getActivity().startActivity( intentFavourites );
                        }

                        return true;
                    }

                    return false;
                }
            } );
        }

        payout_tax_holder = view.findViewById(R.id.payout_tax_holder);
        payout_tax = view.findViewById(R.id.payout_tax);
        // The payout tax row is shown only when the country_iso resource equals 8, the same case
        // in which calculateData applies taxes.
        if (getContext().getResources().getInteger(R.integer.country_iso) == 8) {
            payout_tax_holder.setVisibility(View.VISIBLE);
        }


        loadArgs();
        // Runs after loadArgs so the quota comes from the loaded game.
        refresh(null); // force calculation after loading args
    }

    /**
     * Opens a dialog to edit the stake, unless the current round starts in less than 30000 ms.
     * Confirming parses the text, updates adapter and calculation, recomputes for the current mode
     * and shows the result.
     */
    private void getInputCash() {
        // less than 30 seconds until the round starts: go back to the offer
        if (game != null && game.getTime()-System.currentTimeMillis() < 30000) {
            game = null;
            EventBus.getDefault().post(new GoToPageEvent(1));
        } else {
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.sport_lotto_input);
            final EditText input = (EditText) dialog
                    .findViewById(R.id.input);
            input.setText(cash);
            // Puts the cursor after the existing text so the user can keep typing.
            input.setSelection(cash.length());

            final Button ok = (Button) dialog.findViewById(R.id.ok);

            input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // The keyboard's Done action goes through the same path as the OK button.
                        ok.performClick();
                        return true;
                    }
                    return false;
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A typed dot becomes the German decimal comma, so "2.5" is read as 2.5
                        // and not as a grouped 25.
                        cash = input.getText().toString().replaceAll("\\.", ",");
                        double inputCash = format.parse(cash).doubleValue();

                        CustomEvent changePayLotto = new CustomEvent("Changed pay in value lotto");
                        changePayLotto.putCustomAttribute("Cash", inputCash);
                        AnswersWrapper.logCustom(changePayLotto);

                        adapter.setBrutoPayin(inputCash);
                        // Both adapter and calculation get the new stake, so either mode can
                        // recompute from it.
                        calculation.setBrutoPayinAmount(inputCash);

                        if (cash == null) {
                            cash = comb.size()==1 ? getString(com.cydedor.R.string.lotto_min_cash_single):getString(com.cydedor.R.string.lotto_min_cash_regular);
                        }

                        // getState true is regular mode, recomputed by calculateData; false
                        // delegates the system calculation to the adapter.
                        if (adapter.getState())
                            calculateData(inputCash);
                        else
                            adapter.calculateSystemTicket(calculation);

                        showData();
                    } catch (ParseException e) {
                        Toast.makeText(
                                getActivity(),
                                getActivity()
                                        .getString(com.cydedor.R.string.must_have_input_cash),
                                Toast.LENGTH_SHORT).show();
                    }
                    // Toggling the soft keyboard here undoes the forced show done when the dialog
                    // opened.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    dialog.dismiss();
                }
            });

            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    dialog.dismiss();
                }
            });

           dialog.show();

            // Loads the selection background asynchronously and applies it to the input once the
            // bitmap is ready.
            ImageLoader.getInstance().loadImage("drawable://" + R.drawable.sport_selectionbackground,
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view,
                                                              Bitmap loadedImage) {

                                    LayoutUtils.setBackground(dialog.findViewById(R.id.input_background),
                                            new BitmapDrawable(getResources(), loadedImage));

                                }
                            }

                    );

            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the keyboard open so the input can be typed into at once.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            adapter.calculateSystemTicket(calculation);

        }
    }

    /**
     * Validates and submits the ticket. Checks run in order: live session, at least one number,
     * non-zero stake (zero opens the stake editor), no pay-in already running. A confirmation
     * dialog then builds the request and starts LotoPayinExecutor with a spinner.
     */
    private void payinTicket() {
        try {
            final MainLotoActivity activity = (MainLotoActivity) getActivity();
            if (game == null) {
                // Falls back to the activity's game, and refreshes the display for it, when none
                // was loaded.
                game = activity.getTicketGame();
                showData();
            }

            double cashValue = format.parse(cash).doubleValue();
            // Kept final so the confirm listener sends the amount parsed when the dialog opened,
            // even if cash changes later.
            final double amount = cashValue;

            if (!userProvider.isSessionAlive()) {
                Toast.makeText(
                        getContext(),
                        getResources().getString(com.cydedor.R.string.must_be_logged_in),
                        Toast.LENGTH_SHORT).show();
            } else if (comb.isEmpty()) {
                Toast.makeText(getContext(),
                        getResources().getString(com.cydedor.R.string.no_numbers),
                        Toast.LENGTH_SHORT).show();
            } else if (amount == 0) {
                getInputCash();
            } else if (exec!=null && exec.getStatus().equals(AsyncTask.Status.RUNNING)) {
                Toast.makeText(getContext(),
                        getResources().getString(com.cydedor.R.string.payin_is_ongoing),
                        Toast.LENGTH_SHORT).show();
            } else {
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.sport_odd_popup);

                TextView header = (TextView) dialog
                        .findViewById(R.id.sport_default_odd_popup_title);
                header.setText(getString(com.cydedor.R.string.payin_text));


                Button ok = (Button) dialog.findViewById(R.id.ok);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LotoPayinRequest or = new LotoPayinRequest();
                        or.setSessionId(userProvider
                                .getUser().getAuthenticationResponse()
                                .getSessionId());
                        or.setUserId(userProvider
                                .getUser().getAuthenticationResponse()
                                .getUserId());
                        or.setLanguageId(getResources().getInteger(R.integer.language));
                        ExternalLotoTicketPay ticket = new ExternalLotoTicketPay();
                        ticket.setOrigin(3);
                        ticket.setAmount(amount);
                        ticket.setNumbers(comb);
                        // Without a game the ticket carries no event id.
                        if(game != null){
                            ticket.setEventId(game.getEventId());
                        }
                        // System tickets send the chosen system; a regular ticket sends one value,
                        // the count of numbers, for example 6 picks send [6].
                        if (calculation.isSystem())
                            ticket.setSystemParams(calculation.getSystem());
                        else {
                            List<Integer> system = new ArrayList<>();
                            system.add(comb.size());
                            ticket.setSystemParams(system);
                        }
                        or.setTicket(ticket);

                        spinner = new SpinnerDialog(activity);
                        spinner.show();
                        // The executor gets the spinner, and the code here never dismisses it
                        // after a successful start.
                        exec = new LotoPayinExecutor(activity, or, spinner);
                        exec.execute();
                        dialog.dismiss();

                    }
                });
                Button cancel = (Button) dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ImageView close = (ImageView)dialog.findViewById(R.id.close_dialog_image);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        } catch (ParseException e) {
            if(spinner!=null) spinner.dismiss();
            e.printStackTrace();
            Toast.makeText(
                    getContext(),
                    getString(com.cydedor.R.string.error_money_format),
                    Toast.LENGTH_SHORT).show();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void refresh(RefreshFragmentEvent event) {
        adapter = new LotoTicketAdapter((MainLotoActivity) getActivity(), this, systemChooser);
        adapter.setCombination(comb);
        combinations_list.setAdapter(adapter);
        combinations_list.setOnItemClickListener(adapter);
        try {
            // Only a missing stake or the regular minimum is reset, so a user-typed amount
            // survives; for example, a minimum stake with one number becomes the single-number
            // minimum.
            if(cash == null || cash.equals(getString(com.cydedor.R.string.lotto_min_cash_regular)))
                cash = comb.size()==1 ? getString(com.cydedor.R.string.lotto_min_cash_single):getString(com.cydedor.R.string.lotto_min_cash_regular);

            if (adapter.getState())
                calculateData(format.parse(cash).doubleValue());
            else
                adapter.calculateSystemTicket(calculation);

            showData();
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Reads the round from the GAME argument, falling back to the activity's game, and displays
     * it. Any failure, such as missing arguments, is printed and logged to Crashlytics.
     */
    public void loadArgs() {
        try {
            game = (LotoOfferHolder) getArguments().getSerializable("GAME");
            MainLotoActivity activity = (MainLotoActivity)getActivity();
            if(activity!=null){
                if(game == null ) game = activity.getTicketGame();
                showData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Regular ticket calculation: stores the stake, zero bonus, quota, payout and taxes in
     * calculation, and marks it as one combination and not a system.
     */
    private void calculateData(double pay) {

            try {
                calculation.setBrutoPayinAmount(pay);
                calculation.setBonusAmount(0);

                // With country_iso 8, 5% of the pay-in is taxed first: a stake of 100 stores 5 and
                // continues with 95.
                if (getContext().getResources().getInteger(R.integer.country_iso) == 8) {

                    calculation.setPayinTaxAmountProcent(0.05);
                    calculation.setPayinTaxProcent(pay * .05);
                    pay *= 0.95;

                }

                try {
                    // The quota is the odd value at index count minus one, for example index 2 for
                    // three numbers.
                    calculation.setQuota(
                            game.getOddValues().get(comb.size() - 1)
                                    .getValue()
                    );
                } catch (Exception e) {
                    // When that index doesn't exist, as with an empty selection (index -1) or more
                    // numbers than odd values, the last odd value is used.
                    calculation.setQuota(
                            game.getOddValues()
                                    .get(game.getOddValues().size() - 1)
                                    .getValue()
                    );
                }


                // Example: quota 10 and net stake 95 give a gross payout of 950.
                calculation.setPayoutBrutoWithoutBonus(calculation.getQuota() * pay);

                if (getContext().getResources().getInteger(R.integer.country_iso) == 8) {
                    // Only the gain above the net stake is taxed: 950 minus 95 gives 850 passed to
                    // the tax helper.
                    double taxable = calculation.getPayoutBrutoWithoutBonus() - pay;
                    calculation.setPayoutTaxProcent(TicketMatchesAdapter.getPayoutTaxGermania(taxable));
                }

                calculation.setCombinationNumber(1);
                calculation.setIsSystem(false);
                calculation.setSystem(null);

            } catch (NullPointerException e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);

            }


    }

    /**
     * Writes calculation to the screen. Net pay-in is the gross stake minus pay-in tax, and net
     * payout is the total minus payout tax.
     */
    public void showData() {

        double payoutTotal = calculation.getPayoutBrutoWithoutBonus() + calculation.getBonusAmount();
        // Rounds to cents: 1234.567 becomes 123456.7, rounds to 123457, then back to 1234.57.
        payoutTotal = Math.round(payoutTotal*100.0)/100.0;

        // With country_iso 1 the shown payout is capped at 10,000,000.
        if (getResources().getInteger(R.integer.country_iso) == 1) {

            if (payoutTotal > 10000000) {
                payoutTotal = 10000000;
            }
        }

        // Views are only written when bound, since loadArgs or refresh may run without a view.
        if (mt != null){
            mt.setText(format.format(calculation.getPayinTaxProcent()) + getResources()
                    .getString(com.cydedor.R.string.money_value));
            payin.setText(format.format(calculation.getBrutoPayinAmount()) + getResources()
                    .getString(com.cydedor.R.string.money_value));
            payin_amount.setText(format.format(calculation.getBrutoPayinAmount() -calculation.getPayinTaxProcent()) + getResources()
                    .getString(com.cydedor.R.string.money_value));
            // A zero quota shows "-" instead of 0.
            quota.setText(calculation.getQuota()!=0?df.format(calculation.getQuota()):"-");
            bonus.setText(format.format(calculation.getBonusAmount()) + getResources()
                    .getString(com.cydedor.R.string.money_value));
            win.setText(format.format(payoutTotal) + getResources()
                    .getString(com.cydedor.R.string.money_value));
            win_plus_bonus.setText(format.format(payoutTotal) + getResources()
                    .getString(com.cydedor.R.string.money_value));
            combinations.setText(""+calculation.getCombinationNumber());
            payout.setText(format.format(payoutTotal-calculation.getPayoutTaxProcent()) + getResources()
                    .getString(com.cydedor.R.string.money_value));
            pairs.setText(""+comb.size());
            payout_tax.setText(String.format("%s%s", format.format(calculation.getPayoutTaxProcent()), getResources()
                    .getString(com.cydedor.R.string.money_value)));
        }

    }

    /**
     * Replaces the calculation object outright; later showData calls read from the new instance.
     */
    public void setCalculationData(TicketCalculation calculation) {
        this.calculation = calculation;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        MainLotoActivity activity = (MainLotoActivity) getActivity();
        // The hint can arrive before the fragment is attached, when there is no activity to
        // update.
        if(activity!=null){
            if(isVisibleToUser){
                activity.hideLotoCountries();
            } else {
                activity.showLotoCountries();
            }
        }

    }


    /**
     * Returns up to numberOfRounds offers of the given game, in the order stored for that game's
     * country; fewer if the country lists fewer. Example: asking for 10 rounds where the country
     * has 4 matching offers returns those 4.
     */
    public ArrayList<LotoOfferHolder> getNextCompetitions(int gameId, int numberOfRounds) {

        ArrayList<LotoOfferHolder> countryOffer = (ArrayList) lotoOffer.getData().get
                (LotoGameId.getCountryForLotoGame(LotoGameId.getById(gameId)));

         ArrayList<LotoOfferHolder> lotoGames = new ArrayList<>();

        for (LotoOfferHolder h: countryOffer) {
            // Other games of the same country are skipped.
            if (h.getGameId()!=gameId) continue;

            lotoGames.add(h);

            if (lotoGames.size()==numberOfRounds) break;

        }

        return lotoGames;
    }


}
