/*
 * Callbacks that list items use to push updated rows at a handicap position and to report a chosen
 * sport.
 */
package com.cydedor.livebet.adapter;

import java.util.List;

public interface AdapterPresenter {
    void updateItems(int handicapPosition, List items);
    void onSportSelected(long sportId);
}
