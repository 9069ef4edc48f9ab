/*
 * Parses one part string "home:visitor" and strips "OT" from both sides, e.g. "3OT:2" gives home
 * "3" and visitor "2"; with no colon the visitor stays null.
 */
package com.cydedor.sportresults.adapters;

public class ScorePartItem {
    private String home;
    private String vistor;

    public ScorePartItem(String part) {
        String[] split = part.split(":");
        this.home = split[0].replace("OT", "");
        if (split.length>1) {
            this.vistor = split[1].replace("OT", "");
        }
    }

    public String getHome() {
        return home;
    }

    public String getVistor() {
        return vistor;
    }
}
