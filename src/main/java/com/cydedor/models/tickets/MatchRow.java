/*
 * Holds one selected outcome on a ticket: the match, the betting game and sub-game ids and names,
 * the odd value, the special value, plus fields for display position and for an updated odd. Four
 * constructors fill these from different sources: offer Match, Game and Subgame objects (with or
 * without a special match group), a predefined match and odd, or a shared row whose new odds may
 * replace the stored ones. The equal* methods compare the attached Match by participants, sport,
 * start time, id, bonus group or sub-game, and MatchRowsCollection uses them to find, replace and
 * remove rows. Most other members are plain getters and setters with no checks.
 */
package com.cydedor.models.tickets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedOdd;
import com.cydedor.dto.ShareBettingSubgame;
import com.cydedor.dto.ShareOdd;
import com.cydedor.dto.ShareRow;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;

import java.text.SimpleDateFormat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchRow {
    /**
     * Every equal* method dereferences this without a null check, so it must be set before they
     * are called; getStartTime does check it.
     */
    protected Match match;
    protected long matchNumber;
    protected long bettingGameId;
    protected long bettingSubGameId;
    /**
     * The odd as a decimal; it is 0 when a predefined odd has no value.
     */
    protected double bettingSubGameValue;
    protected String bettingGameNameShort;
    protected String bettingGameName;
    protected String bettingSubGameName;
    protected String bettingSubGameDescription;
    /**
     * The share-row constructor compares this with the new odd's special value to decide whether
     * the new special value replaces it.
     */
    protected String bettingGameSpecialValue;
    protected String matchName;
    /**
     * Starts true; only setInSystem changes it to anything else.
     */
    protected boolean inSystem = true;
    /**
     * Zero-based position; getRowIndexFormatted shows it one-based.
     */
    protected int rowIndex;

    private int systemRowIndex;
    private boolean betStopped;
    /**
     * Starts true; the share-row constructor turns it off when no new odd is present.
     */
    private boolean isEnabled = true;
    /**
     * Updated odd, boxed so that null can mean no updated value is known.
     */
    private Double bettingSubGameValueNew;
    /**
     * Updated special value, null when none; a LiveMatchRow uses its own field instead through its
     * overrides.
     */
    private String bettingGameSpecialValueNew;
    private Double bettingSubGameValueFromVerification;
    private long eventId;
    private long bettingOddId;
    private long bettingSubGameFullId;
    private Subgame subgame;
    private long typeId;
    private String specialMatchGroupName;
    private long specialMatchGroupId;

    public MatchRow(){}

    /**
     * Same as the three-argument constructor but also stores the special match group;
     * specialMatchGroupId is unboxed into a long, so passing null throws NullPointerException.
     */
    public MatchRow(Match match, Game game, Subgame subgame, String specialMatchGroupName, Long specialMatchGroupId){
        this.match = match;
        matchNumber = match.getMatchNumber();
        matchName = match.getHome() + " - " + match.getVisitor();
        this.bettingGameName = game.getName();
        bettingGameNameShort = game.getShortName();
        this.bettingSubGameDescription = subgame.getDescription();
        this.bettingSubGameName = subgame.getName();
        // The game id comes from the sub-game, not from game; game only supplies the names and
        // eventId.
        bettingGameId = subgame.getBettingGameId();
        bettingSubGameId = subgame.getId();
        bettingOddId = subgame.getOddId();
        bettingSubGameFullId = subgame.getFullId();
        bettingSubGameValue = subgame.getValue();
        bettingSubGameValueNew = subgame.getParamValueNew();
        bettingGameSpecialValue = subgame.getParamValue();

        eventId = game.getId();
        // typeId and bettingSubGameId both hold the sub-game id.
        typeId = subgame.getId();
        this.subgame = subgame;
        this.specialMatchGroupName = specialMatchGroupName;
        this.specialMatchGroupId = specialMatchGroupId;
        this.inSystem = true;
    }

    /**
     * Leaves the special match group name null and its id 0.
     */
    public MatchRow(Match match, Game game, Subgame subgame){
        this.match = match;
        matchNumber = match.getMatchNumber();
        matchName = match.getHome() + " - " + match.getVisitor();
        this.bettingGameName = game.getName();
        bettingGameNameShort = game.getShortName();
        this.bettingSubGameDescription = subgame.getDescription();
        this.bettingSubGameName = subgame.getName();
        bettingGameId = subgame.getBettingGameId();
        bettingSubGameId = subgame.getId();
        bettingOddId = subgame.getOddId();
        bettingSubGameFullId = subgame.getFullId();
        bettingSubGameValue = subgame.getValue();
        bettingSubGameValueNew = subgame.getParamValueNew();
        bettingGameSpecialValue = subgame.getParamValue();

        eventId = game.getId();
        typeId = subgame.getId();
        this.subgame = subgame;
        this.inSystem = true;
    }

    /**
     * Wraps the predefined match in a new Match; matchName, eventId and the new-value fields are
     * not assigned and keep their defaults of null or 0.
     */
    public MatchRow(PredefinedMatch predefinedMatch, PredefinedOdd predefinedOdd){
        this.match = new Match(predefinedMatch);
        matchNumber = predefinedMatch.getMatchNumber();
        bettingGameId = predefinedOdd.getBettingGameId();
        bettingSubGameId = predefinedOdd.getBettingSubGameId();
        // Accepts a decimal comma, so "1,85" becomes 1.85; null or an empty string gives 0.
        if(predefinedOdd.getBettingSubGameOdds() != null && !predefinedOdd.getBettingSubGameOdds().equals("")) {
            bettingSubGameValue = Double.parseDouble(predefinedOdd.getBettingSubGameOdds().replace(",", "."));
        } else {
            this.bettingSubGameValue = 0;
        }
        bettingGameNameShort = predefinedOdd.getBettingGameShortName();
        bettingGameName = predefinedOdd.getBettingGameName();
        bettingSubGameName = predefinedOdd.getBettingSubGameName();
        bettingSubGameDescription = predefinedOdd.getBettingSubGameDescription();
        bettingGameSpecialValue = predefinedOdd.getSpecialOddValue();
    }

    /**
     * Stored values come from the first odd group and its first odd, so shareRow.getOdds() and
     * that group's odds must be non-empty or get(0) throws.
     */
    public MatchRow(ShareRow shareRow) {
        this.match = new Match(shareRow);
        matchNumber = shareRow.getTelebetMatch().getMatchNumber();
        bettingGameId = shareRow.getOdds().get(0).getBettingGameId();
        bettingGameName = shareRow.getOdds().get(0).getBettingGameName();
        bettingSubGameDescription = shareRow.getOdds().get(0).getOdds().get(0).getBettingSubGameDesc();

        bettingGameNameShort = "";
        eventId = shareRow.getTelebetMatch().getId();

        bettingSubGameId = shareRow.getOdds().get(0).getOdds().get(0).getBettingSubGameId();
        bettingSubGameName = shareRow.getOdds().get(0).getOdds().get(0).getBettingSubGameName();
        bettingSubGameValue = Double.parseDouble(shareRow.getOdds().get(0).getOdds().get(0).getOdd());
        bettingGameSpecialValue = shareRow.getOdds().get(0).getOdds().get(0).getSpecialOddValue();

        // Without a new odd the row is disabled and has no new value; otherwise the new odd's
        // description replaces the game name.
        if(shareRow.getNewOdds().isEmpty() || shareRow.getNewOdds().get(0).getOdds().isEmpty()) {
            bettingSubGameValueNew = null;
            isEnabled = false;
        } else {
            bettingSubGameValueNew = Double.parseDouble(shareRow.getNewOdds().get(0).getOdds().get(0).getOdd());

            String oddDescription = shareRow.getNewOdds().get(0).getOdds().get(0).getBettingSubGameDesc();
            // Placeholders are replaced with the team names, null names counting as empty: "#team1
            // or draw" with home "A" gives "A or draw".
            if(oddDescription != null && (oddDescription.contains("#team1") || oddDescription.contains("#team2"))) {
                String home = match.getHome();
                String visitor = match.getVisitor();
                if(home == null) {
                    home = "";
                }
                if(visitor == null) {
                    visitor = "";
                }

                bettingGameName = oddDescription.replace("#team1", home).replace("#team2", visitor);
            } else {
                bettingGameName = (oddDescription == null) ? "" : oddDescription;
            }
        }

        try {
            // String.valueOf turns a null special value into the text "null", which the next check
            // maps back to null; if the first new group has no odds, get(0) throws and the catch
            // leaves the value null.
            this.bettingGameSpecialValueNew = String.valueOf(shareRow.getNewOdds().isEmpty() ? null : shareRow.getNewOdds().get(0).getOdds().get(0).getSpecialOddValue());
            if("null".equals(bettingGameSpecialValueNew)) {
                bettingGameSpecialValueNew = null;
            }
        } catch(Exception e) {
            e.printStackTrace();
            this.bettingGameSpecialValueNew = null;
        }
        // A null visitor becomes an empty string after the separator.
        matchName = match.getHome() + " - " + (match.getVisitor() != null ? match.getVisitor() : "");

        // Take the new odd; its special value replaces the old one only when it is set and differs
        if(shareRow.getNewOdds() != null && !shareRow.getNewOdds().isEmpty() &&
                shareRow.getNewOdds().get(0).getOdds() != null && !shareRow.getNewOdds().get(0).getOdds().isEmpty()) {
            // When the new special value equals the old one, the copy stored by the try block
            // above is kept, so the new value then equals the old one rather than being null.
            ShareBettingSubgame bettingSubgame = shareRow.getNewOdds().get(0).getOdds().get(0);
            bettingSubGameValueNew = Double.parseDouble(bettingSubgame.getOdd());
            if(bettingSubgame.getSpecialOddValue() != null && ! bettingSubgame.getSpecialOddValue().equals(this.bettingGameSpecialValue)) {
                bettingGameSpecialValueNew = bettingSubgame.getSpecialOddValue();
            }
        }
    }

    /**
     * Shows the given text for a stopped bet, otherwise the one-based index with a dot, so
     * rowIndex 0 gives "1.".
     */
    public String getRowIndexFormatted(boolean isBetStopped, String betStoppedText) {
        return isBetStopped ? betStoppedText : (this.rowIndex + 1) + ".";
    }

    /**
     * Same match means equal home, visitor, sport and exact start instant; this row's home and
     * visitor must be non-null, since equals is called on them.
     */
    public boolean equalMatch(Match a) {
        if (!match.getHome().equals(a.getHome()))
            return false;
        if (!match.getVisitor().equals(a.getVisitor()))
            return false;
        if (match.getSportId() != a.getSportId())
            return false;
        if (match.getStartTime().getTimeInMillis() != a.getStartTime().getTimeInMillis())
            return false;
        return true;
    }

    /**
     * Same match by id alone, compared with ==.
     */
    public boolean equalMatchId(Match a) {
        if (match.getId() == a.getId() )
            return true;
        else
            return false;
    }

    /**
     * Names are compared only when both sides have them, so a null home or visitor on either row
     * does not stop equality; sport, game id, sub-game id and start instant must all match.
     */
    public boolean equalMatchAndSubGame(MatchRow a) {
        if (match.getHome()!=null && a.match.getHome()!=null && !match.getHome().equals(a.match.getHome()))
            return false;
        if (match.getVisitor() != null &&  a.match.getVisitor() != null && !match.getVisitor().equals(a.match.getVisitor()))
            return false;
        if (match.getSportId() != a.match.getSportId())
            return false;
        if (this.bettingGameId != a.bettingGameId)
            return false;
        if (this.bettingSubGameId != a.bettingSubGameId)
            return false;
        if (match.getStartTime().getTimeInMillis() != a.match.getStartTime().getTimeInMillis())
            return false;
        return true;
    }

    public double getBettingSubGameValue() {
        return bettingSubGameValue;
    }

    public String getBettingGameNameShort() {
        return bettingGameNameShort;
    }

    public String getBettingSubGameDescription() {
        return bettingSubGameDescription;
    }

    /**
     * Formats the start time with the shared pattern, giving day, month, weekday name in the
     * default locale and 24-hour time around a bar; null when there is no match or no start time.
     */
    public String getStartTime(){
        if(match != null && match.getStartTime() != null) {
            return format.format(match.getStartTime().getTimeInMillis());
        }
        else {
            return null;
        }
    }

    /**
     * A single formatter instance shared by every row's getStartTime.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("dd.MM. EEE | HH:mm");

    public String getBettingGameName() {
        return bettingGameName;
    }

    public String getBettingSubGameName() {
        return bettingSubGameName;
    }

    public long getBettingGameId() {
        return bettingGameId;
    }

    public long getBettingSubGameId() {
        return bettingSubGameId;
    }

    public Double getBettingSubGameValueNew() {
        return bettingSubGameValueNew;
    }

    public String getBettingGameSpecialValueNew() {
        return bettingGameSpecialValueNew;
    }

    public Double getBettingSubGameValueFromVerification() {
        return bettingSubGameValueFromVerification;
    }

    public String getBettingGameSpecialValue() {
        return bettingGameSpecialValue;
    }

    public long getEventId() {
        return eventId;
    }

    public long getMatchNumber() {
        return matchNumber;
    }

    public Match getMatch() {
        return match;
    }

    public String getMatchName() {
        return matchName;
    }

    public boolean isInSystem() {
        return inSystem;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public boolean isBetStopped() {
        return betStopped;
    }

    public int getSystemRowIndex() {
        return systemRowIndex;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public long getBettingOddId() {
        return bettingOddId;
    }

    public long getBettingSubGameFullId() {
        return bettingSubGameFullId;
    }

    /**
     * A bonus group id of zero counts as no group: the result is true only when both ids are
     * non-zero and equal, so 5 and 5 give true but 0 and 0 give false.
     */
    public boolean equalGroup(Match a) {
        if(this.match.getBonusGroupId() != 0 && a.getBonusGroupId() != 0)
        if (this.match.getBonusGroupId() == a.getBonusGroupId()) {
            return true;
        } else {
            return false;
        }
        else
            return false;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setMatchNumber(long matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setBettingGameId(long bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public void setBettingSubGameId(long bettingSubGameId) {
        this.bettingSubGameId = bettingSubGameId;
    }

    public void setBettingSubGameValue(double bettingSubGameValue) {
        this.bettingSubGameValue = bettingSubGameValue;
    }

    public void setBettingGameNameShort(String bettingGameNameShort) {
        this.bettingGameNameShort = bettingGameNameShort;
    }

    public void setBettingGameName(String bettingGameName) {
        this.bettingGameName = bettingGameName;
    }

    public void setBettingSubGameName(String bettingSubGameName) {
        this.bettingSubGameName = bettingSubGameName;
    }

    public void setBettingSubGameDescription(String bettingSubGameDescription) {
        this.bettingSubGameDescription = bettingSubGameDescription;
    }

    public void setBettingGameSpecialValue(String bettingGameSpecialValue) {
        this.bettingGameSpecialValue = bettingGameSpecialValue;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setInSystem(boolean inSystem) {
        this.inSystem = inSystem;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setBetStopped(boolean betStopped) {
        this.betStopped = betStopped;
    }

    public void setSystemRowIndex(int systemRowIndex) {
        this.systemRowIndex = systemRowIndex;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setBettingSubGameValueNew(Double bettingSubGameValueNew) {
        this.bettingSubGameValueNew = bettingSubGameValueNew;
    }

    public void setBettingGameSpecialValueNew(String bettingGameSpecialValueNew) {
        this.bettingGameSpecialValueNew = bettingGameSpecialValueNew;
    }

    public void setBettingSubGameValueFromVerification(Double bettingSubGameValueFromVerification) {
        this.bettingSubGameValueFromVerification = bettingSubGameValueFromVerification;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setBettingOddId(long bettingOddId) {
        this.bettingOddId = bettingOddId;
    }

    public void setBettingSubGameFullId(long bettingSubGameFullId) {
        this.bettingSubGameFullId = bettingSubGameFullId;
    }

    public Subgame getSubgame() {
        return subgame;
    }

    public void setSubgame(Subgame subgame) {
        this.subgame = subgame;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getSpecialMatchGroupName() {
        return specialMatchGroupName;
    }

    public void setSpecialMatchGroupName(String specialMatchGroupName) {
        this.specialMatchGroupName = specialMatchGroupName;
    }

    public long getSpecialMatchGroupId() {
        return specialMatchGroupId;
    }

    public void setSpecialMatchGroupId(long specialMatchGroupId) {
        this.specialMatchGroupId = specialMatchGroupId;
    }

    @Override
    public String toString() {
        return "MatchRow{" +
                "match=" + match +
                ", matchNumber=" + matchNumber +
                ", matchName='" + matchName + '\'' +
                ", bettingGameName='" + bettingGameName + '\'' +
                ", bettingSubGameName='" + bettingSubGameName + '\'' +
                ", bettingGameId=" + bettingGameId +
                ", bettingSubGameId=" + bettingSubGameId +
                ", bettingSubGameValue=" + bettingSubGameValue +
                ", inSystem=" + inSystem +
                ", rowIndex=" + rowIndex +
                '}';
    }
}
