/*
 * Maps a season JSON reply, ignoring unknown fields, and derives a numeric season id from the last
 * space-separated word of a season name.
 */
package com.cydedor.vfl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLSeasonResponse {

    public Doc[] doc;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Doc {
        public Data data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        public String name;

        /**
         * E.g. a name of "Season 42" splits into ["Season", "42"] and returns 42; an empty or
         * non-numeric last word throws NumberFormatException, and a null name throws
         * NullPointerException.
         */
        public long parseSeasonId() throws NumberFormatException {
            String[] nameParts = name.split(" ");
            return Long.parseLong(nameParts[nameParts.length -1]);
        }
    }

}
