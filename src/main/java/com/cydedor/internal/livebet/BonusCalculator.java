/*
 * Computes a betting-ticket bonus by running a remote JavaScript calculator inside an off-screen
 * WebView. The constructor sets up the WebView, exposes a bridge object to scripts as
 * "customjava", and loads a bare HTML page whose only content is a script tag pointing at the
 * bonus web service. calculateBonus turns a Ticket into an ExternalWebTicket and serializes it to
 * JSON. It then evaluates calculateBonusJson on that JSON and hands the result to the bridge's
 * returnValue. The bridge stores the value in bonus and forwards it to the registered listener, so
 * the result arrives asynchronously rather than as a return value.
 */
package com.cydedor.internal.livebet;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.sportpayin.BonusRow;
import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;
import com.cydedor.backend.domain.interchange.sportpayin.Odd;
import com.cydedor.backend.domain.interchange.sportpayin.Row;
import com.cydedor.livebet.ticket.BetRow;
import com.cydedor.livebet.ticket.Ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class BonusCalculator {

    /**
     * Last value received from the script; written only by the bridge callback and read only when
     * notifying the listener.
     */
    private float bonus;

    private WebView webView;

    private BonusCalculatorInterface bonusCalculatorListener;
    private CustomWebViewClient customWebViewClient;

    public BonusCalculator(Context context) {

        // Any failure while building the WebView is printed and swallowed, so the object is still
        // constructed; if WebView creation itself throws, webView stays null.
        try {
            webView = new WebView(context);
            customWebViewClient = new CustomWebViewClient();
            webView.setWebViewClient(customWebViewClient);
            webView.setWebChromeClient(new CustomWebChromeClient());
            // Exposes CustomJS to page scripts as window.customjava; the javascript: URL built in
            // calculateBonus relies on this exact name.
            webView.addJavascriptInterface(new CustomJS(), "customjava");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);

            webView.getSettings().setAllowFileAccess(true);
            String url = context.getString(R.string.web_service_calculate_bonus, context.getResources().getInteger(R.integer.bet_option));
            String summary = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">";
            summary += "</head><body>";
            summary += "<script type=\"text/javascript\" src=\"" + url + "\"></script>";
            summary += "</body></html>";
            // The page has no markup of its own: loading it only makes the WebView fetch and run
            // the script at the resource-built URL, which is where calculateBonusJson is expected
            // to come from.
            webView.loadData(summary, "text/html", "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBonusAmount(float bonus) {
        this.bonus = bonus;
    }

    /**
     * Starts an asynchronous calculation: nothing is returned, and the bonus is delivered later
     * through the listener; it throws only if Jackson cannot serialize the converted ticket.
     */
    public void calculateBonus(Ticket ticket) throws JsonProcessingException {

        ObjectMapper mapper = new ObjectMapper();
        String ticketObject = mapper.writeValueAsString(convertToExternalTicket(ticket));

        String s;
        String ticketString;
        // Renames every quoted "odd" token to "oddValue", including any inside string values, then
        // Java-escapes quotes and backslashes so the JSON can sit inside a JavaScript string
        // literal; for example {"odd":1.5} becomes {\"oddValue\":1.5}.
        ticketString = StringEscapeUtils.escapeJava(ticketObject.replaceAll("\"odd\"", "\"oddValue\""));
        s = "\"" + ticketString + "\"";
        // The script's result goes straight into returnValue, which takes a float, so
        // calculateBonusJson is expected to yield a number.
        webView.loadUrl(String.format("javascript:window.customjava.returnValue(" + "calculateBonusJson(%s)" + ");", s));
    }

    /**
     * Builds the transport ticket from the stake, a fixed origin of 3 and one BonusRow per bet row
     * in list order; any exception, such as a non-numeric odd value, makes it return null, which
     * Jackson then serializes as null.
     */
    private ExternalWebTicket convertToExternalTicket(Ticket ticket) {
        ExternalWebTicket externalWebTicket = null;
        try {
            externalWebTicket = new ExternalWebTicket();
            externalWebTicket.setAmount(ticket.getAmount());
            externalWebTicket.setOrigin(3);
            List<Row> rows = new ArrayList<Row>();
            for (int i = 0; i < ticket.getBetRows().size(); i++) {
                JSONObject tempObject = new JSONObject();

                BetRow temp = ticket.getBetRows().get(i);
                BonusRow betRow = new BonusRow();
                betRow.setMatchNumber((int) temp.getEvent().getMatchId());
                Odd odd = new Odd();
                odd.setBettingGameId(temp.getOdd().getGameId());
                odd.setOdd(Double.parseDouble(temp.getOdd().getValue()));
                odd.setBettingSubGameId((long) temp.getOdd().getTypeId());
                // Each row carries exactly one odd, the selected one.
                betRow.setOdds(Arrays.asList(odd));
                com.cydedor.backend.domain.sport.Match match = new com.cydedor.backend.domain.sport.Match();

                // NumberUtils.toLong yields 0 when the special type is null or not a number,
                // instead of throwing.
                match.setSpecialType(org.apache.commons.lang3.math.NumberUtils.toLong(temp.getEvent().getSpecialType()));

                betRow.setMatch(match);
                rows.add(betRow);
            }
            externalWebTicket.setRows(rows);
        } catch (Exception e) {
            e.printStackTrace();
            externalWebTicket = null;
        }


        return externalWebTicket;

    }


    private void notifyObservers() {

        if (bonusCalculatorListener != null) {
            bonusCalculatorListener.calculatedBonus(bonus);
        }
    }

    public void setBonusCalculatorListener(BonusCalculatorInterface bonusCalculatorListener) {
        this.bonusCalculatorListener = bonusCalculatorListener;
    }

    /**
     * Every navigation is taken over and reloaded in the same WebView; the two flags track whether
     * a load finished without a redirect.
     */
    private class CustomWebViewClient extends WebViewClient {
        boolean _Redirect, _LoadingFinished;

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            _LoadingFinished = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {

            if (!_LoadingFinished) {
                _Redirect = true;
            }

            _LoadingFinished = false;
            view.loadUrl(urlNewString);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            _LoadingFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!_Redirect) {
                _LoadingFinished = true;
            }
        }
    }

    /**
     * Alerts raised by the script are confirmed at once, so no dialog is shown and the script
     * keeps running.
     */
    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    }

    private class CustomJS {
        /**
         * Called from the page script; WebView invokes bridge methods on a background thread, so
         * the listener also runs off the main thread.
         */
        @JavascriptInterface
        public void returnValue(float message) {
            setBonusAmount(message);
            notifyObservers();
        }
    }

    public interface BonusCalculatorInterface {
        void calculatedBonus(double value);
    }


}
