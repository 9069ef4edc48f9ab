/*
 * Bundles the parameters of a live-bet match query: a data source layer, a match id, a URL, a
 * locale and a nested Payload of request fields. setLayer and setLiveMatchId return this so they
 * can be chained, while the other setters return nothing and end a chain.
 */
package com.cydedor.data.repository.specifications;

import com.cydedor.data.repository.sources.DataSourceLayer;

import java.util.List;

public class LiveBetMatchCriteria implements Criteria {
    private DataSourceLayer layer;
    private long liveMatchId;
    private String liveBetUrl;
    private String locale;
    /**
     * Starts as an empty Payload, so getPayload returns a usable object until setPayload replaces
     * it.
     */
    private Payload payload = new Payload();

    /**
     * Plain holder of request fields. The lists are kept as the references given, so later changes
     * made by the caller to those lists show through here.
     */
    public static class Payload {
        private String languageCode;
        private List<Long> matchIds;
        private List<Long> gameIds;
        /**
         * Integer rather than int, so it stays null until set, whereas listTypeId defaults to 0.
         */
        private Integer maxMatches;
        private int listTypeId;

        public List<Long> getGameIds() {
            return gameIds;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public int getListTypeId() {
            return listTypeId;
        }

        public List<Long> getMatchIds() {
            return matchIds;
        }

        public Integer getMaxMatches() {
            return maxMatches;
        }

        public void setGameIds(List<Long> gameIds) {
            this.gameIds = gameIds;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setListTypeId(int listTypeId) {
            this.listTypeId = listTypeId;
        }

        public void setMatchIds(List<Long> matchIds) {
            this.matchIds = matchIds;
        }

        public void setMaxMatches(Integer maxMatches) {
            this.maxMatches = maxMatches;
        }

        /**
         * listTypeId is not part of this text.
         */
        @Override
        public String toString() {
            return "Payload{" +
                    "languageCode='" + languageCode + '\'' +
                    ", matchIds=" + matchIds +
                    ", gameIds=" + gameIds +
                    ", maxMatches=" + maxMatches +
                    '}';
        }
    }

    public DataSourceLayer getLayer() {
        return layer;
    }

    public String getLiveBetUrl() {
        return liveBetUrl;
    }

    public long getLiveMatchId() {
        return liveMatchId;
    }

    public String getLocale() {
        return locale;
    }

    public Payload getPayload() {
        return payload;
    }

    public LiveBetMatchCriteria setLayer(DataSourceLayer layer) {
        this.layer = layer;
        return this;
    }

    public void setLiveBetUrl(String liveBetUrl) {
        this.liveBetUrl = liveBetUrl;
    }

    public LiveBetMatchCriteria setLiveMatchId(long liveMatchId) {
        this.liveMatchId = liveMatchId;
        return this;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * The text shows the layer, match id and payload only, and does not include liveBetUrl or
     * locale.
     */
    @Override
    public String toString() {
        return "LiveBetMatchCriteria{" +
                "layer=" + layer +
                ", liveMatchId=" + liveMatchId +
                ", payload=" + payload +
                '}';
    }

    /**
     * Returns null, because this query has no date.
     */
    @Override
    public String getDate() {
        return null;
    }
}
