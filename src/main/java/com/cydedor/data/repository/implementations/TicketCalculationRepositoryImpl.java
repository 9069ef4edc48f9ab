/*
 * Runs market-specific JavaScript to compute bonus and tax figures for a ticket. The scripts are
 * downloaded from URLs in MarketConfig and cached in preferences. The constructor restores both
 * scripts from preferences, and loadBonusFunctions and loadTaxFunctions fetch fresh copies through
 * ExternalApiWrapper and write them back. Every calculation evaluates the whole script in a new
 * Rhino context, looks up one named global function, calls it and converts what it returns. The
 * numeric methods return 0, and the JSON methods return the explanation already on the result,
 * when the script is empty, the function is missing or anything throws.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.entities.TicketCalculationRepository;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.data.ticket.CalculationResult;
import com.cydedor.data.ticket.TaxPayinExplanation;
import com.cydedor.data.ticket.TaxPayoutExplanation;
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
import java.util.Objects;

import org.mozilla.javascript.Scriptable;

public class TicketCalculationRepositoryImpl implements TicketCalculationRepository {
    private final ExternalApiWrapper externalApiWrapper;
    private final MarketConfig marketConfig;
    private final ObjectParser objectParser;
    /**
     * JavaScript source that defines taxPayinCalculate, taxPaymentCalculate and their AsJson
     * variants. When it is null or empty, every tax method skips the script and uses its fallback.
     */
    private String taxFunctionsString;
    /**
     * JavaScript source expected to define calculateBonusJson. When it is null or empty,
     * calculateBonus returns 0.
     */
    private String bonusFunctionsString;

    private PreferenceWrapper sharedPreferences;
    /**
     * Preference key for the tax script. The loader writes under it and the constructor reads from
     * it.
     */
    private static final String TAX_JS = "TAX_JS";
    private static final String BONUS_JS = "BONUS_JS";

    public TicketCalculationRepositoryImpl(ExternalApiWrapper externalApiWrapper,
                                           MarketConfig marketConfig,
                                           ObjectParser objectParser, PreferenceWrapper sharedPreferences) {
        this.externalApiWrapper = externalApiWrapper;
        this.marketConfig = marketConfig;
        this.objectParser = objectParser;
        this.sharedPreferences = sharedPreferences;
        // Restores cached scripts so calculations work before any download. A failed read leaves
        // the field null, which the calculators treat as having no script.
        loadFromSharedPref();
    }

    /**
     * Builds a reduced web ticket that carries only what the bonus script reads: the amount,
     * origin 3 and one row per eligible match row. Any exception is logged and null is returned.
     */
    private ExternalWebTicket convertToWebTicket(DraftTicket data) {
        try {
            ExternalWebTicket ticket = new ExternalWebTicket();
            ticket.setAmount(data.getAmount());
            ticket.setOrigin(3);
            List<Row> list = new ArrayList<>();
            for (int i = 0; i < data.getRows().size(); i++) {
                MatchRow c = data.getRows().get(i);
                // Rows whose match has a positive bonus group id are left out. For example, rows
                // whose group ids are 0, 5 and -1 give two BonusRows.
                if (c.getMatch().getBonusGroupId() <= 0) {
                    BonusRow r = new BonusRow();
                    r.setMatchNumber(c.getMatchNumber());
                    // A bare Match that carries only the special type, so the serialized JSON
                    // stays small.
                    Match m = new Match();
                    m.setSpecialType(c.getMatch().getSpecialType());
                    r.setMatch(m);
                    // Each row gets exactly one odd, built from the row's betting game, subgame id
                    // and subgame value.
                    Odd o = new Odd();
                    o.setBettingGameId(c.getBettingGameId());
                    o.setOdd(c.getBettingSubGameValue());
                    o.setBettingSubGameId(c.getBettingSubGameId());
                    r.setOdds(Arrays.asList(o));
                    list.add(r);
                }
            }
            ticket.setRows(list);
            return ticket;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Strips every "%" from the tax-in percent, so "12.5%" becomes "12.5". It returns "0" when
     * there is no explanation, or when reading it throws, for example on a null percent.
     */
    private String extractTaxInPercent(CalculationResult result){
        String percent = "0";
        try {
            TaxPayinExplanation explanation = result.taxInExplanation;
            if(explanation != null){
                percent = explanation.getPercent().replaceAll("%", "");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return percent;
    }

    /**
     * Two separate try blocks, so a failure reading one key still lets the other script load.
     */
    private void loadFromSharedPref(){
        try {
            taxFunctionsString = sharedPreferences.getString(TAX_JS);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            bonusFunctionsString = sharedPreferences.getString(BONUS_JS);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public double calculateBonus(DraftTicket ticket) {
        if(bonusFunctionsString == null || bonusFunctionsString.isEmpty()){
            return 0;
        }
        Object result;
        try {
            ExternalWebTicket webTicket = convertToWebTicket(ticket);
            // replaceAll takes a regex here, so every occurrence of odd followed by a quote is
            // rewritten. A JSON key "odd" therefore reaches the script as "oddValue".
            String data = objectParser.serialize(webTicket).replaceAll("odd\"", "oddValue\"");
            org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
            rhino.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            // Level -1 makes Rhino interpret the script rather than compile it to bytecode.
            rhino.setOptimizationLevel(-1);
            // Safe standard objects give the script the core JavaScript globals without access to
            // Java packages.
            Scriptable scope = rhino.initSafeStandardObjects();

            // Evaluating the source defines its global functions in this scope. "Bonus" is only
            // the source name used in script error messages.
            rhino.evaluateString(scope, bonusFunctionsString, "Bonus", 1, null);

            Object calculateJs = scope.get("calculateBonusJson", scope);
            // A missing name or a non-function value gives a bonus of 0, after exiting the
            // context.
            if (!(calculateJs instanceof org.mozilla.javascript.Function)) {
                rhino.exit();
                return 0;
            }
            org.mozilla.javascript.Function fct = (org.mozilla.javascript.Function) calculateJs;

            // The script gets the ticket JSON string as its only argument.
            result = fct.call(rhino, scope, scope, new Object[]{data});
            rhino.exit();
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
        try {
            // toNumber follows JavaScript conversion rules, so a returned string "15.2" becomes
            // 15.2 and undefined becomes NaN rather than throwing.
            return org.mozilla.javascript.Context.toNumber(result);
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public double calculateTaxIn(CalculationResult result, String requestId) {
        if(taxFunctionsString == null || taxFunctionsString.isEmpty()){
            return 0;
        }
        Object toReturn;

        try {
            org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
            rhino.setOptimizationLevel(-1);
            rhino.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            Scriptable scope = rhino.initSafeStandardObjects();

            rhino.evaluateString(scope, taxFunctionsString, "TaxIn", 1, null);

            Object calculateJs = scope.get("taxPayinCalculate", scope);
            if (!(calculateJs instanceof org.mozilla.javascript.Function)) {
                rhino.exit();
                return 0;
            }
            org.mozilla.javascript.Function fct = (org.mozilla.javascript.Function) calculateJs;

            toReturn = fct.call(rhino, scope, scope, new Object[]{result.brutoPayin, requestId, "AND", result.freebetType == null ? result.brutoPayin : 0d});
            rhino.exit();
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
        try {
             return org.mozilla.javascript.Context.toNumber(toReturn);
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public double calculateTaxOut(CalculationResult result, String requestId) {
        if(taxFunctionsString == null || taxFunctionsString.isEmpty()){
            return 0;
        }
        Object toReturn;

        try {
            org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
            rhino.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            rhino.setOptimizationLevel(-1);
            Scriptable scope = rhino.initSafeStandardObjects();

            rhino.evaluateString(scope, taxFunctionsString, "TaxOut", 1, null);

            Object calculateJs = scope.get("taxPaymentCalculate", scope);
            if (!(calculateJs instanceof org.mozilla.javascript.Function)) {
                rhino.exit();
                return 0;
            }
            org.mozilla.javascript.Function fct = (org.mozilla.javascript.Function) calculateJs;

            toReturn = fct.call(rhino, scope, scope, new Object[]{result.brutoPayin, extractTaxInPercent(result), result.win + result.bonus, requestId, "AND", result.freebetType == null ? result.brutoPayin : 0d});
            rhino.exit();
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
        try {
            return org.mozilla.javascript.Context.toNumber(toReturn);
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public TaxPayinExplanation calculateTaxPayinJson(CalculationResult result, String requestId) {
        if(taxFunctionsString == null || taxFunctionsString.isEmpty()){
            return result.taxInExplanation;
        }
        Object toReturn;

        try {
            org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
            rhino.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            rhino.setOptimizationLevel(-1);
            Scriptable scope = rhino.initSafeStandardObjects();
            rhino.evaluateString(scope, taxFunctionsString, "TaxInJSON", 1, null);

            Object calculateJs = scope.get("taxPayinCalculateAsJson", scope);
            if (!(calculateJs instanceof org.mozilla.javascript.Function)) {
                rhino.exit();
                return result.taxInExplanation;
            }
            org.mozilla.javascript.Function fct = (org.mozilla.javascript.Function) calculateJs;

            toReturn = fct.call(rhino, scope, scope, new Object[]{result.brutoPayin, requestId, "AND", result.freebetType == null ? result.brutoPayin : 0d});
            // The string is taken while the context is still entered, because exit comes on the
            // next line.
            String explanation = org.mozilla.javascript.Context.toString(toReturn);
            rhino.exit();
            try {
                return objectParser.deserialize(explanation, TaxPayinExplanation.class);
            }catch (Exception e){
                return result.taxInExplanation;
            }
        }catch (Exception e){
            e.printStackTrace();
            return result.taxInExplanation;
        }
    }

    @Override
    public TaxPayoutExplanation calculateTaxPayoutJson(CalculationResult result, String requestId) {
        if(taxFunctionsString == null || taxFunctionsString.isEmpty()){
            return result.taxOutExplanation;
        }
        Object toReturn;

        try {
            org.mozilla.javascript.Context rhino = org.mozilla.javascript.Context.enter();
            rhino.setLanguageVersion(org.mozilla.javascript.Context.VERSION_ES6);
            rhino.setOptimizationLevel(-1);
            Scriptable scope = rhino.initSafeStandardObjects();
            rhino.evaluateString(scope, taxFunctionsString, "TaxOutJSON", 1, null);

            Object calculateJs = scope.get("taxPaymentCalculateAsJson", scope);
            if (!(calculateJs instanceof org.mozilla.javascript.Function)) {
                rhino.exit();
                return result.taxOutExplanation;
            }
            org.mozilla.javascript.Function fct = (org.mozilla.javascript.Function) calculateJs;

            // The seventh argument is "FREEBET" only when freebetType equals "NET", otherwise an
            // empty string. Objects.equals keeps a null freebetType from throwing.
            toReturn = fct.call(rhino, scope, scope, new Object[]{result.brutoPayin, extractTaxInPercent(result), result.win + result.bonus, requestId, "AND", result.freebetType == null ? result.brutoPayin : 0d, Objects.equals(result.freebetType, "NET") ? "FREEBET" : ""});
            String explanation = org.mozilla.javascript.Context.toString(toReturn);
            rhino.exit();
            try {
                return objectParser.deserialize(explanation, TaxPayoutExplanation.class);
            }catch (Exception e){
                return result.taxOutExplanation;
            }
        }catch (Exception e){
            e.printStackTrace();
            return result.taxOutExplanation;
        }
    }

    @Override
    public void loadBonusFunctions() {
        // The bonus source is a format pattern into which the country id is placed with US locale.
        // The download is skipped when the pattern is empty.
        String testUrl = String.format(Locale.US, marketConfig.getBonusSourceCode(), marketConfig.getCountryId());
        if(!marketConfig.getBonusSourceCode().isEmpty() && !testUrl.isEmpty()) {
            bonusFunctionsString = externalApiWrapper.getTicketJSFunction(testUrl);
        }
        try {
            // Whatever script is current is cached, so when no URL is configured the previously
            // loaded script is stored again.
            sharedPreferences.putString(BONUS_JS, bonusFunctionsString);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void loadTaxFunctions() {
        // Unlike the bonus source, the tax source is used as the URL without formatting. A null or
        // empty value skips the download, but the cache is still rewritten.
        String testUrl = marketConfig.getTaxSourceCode();
        if(testUrl != null && !testUrl.isEmpty()) {
            taxFunctionsString = externalApiWrapper.getTicketJSFunction(testUrl);
        }
        try {
            sharedPreferences.putString(TAX_JS, taxFunctionsString);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
