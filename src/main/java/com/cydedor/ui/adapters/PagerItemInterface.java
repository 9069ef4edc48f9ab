/*
 * Contract for pager pages: display notice, title, and fixed or system ticket selection.
 */
package com.cydedor.ui.adapters;

public interface PagerItemInterface {
    void pageIsDisplayed(int position);

    String getTitle();

    void fixedTicketSelected();

    void systemTicketSelected();
}
