/*
 * Describes a live bet ticket as plain public fields: ticket-level flags and input, plus a list of
 * rows, where each row may carry a per-period score breakdown. None of the types define accessors,
 * equals or hashCode, so instances compare by identity.
 */
package com.cydedor.dto.livebet;

import java.util.ArrayList;

public class LiveSportBetTicketRequest {
    public boolean newlive;
    public long betTime;
    public String acceptance_check;
    public String input;
    public String fingerprint;
    public ArrayList<Row> rows;

    /**
     * Row is static, so it can be created without an enclosing request.
     */
    public static class Row {
        public long eventId;
        public String specialValue;
        public String specialType;
        public String status;
        public int gameTypeId;
        public String value;
        public boolean totalGoals;
        public String competitionName;
        public String matchStatus;
        public String desc;
        public String metaValue;
        public String matchTime;
        public String visitor;
        public String home;
        public String totalGoalsHomeVisitor;
        public boolean isJackpotMatch;
        public int matchId;
        public int sportId;
        public int gameId;
        public int typeId;
        public ScoreByPeriod scoreByPeriod;
    }

    /**
     * Unlike Row, this and the score classes below are inner classes, so each instance is tied to
     * an enclosing request and is created as request.new ScoreByPeriod().
     */
    public class ScoreByPeriod {
        public int currentPeriod;
        public CurrentPeriodScore currentPeriodScore;
        public TotalScore totalScore;
        public ArrayList<ScorePart> scoreParts;
        public ArrayList<AdditionalScorePart> additionalScoreParts;

    }

    /**
     * Score is shared by ScorePart and AdditionalScorePart. CurrentPeriodScore and TotalScore have
     * the same two fields but are separate types, so they cannot be used in its place.
     */
    public class Score {
        public String visitor;

        public String home;
    }

    public class CurrentPeriodScore {
        public String visitor;

        public String home;
    }

    public class ScorePart {
        public int periodNumber;

        public String periodName;

        public Score score;
    }

    public class AdditionalScorePart {
        public String periodName;

        public Score score;
    }

    public class TotalScore {
        public String visitor;

        public String home;
    }

}
