/*
 * A row that can show or hide its child rows beneath it in the list.
 */
package com.cydedor.livebet.adapters;

import java.util.List;

public interface LiveItemExpandable {
    void setExpanded(boolean expanded);

    boolean isExpanded();

    List<? extends LiveBetBaseItem> getChildren();
}
