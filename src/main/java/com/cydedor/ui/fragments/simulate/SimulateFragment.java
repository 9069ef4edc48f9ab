/*
 * Hosts a simulation page inside a WebView and exchanges ticket data with it through JavaScript.
 * The fragment can appear as a pager page or as a full-screen dialog. Once the view exists, the
 * fragment injects its presenter, attaches to it, configures the WebView and loads the presenter's
 * iframe URL. When the page finishes loading, the PAGE argument decides the next step: with no
 * arguments, rows are requested once, and with "mybets", the bet history ticket is sent into the
 * page. The presenter answers with showDialog, and the rows the user approves there are serialized
 * and posted into the page.
 */
package com.cydedor.ui.fragments.simulate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.simulate.SimulateMatchRow;
import com.cydedor.dto.simulate.SimulateTicket;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.fragments.simulate.adapter.SimulateRowItem;
import com.cydedor.ui.fragments.simulate.adapter.SimulateRowsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringEscapeUtils;

public class SimulateFragment extends DialogFragment implements PagerItemInterface, SimulatePresenter.View {

    @Inject
    SimulatePresenter presenter;

    private WebView simulateIFrame;
    private TicketDetailsActivity ticketDetailsActivity;
    private boolean isLoaded = false;

    /**
     * onPageFinished reads this value: "mybets" sends the bet history ticket, and any other value
     * does nothing.
     */
    public static SimulateFragment newInstance(String pageName) {
        Bundle args = new Bundle();
        SimulateFragment fragment = new SimulateFragment();
        args.putString("PAGE", pageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_simulate_ticket, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is embedded rather than shown as a dialog, so the
        // full-screen size applies only in dialog mode.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is set only once onViewCreated has run; the null check skips attaching
        // before that.
        if (presenter != null) {
            presenter.onResume(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only when it is a TicketDetailsActivity; otherwise the field stays
        // null.
        if (context instanceof TicketDetailsActivity) {
            ticketDetailsActivity = (TicketDetailsActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WolfgangApplication app = ((WolfgangApplication) requireActivity().getApplicationContext());
        // Injection happens here rather than in onAttach, so presenter stays null until the view
        // exists. internalViewCreated relies on it being set.
        app.getWolfgangApplicationComponent().inject(this);
        internalViewCreated(view);
    }

    private void internalViewCreated(View v) {
        // Attaching before the page loads lets presenter callbacks triggered from onPageFinished
        // reach this view.
        presenter.onResume(this);
        simulateIFrame = v.findViewById(R.id.simulate_iframe);
        // The page can call jsinterface.invoke with a string, which is only written to the log.
        simulateIFrame.addJavascriptInterface(new JavaScriptPlugin(), "jsinterface");
        simulateIFrame.getSettings().setJavaScriptEnabled(true);
        simulateIFrame.getSettings().setPluginState(WebSettings.PluginState.ON);
        simulateIFrame.getSettings().setAllowFileAccess(true);
        simulateIFrame.setWebChromeClient(new WebChromeClient());
        simulateIFrame.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getArguments() == null) {
                    // iframeLoaded ignores repeat calls, so this path loads rows at most once even
                    // if the page finishes loading again.
                    iframeLoaded();
                } else if ("mybets".equals(getArguments().getString("PAGE"))) {
                    SimulateTicket bet = presenter.getSimulateBetHistoryRequest();
                    // The send is posted to the UI thread because sendSimulateTicket calls loadUrl
                    // on the WebView.
                    requireActivity().runOnUiThread(() -> sendSimulateTicket(bet));
                }
            }
        });

        simulateIFrame.loadUrl(presenter.getSimulateIframeUrl());
    }

    @Override
    public void pageIsDisplayed(int position) {
        // Each time the pager shows this page, rows are requested again; isLoaded does not limit
        // this path.
        presenter.loadSimulateRows();
    }

    public void sendSimulateTicket(SimulateTicket simulateTicket) {
        String objString = new ObjectParser().serialize(simulateTicket);
        // Escaping quotes, backslashes and line breaks lets the text sit inside the double-quoted
        // JavaScript string below without ending it early; for example, {"a":1} becomes {\"a\":1}.
        objString = StringEscapeUtils.escapeJava(objString);
        // The escaped text reaches the page as one string argument to window.bridgePostMessage.
        simulateIFrame.loadUrl("javascript:window.bridgePostMessage(\"" + objString + "\");");
    }

    @Override
    public void showError(String message) {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced.
        Snackbar.make(simulateIFrame, message, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    public void showDialog(SimulateTicket simulateTicket, List<SimulateRowItem> rows) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_validate_simulate_rows, null);
        // The dialog cannot be cancelled by back or outside taps, so the submit button is the only
        // way shown here to close it.
        builder.setCancelable(false);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        RecyclerView content = view.findViewById(R.id.content);
        RecyclerAdapterCreator.setupVerticalList(getContext(), content,
                new SimulateRowsAdapter(rows), new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            List<SimulateMatchRow> selections = new ArrayList<>();
            // Only approved rows are kept; for example, three rows with the first and third
            // approved give a ticket with two selections.
            for (int i = 0; i < rows.size(); i++) {
                SimulateRowItem item = rows.get(i);
                SimulateMatchRow row = item.getMatchRow();
                if (row.isApproved())
                    selections.add(row);
            }
            // The selections are written to the ticket even when empty, but an empty ticket is not
            // sent to the page. The dialog closes either way.
            simulateTicket.setSelections(selections);
            if (!selections.isEmpty())
                sendSimulateTicket(simulateTicket);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    @Override
    public String getTitle() {
        return "Simulate";
    }

    @Override
    public void systemTicketSelected() {
    }

    @Override
    public void fixedTicketSelected() {
    }

    private void iframeLoaded() {
        // isLoaded limits the row load triggered by page loading to once per fragment instance.
        if (!isLoaded) {
            isLoaded = true;
            presenter.loadSimulateRows();
        }
    }

    private class JavaScriptPlugin {

        @JavascriptInterface
        public void invoke(String arguments) {
            Dump.info(arguments);
        }
    }
}
