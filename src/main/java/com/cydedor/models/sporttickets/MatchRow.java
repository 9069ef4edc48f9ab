/*
 * Holds one selectable row of a sports ticket: the match, the betting game and the chosen sub-game
 * with its value. It also holds replacement values for the special value and the sub-game value,
 * and row positions. Subclasses read the protected fields directly and may override getRowIndex to
 * derive the index, as the system entry does.
 */
package com.cydedor.models.sporttickets;

import com.cydedor.dto.sportoffer.Match;

import java.text.SimpleDateFormat;

public class MatchRow {
    /**
     * A single static instance is shared by every caller. SimpleDateFormat keeps mutable parse and
     * format state, so code that formats from several threads at once must coordinate. The pattern
     * prints day, month, a locale-dependent short weekday, then hour and minute, for example
     * "05.03. Tue | 18:30".
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("dd.MM. EEE | HH:mm");

    /**
     * The match object is stored next to its name and number. The setters do not keep these three
     * in step, so each must be set separately.
     */
    protected Match match;
    protected String matchName;
    protected long matchNumber;

    /**
     * Identifies the betting game of this row. The special value is kept as text.
     */
    protected long bettingGameId;
    protected String bettingGameName;
    protected String bettingGameNameShort;
    protected String bettingGameSpecialValue;

    /**
     * The chosen outcome inside the betting game. bettingSubGameValue is its numeric value and
     * defaults to 0.0 until set.
     */
    protected long bettingSubGameId;
    protected String bettingSubGameName;
    protected String bettingSubGameNameShort;
    protected double bettingSubGameValue;
    /**
     * Marks whether the row belongs to a system combination. It is independent of systemRowIndex.
     */
    protected boolean inSystem;
    /**
     * Plain stored index that getRowIndex returns by default. Overriding subclasses may ignore it.
     */
    protected int rowIndex;
    /**
     * Private replacement values held next to the originals. Nothing in this class compares them
     * or copies them over the originals.
     */
    private String bettingGameSpecialValueNew;
    private double bettingSubGameValueNew;

    /**
     * A second index, separate from rowIndex. No code here relates the two.
     */
    private int systemRowIndex;

    /**
     * Returns the same shared instance, not a copy, so any change to it, such as a time zone,
     * affects every user.
     */
    public static SimpleDateFormat getFormat() {
        return format;
    }

    public long getBettingGameId() {
        return bettingGameId;
    }

    public String getBettingGameName() {
        return bettingGameName;
    }

    public String getBettingGameNameShort() {
        return bettingGameNameShort;
    }

    public String getBettingGameSpecialValue() {
        return bettingGameSpecialValue;
    }

    public String getBettingGameSpecialValueNew() {
        return bettingGameSpecialValueNew;
    }

    public long getBettingSubGameId() {
        return bettingSubGameId;
    }

    public String getBettingSubGameName() {
        return bettingSubGameName;
    }

    public String getBettingSubGameNameShort() {
        return bettingSubGameNameShort;
    }

    public double getBettingSubGameValue() {
        return bettingSubGameValue;
    }

    public double getBettingSubGameValueNew() {
        return bettingSubGameValueNew;
    }

    public Match getMatch() {
        return match;
    }

    public String getMatchName() {
        return matchName;
    }

    public long getMatchNumber() {
        return matchNumber;
    }

    /**
     * Overridden by subclasses that compute the index, so callers should use this method rather
     * than the field.
     */
    public int getRowIndex() {
        return rowIndex;
    }

    public int getSystemRowIndex() {
        return systemRowIndex;
    }

    public boolean isInSystem() {
        return inSystem;
    }

    public void setBettingGameId(long bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public void setBettingGameName(String bettingGameName) {
        this.bettingGameName = bettingGameName;
    }

    public void setBettingGameNameShort(String bettingGameNameShort) {
        this.bettingGameNameShort = bettingGameNameShort;
    }

    public void setBettingGameSpecialValue(String bettingGameSpecialValue) {
        this.bettingGameSpecialValue = bettingGameSpecialValue;
    }

    public void setBettingGameSpecialValueNew(String bettingGameSpecialValueNew) {
        this.bettingGameSpecialValueNew = bettingGameSpecialValueNew;
    }

    public void setBettingSubGameId(long bettingSubGameId) {
        this.bettingSubGameId = bettingSubGameId;
    }

    public void setBettingSubGameName(String bettingSubGameName) {
        this.bettingSubGameName = bettingSubGameName;
    }

    public void setBettingSubGameNameShort(String bettingSubGameNameShort) {
        this.bettingSubGameNameShort = bettingSubGameNameShort;
    }

    public void setBettingSubGameValue(double bettingSubGameValue) {
        this.bettingSubGameValue = bettingSubGameValue;
    }

    public void setBettingSubGameValueNew(double bettingSubGameValueNew) {
        this.bettingSubGameValueNew = bettingSubGameValueNew;
    }

    public void setInSystem(boolean inSystem) {
        this.inSystem = inSystem;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchNumber(long matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setSystemRowIndex(int systemRowIndex) {
        this.systemRowIndex = systemRowIndex;
    }

}
