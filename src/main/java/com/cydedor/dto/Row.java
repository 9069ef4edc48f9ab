/*
 * Pairs one match with its odds and can build that pair from two other row shapes: a bet-slip row
 * from a pay-in request and a sportbet ticket row. Each converting constructor creates a fresh
 * Match, copies what its source offers and adds exactly one Odd to the odds list. equals and
 * hashCode combine match and odds through those types' own equals and hashCode. The no-argument
 * constructor lets Jackson build rows, and unknown properties are skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Row {

    public Row() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Row row = (Row) o;

        if (match != null ? !match.equals(row.match) : row.match != null) return false;
        return odds != null ? odds.equals(row.odds) : row.odds == null;

    }

    @Override
    public int hashCode() {
        int result = match != null ? match.hashCode() : 0;
        result = 31 * result + (odds != null ? odds.hashCode() : 0);
        return result;
    }

    public Match getMatch() {
        return match;
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    @Override
    public String toString() {
        return "Row{" +
                "match=" + match +
                ", odds=" + odds +
                '}';
    }

    private Match match;

    private List<Odd> odds = new ArrayList<Odd>();

    /**
     * Reads the event's participants by position: index 0 becomes home and index 1 becomes
     * visitor. Each is set only when the list is non-null, long enough and the entry is non-null,
     * so with a single participant only home is filled.
     */
    public Row(TicketPayInRequest.BetSlipRow row) {
        this.match = new Match();
        match.setId((int) row.getEvent().getId());
        match.setResult(row.getEvent().getScore());
        if (row.getEvent().getParticipants() != null) {
            if (row.getEvent().getParticipants().size() > 0) {
                if (row.getEvent().getParticipants().get(0) != null) {
                    match.setHome(row.getEvent().getParticipants().get(0).getName());
                }
            }
            if (row.getEvent().getParticipants().size() > 1) {
                if (row.getEvent().getParticipants().get(1) != null) {
                    match.setVisitor(row.getEvent().getParticipants().get(1).getName());
                }
            }
        }
        Odd odd = new Odd();
        // Both odd and value take the same source value.
        odd.setOdd(row.getOdd().getValue());
        odd.setValue(row.getOdd().getValue());
        odd.setSpecialOddValue(row.getOdd().getSpecialOddValue());
        // The Game is built from the whole source odd, not from a separate game object.
        odd.setGame(new Game(row.getOdd()));
        // Status is copied as its enum constant name, and only when present; otherwise the new
        // odd's status stays unset.
        if (row.getOdd().getStatus() != null) {
            odd.setStatus(row.getOdd().getStatus().name());
        }
        this.odds.add(odd);
    }

    /**
     * Uses only the first odd of the source row, so any further odds are dropped, and get(0) fails
     * when that odds list is empty.
     */
    public Row(com.cydedor.dto.ticket.sportbet.Row row) {
        this.match = new Match();
        match.setId((int) row.getMatch().getId());
        match.setResult(row.getMatch().getResult());
        match.setHome(row.getMatch().getHome());
        match.setVisitor(row.getMatch().getVisitor());
        // The start time is stored as the millisecond value returned by getTimeInMillis.
        match.setStartTime(row.getMatch().getStartTime().getTimeInMillis());
        match.setSportId((int) row.getMatch().getSportId());
        match.setCompetition(row.getMatch().getCompetition());
        match.setCompetitionShort(row.getMatch().getCompetitionShort());

        Odd odd = new Odd();
        odd.setOdd(row.getOdds().get(0).getOdd());
        odd.setValue(row.getOdds().get(0).getOdd());
        odd.setSpecialOddValue(row.getOdds().get(0).getSpecialOddValue());
        Game game = new Game(row.getOdds().get(0).getGame());
        SubGame subGame = new SubGame(row.getOdds().get(0).getSubGame());

        // Appends the sub-game name after a space, so short name A with sub-game B becomes "A B",
        // and a null sub-game name gives "A null". Only the new Game changes; the source game
        // keeps its short name.
        game.setShortName(game.getShortName() + " " + row.getOdds().get(0).getSubGame().getName());

        odd.setGame(game);
        odd.setStatus(row.getOdds().get(0).getStatus());
        odd.setSubGame(subGame);
        // The ids are also copied onto the odd itself. ShareOdd and ShareBettingSubgame fall back
        // to these when the game or sub-game id is not above 0.
        odd.setBettingGameId(game.getId());
        odd.setBettingSubGameId(subGame.getId());
        this.odds.add(odd);

    }
}
