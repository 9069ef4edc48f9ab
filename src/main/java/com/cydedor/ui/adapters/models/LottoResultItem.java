/*
 * Display model for one lotto draw result. It holds the drawn balls as strings sorted numerically,
 * plus a list of child result items and an expanded flag. Both constructors parse the
 * comma-separated drawn-ball string; the LottoResult constructor first wraps its argument in a
 * SimpleLottoResult. getDescription builds a draw-time and round line, or returns an empty string
 * when the context or any needed part of the result is missing.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.models.lotto.LottoResult;
import com.cydedor.models.lotto.SimpleLottoResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LottoResultItem {
    private int type;
    private SimpleLottoResult result;
    private List<String> balls;
    private List<String> oppositeBalls;
    /**
     * Pattern is day.month. then hour:minute, with no year.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("dd.MM. HH:mm");

    private boolean expanded = false;

    private List<LottoResultItem> items = new ArrayList<>();

    public LottoResultItem(int type, LottoResult result) {
        this.type = type;
        this.result = new SimpleLottoResult(result);
        // Splits on commas and copies into an ArrayList, giving a resizable list that the sort
        // below can reorder.
        balls = new ArrayList<>(Arrays.asList(result.getDrawnBalls().split(",")));
        // Numeric compare puts "10" after "9", where string order would put it first. Any piece
        // that is not a plain integer, such as one with a space, makes parseInt throw.
        Collections.sort(balls, (o1, o2) -> Integer.compare(Integer.parseInt(o1), Integer.parseInt(o2)));
    }

    public LottoResultItem(int type, SimpleLottoResult result) {
        this.type = type;
        this.result = result;
        balls = new ArrayList<>(Arrays.asList(result.getDrawnBalls().split(",")));
        Collections.sort(balls, (o1, o2) -> Integer.compare(Integer.parseInt(o1), Integer.parseInt(o2)));
    }

    public List<String> getOppositeBalls() {
        return oppositeBalls;
    }

    public int getType() {
        return type;
    }

    public String getGameName() {
        return result.getName();
    }

    /**
     * Counts child result items, not balls.
     */
    public int getGamesCount() {
        return items.size();
    }

    public SimpleLottoResult getResult() {
        return result;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public List<LottoResultItem> getItems() {
        return items;
    }


    public List<String> getBalls() {
        return balls;
    }

    public String getDescription(Context context) {
        if (context != null && result!= null
                && result.getTime() != null && result.getExtraRoundCode() != null) {
            // The round code is shown with all dots removed.
            return String.format("%s: %s | %s: %s", context.getString(R.string.draw_time), format.format(new Date(result.getTime().getTimeInMillis())), context.getString(R.string.round), result.getExtraRoundCode().replace(".", ""));
        }
        return "";
    }
}
