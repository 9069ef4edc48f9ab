/*
 * Models an expandable header entry in the results list. It has type code 2 and holds a result
 * part, a draw time and a draw id, and child entries are added through addChild. getName builds
 * its label from two localized strings, the time formatted as day.month hour:minute, and the draw
 * id. Call setDrawId before getName, or the label ends with the text null.
 */
package com.cydedor.lucky6.ui.adapters.models.results;

import android.content.Context;

import com.cydedor.dto.mls6.Lucky6ResultPart;
import com.cydedor.lucky6.R;
import com.cydedor.models.adapters.MozzartDateObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ResultsHeaderItem extends ResultsItem {
    private Lucky6ResultPart part;
    private boolean expanded;
    private MozzartDateObject time;
    private String drawId;
    /**
     * Children keep their insertion order. getChildren returns this same list, so changes made
     * through it change the header's children.
     */
    private List<ResultsItem> childItems = new ArrayList<>();
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM HH:mm", Locale.getDefault());

    public ResultsHeaderItem(Lucky6ResultPart part, MozzartDateObject time) {
        super(2);
        this.part = part;
        this.time = time;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<ResultsItem> getChildren() {
        return childItems;
    }

    public void addChild(ResultsItem item) {
        childItems.add(item);
    }

    public String getName(Context context) {
        return String.format("%s : %s | %s: %s",
                context.getString(R.string.draw_time),
                dateTimeFormat.format(new Date(time.getTimeInMillis())),
                context.getString(R.string.round),
                drawId
        );
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }
}
