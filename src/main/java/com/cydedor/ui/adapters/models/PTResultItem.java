/*
 * Simple mutable holder for a pair of results, one for the home side and one for the visitor, both
 * kept as strings.
 */
package com.cydedor.ui.adapters.models;

public class PTResultItem {
    String homeResult;
    String visitorResult;

    public String getHomeResult() {
        return homeResult;
    }

    public void setHomeResult(String homeResult) {
        this.homeResult = homeResult;
    }

    public String getVisitorResult() {
        return visitorResult;
    }

    public void setVisitorResult(String visitorResult) {
        this.visitorResult = visitorResult;
    }
}
