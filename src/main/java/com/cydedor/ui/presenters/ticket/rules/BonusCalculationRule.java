/*
 * Gets a ticket's bonus percent from a JavaScript source run inside a hidden WebView. init loads a
 * page whose script tag points at the configured source. calculateBonus converts the draft ticket
 * to a bonus ticket, serializes it to JSON and evaluates calculateBonusJson in the page, whose
 * result comes back through the jsinterface bridge into the ticket's bonus. The calling thread
 * waits on a latch for that callback, and a call counter held under the object's lock lets only
 * the latest call's callback write.
 */
package com.cydedor.ui.presenters.ticket.rules;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.offer.Match;
import com.cydedor.models.tickets.BonusRow;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.ExternalWebTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.models.tickets.Odd;
import com.cydedor.models.tickets.Row;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringEscapeUtils;

public class BonusCalculationRule {

    private final ObjectParser objectParser;
    private final MarketConfig marketConfig;
    /**
     * Script URL: the bonus source code used as a format string with the country id filled in.
     */
    private String srcJavaScript;
    private WebView webView;
    /**
     * Ticket of the latest call; the callback writes its bonus here.
     */
    private DraftTicket ticket;
    private CountDownLatch doneSignal;
    /**
     * Incremented on each calculateBonus; a callback whose id differs is ignored.
     */
    private int callId;

    public BonusCalculationRule(Context context, ObjectParser objectParser, MarketConfig marketConfig) {
        this.objectParser = objectParser;
        this.marketConfig = marketConfig;
        init(context);
    }

    private void init(Context context) {
        try {
            // Locale.US keeps number formatting independent of the device locale.
            srcJavaScript = String.format(Locale.US, marketConfig.getBonusSourceCode(), marketConfig.getCountryId());
            webView = new WebView(context);
            // Exposes the plugin to page script as window.jsinterface, which the call built in
            // calculateBonus relies on.
            webView.addJavascriptInterface(new JavaScriptPlugin(), "jsinterface");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setAllowFileAccess(true);

            String html = "<html>" +
                    "<head>" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">" +
                    "</head>" +
                    "<body>" +
                    "<script type=\"text/javascript\" src=\"" + srcJavaScript + "\"></script>" +
                    "</body>" +
                    "</html>";

            // A failure here is only printed, and a later calculateBonus will then see a null
            // webView and return no bonus.
            webView.loadData(html, "text/html", "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ExternalWebTicket convertToWebTicket(DraftTicket ticket) {
        try {
            ExternalWebTicket webTicket = new ExternalWebTicket();
            webTicket.setAmount(ticket.getAmount());
            webTicket.setOrigin(3);
            List<Row> rows = new ArrayList<>();
            for (int i = 0; i < ticket.getRows().size(); i++) {
                MatchRow row = ticket.getRows().get(i);
                // Only rows with special type 0 and no positive bonus group id go into the bonus
                // ticket; the others are dropped.
                if (row.getMatch().getSpecialType() == 0 && row.getMatch().getBonusGroupId() <= 0) {
                    BonusRow bonusRow = new BonusRow();
                    bonusRow.setMatchNumber(row.getMatchNumber());
                    // For language ids 5 and 6 the row also carries a match holding just the
                    // special type.
                    if (marketConfig.getLanguageId() == 5 || marketConfig.getLanguageId() == 6) {
                        Match m = new Match();
                        m.setSpecialType(row.getMatch().getSpecialType());
                        bonusRow.setMatch(m);
                    }
                    Odd odd = new Odd();
                    odd.setBettingGameId(row.getBettingGameId());
                    // The base odd is sent, not the row's new value.
                    odd.setOdd(row.getBettingSubGameValue());
                    odd.setBettingSubGameId(row.getBettingSubGameId());
                    bonusRow.setOdds(Arrays.asList(odd));
                    rows.add(bonusRow);
                }
            }
            webTicket.setRows(rows);
            return webTicket;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public double calculateBonus(DraftTicket ticket) {
        // Returns 0 without running any script for a null ticket, a missing WebView, or any live
        // rows.
        if (ticket == null || webView == null || (ticket.getLiveRows() != null && !ticket.getLiveRows().isEmpty())) {
            return 0;
        }

        // A new latch and ticket each call; the callback writes only to the ticket of its own call.
        final int id;
        synchronized (this) {
            id = ++callId;
            doneSignal = new CountDownLatch(1);
            this.ticket = ticket;
        }

        ExternalWebTicket webTicket = convertToWebTicket(ticket);

        // Every odd" in the JSON becomes oddValue", e.g. "odd":1.5 becomes "oddValue":1.5. The
        // result is then Java-escaped so it can sit inside a script string literal.
        String source = StringEscapeUtils.escapeJava(objectParser.serialize(webTicket).replaceAll("odd\"", "oddValue\""));
        webView.loadUrl(String.format("javascript:window.jsinterface.invokeForCall(" + id + ", calculateBonusJson(\"" + source + "\"));", ""));

        try {
            // Waits at most one second; on timeout or interruption it still returns whatever bonus
            // the ticket holds at that point.
            doneSignal.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            return ticket.getBonus();
        }
    }

    private class JavaScriptPlugin {
        @JavascriptInterface
        public void invoke(final String value) {
            // Sets the bonus of the current ticket and releases the current latch, whichever call
            // produced the value.
            ticket.setBonus(Double.parseDouble(value));
            doneSignal.countDown();
        }

        @JavascriptInterface
        public void invokeForCall(final int id, final String value) {
            synchronized (BonusCalculationRule.this) {
                // Stale callbacks from earlier calls return here, so they neither set a bonus nor
                // release the current latch.
                if (id != callId) {
                    return;
                }
                ticket.setBonus(Double.parseDouble(value));
                doneSignal.countDown();
            }
        }
    }
}
