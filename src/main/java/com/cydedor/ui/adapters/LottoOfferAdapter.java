/*
 * Displays a lotto offer as a flat list of header, game, expander and collapser rows, and runs a
 * shared countdown to each draw's betting deadline. A header click inserts or removes its games in
 * the backing list, while expander and collapser rows swap a header's hidden games in and out.
 * Bound countdown views are collected in a timer list, each carrying its remaining milliseconds as
 * a tag, and a 300 ms interval ticks them down on the main thread. When a countdown reaches zero
 * the callback is asked to refresh the offer. Use refreshData or destroyTimer to reset the list
 * and the subscription.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.dto.LottoDraw;
import com.cydedor.ui.acivities.LottoOfferActivity;
import com.cydedor.ui.adapters.holders.LottoOfferViewHolder;
import com.cydedor.ui.adapters.models.LottoContentItem;
import com.cydedor.ui.adapters.models.LottoGameCollapserItem;
import com.cydedor.ui.adapters.models.LottoGameExpanderItem;
import com.cydedor.ui.adapters.models.LottoGameHeaderItem;
import com.cydedor.ui.adapters.models.LottoGameItem;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LottoOfferAdapter extends RecyclerView.Adapter<LottoOfferViewHolder> {


    /**
     * Both formatters use the device's default locale and time zone: format gives a draw's clock
     * time and dateFormat its calendar date.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    private ArrayList<LottoContentItem> items;
    /**
     * Views currently counting down. Each view's tag holds the milliseconds left until betting
     * closes. Views are added on bind and removed when they reach zero or when destroyTimer clears
     * the list.
     */
    private ArrayList<TextView> timers = new ArrayList<TextView>();
    private LottoOfferCallback callback;
    /**
     * Compared with the LottoOfferActivity filter constants. ALL_DAYS shows dates instead of
     * countdowns, FAST_GAMES hides the header countdown, and any other value shows header
     * countdowns.
     */
    private int currentFilter;

    /**
     * Subscribed while the adapter is being constructed, so ticking starts before any view is
     * bound; a tick with an empty timer list does nothing.
     */
    private Subscription subscription = getTimer().subscribe(x -> handleTimers());


    public LottoOfferAdapter(ArrayList<LottoContentItem> items, LottoOfferCallback callback, int currentFilter) {
        this.items = items;
        this.callback = callback;
        this.currentFilter = currentFilter;

    }

    /**
     * Replaces the rows and filter, drops every tracked countdown view and restarts the interval.
     * Rebinding after notifyDataSetChanged puts the visible countdown views back into the list
     * with fresh tags.
     */
    public void refreshData(ArrayList<LottoContentItem> items, int currentFilter) {
        this.items = items;
        this.currentFilter = currentFilter;
        destroyTimer();

        subscription = getTimer().subscribe(x -> handleTimers());

        notifyDataSetChanged();
    }


    /**
     * Runs on every tick and subtracts the 300 ms interval from each view's tag. For example, a
     * tag of 45,200 becomes 44,900, which is 44 seconds, shown as 00:44 in red. A tag of 3,725,000
     * ms is 3725 seconds, shown as 1:02:05.
     */
    private void handleTimers() {
        for (Iterator<TextView> it = timers.iterator(); it.hasNext(); ) {

            TextView view = it.next();

            // The text is cleared first, so a view whose countdown ends is left blank.
            view.setText("");
            long millis = (long) view.getTag();

            millis = millis - 300;
            // Removal goes through the iterator so the list can shrink during the loop.
            // refreshOffer is called once for each view that expires in the same tick.
            if (millis <= 0) {
                it.remove();
                callback.refreshOffer();
            } else {
                view.setTag(millis);
                long seconds = millis / 1000;

                if (seconds >= 3600) {
                    view.setText(String.format("%01d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, (seconds % 60)));
                } else {
                    view.setText(String.format("%02d:%02d", seconds / 60, (seconds % 60)));
                }
                // Under 45 seconds the text turns red, otherwise white, so recycled views always
                // get their color reset.
                if (seconds < 45) {
                    view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.md_red_400));
                } else {
                    view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                }
            }
        }
    }

    @Override
    public LottoOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 1 to 4 map to the header, game, expander and collapser layouts, matching the
        // branches in onBindViewHolder.
        View view = null;

        if (viewType == 1)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_base_lotto, parent, false);

        if (viewType == 2)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_game, parent, false);

        if (viewType == 3)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_expander, parent, false);

        if (viewType == 4)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_collapser, parent, false);

        return new LottoOfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LottoOfferViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            bindHeader(holder, position);
        } else if (getItemViewType(position) == 2) {
            bindGame(holder, position);
        } else if (getItemViewType(position) == 3) {
            // Expander and collapser rows only need a click listener. It reads the holder's
            // adapter position at click time because rows shift as games are inserted and removed.
            holder.itemView.setOnClickListener(view -> showMoreGames(holder.getAdapterPosition()));
        } else if (getItemViewType(position) == 4) {
            holder.itemView.setOnClickListener(view -> showLessGames(holder.getAdapterPosition()));
        }
    }


    private void bindHeader(LottoOfferViewHolder holder, int position) {
        // getItemViewType falls back to type 1 when the list or item is null, so this returns
        // early when there is nothing to cast.
        if (items == null || items.size() == 0)
            return;

        LottoGameHeaderItem item = (LottoGameHeaderItem) (items.get(position));

        if (item != null) {
            holder.icon.setImageResource(item.getFlagResource());
            holder.header.setText(item.getGameName());
        }

        // The divider and column labels appear only while the header is expanded, that is, while
        // its games are listed beneath it.
        if (item != null && item.isExpanded()) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.timeRemainingLabel.setVisibility(View.VISIBLE);
            holder.drawTimeLabel.setVisibility(View.VISIBLE);

        } else {
            holder.divider.setVisibility(View.GONE);
            holder.timeRemainingLabel.setVisibility(View.GONE);
            holder.drawTimeLabel.setVisibility(View.GONE);
        }

        // ALL_DAYS and FAST_GAMES hide the header countdown; any other filter shows one for the
        // header's first game.
        if (currentFilter == LottoOfferActivity.ALL_DAYS) {
            holder.timeRemaining.setVisibility(View.GONE);
            holder.timeRemainingLabel.setText(holder.itemView.getContext().getString(R.string.draw_time));
            holder.drawTimeLabel.setText(holder.itemView.getContext().getString(R.string.draw_date));
        } else if (currentFilter == LottoOfferActivity.FAST_GAMES) {
            holder.timeRemaining.setVisibility(View.GONE);
            holder.timeRemainingLabel.setText(holder.itemView.getContext().getString(R.string.time_remaining));
            holder.drawTimeLabel.setText(holder.itemView.getContext().getString(R.string.draw_time));
        } else {
            holder.timeRemainingLabel.setText(holder.itemView.getContext().getString(R.string.time_remaining));
            holder.drawTimeLabel.setText(holder.itemView.getContext().getString(R.string.draw_time));
            holder.timeRemaining.setVisibility(View.VISIBLE);

            try {
                if(item!=null){
                    if (item.getGames().size() > 0) {

                        // Deadline of the first game: draw time, minus the allowed bet lead time
                        // converted from seconds to milliseconds, minus now. For example, a draw
                        // at now + 600,000 ms with a 60 s lead time gives 540,000 ms, which the
                        // ticker shows as 09:00.
                        long millis = ((LottoGameItem) item.getGames().get(0)).getDraw().getTime().getTimeInMillis() - ((LottoGameItem) item.getGames().get(0)).getDraw().getAllowBetTimeBefore() * 1000 - Calendar.getInstance().getTimeInMillis();
                        holder.timeRemaining.setTag(millis);

                        // A recycled view is listed only once. Rebinding only overwrites its tag,
                        // so it then counts down the new row's deadline.
                        if (!timers.contains(holder.timeRemaining))
                            timers.add(holder.timeRemaining);
                    }
                }


            } catch (Exception e) {
                // Any failure while reading the games leaves the countdown tag unset, and the
                // stack trace is only printed.
                e.printStackTrace();
            }
        }

        // Uses the adapter position at click time because inserts and removals shift rows after
        // binding.
        holder.select.setOnClickListener(v -> expandOrCollapseItem(holder.getAdapterPosition()));
    }

    private void bindGame(LottoOfferViewHolder holder, int position) {
        LottoDraw lottoDraw = ((LottoGameItem) items.get(position)).getDraw();
        // The clock time is set first. ALL_DAYS replaces it with the date and moves the clock time
        // into the countdown field.
        holder.time.setText(format.format(new Date(lottoDraw.getTime().getTimeInMillis())));

        if (currentFilter == LottoOfferActivity.ALL_DAYS) {
            Date date = new Date(lottoDraw.getTime().getTimeInMillis());
            holder.time.setText(dateFormat.format(date));
            holder.timeRemaining.setText(format.format(date));
        } else {
            // Same deadline formula as for headers; the game row's countdown view then joins the
            // shared ticker.
            long millis = (lottoDraw.getTime().getTimeInMillis() - lottoDraw.getAllowBetTimeBefore() * 1000) - Calendar.getInstance().getTimeInMillis();
            holder.timeRemaining.setTag(millis);

            if (!timers.contains(holder.timeRemaining))
                timers.add(holder.timeRemaining);
        }

        holder.itemView.setOnClickListener(v -> openLottoGameDetails(lottoDraw));
    }

    /**
     * A collapser at position p sits right after the n hidden games it shows. For example, with a
     * collapser at 8 and 3 hidden games, the expander is inserted at 5, which shifts the games to
     * 6–8 and the collapser to 9. Removing those rows leaves the expander at 5.
     */
    private void showLessGames(int position) {
        if (position == RecyclerView.NO_POSITION) return;
        try {
            LottoGameCollapserItem collapserItem = (LottoGameCollapserItem) items.get(position);
            collapserItem.getHeaderItem().setHiddenGamesShown(false);
            items.add(position - collapserItem.getHeaderItem().getHiddenGames().size(), collapserItem.getHeaderItem().getExpanderItem());
            // removeAll matches by equals, removing every list entry equal to any hidden game.
            items.removeAll(collapserItem.getHeaderItem().getHiddenGames());
            items.remove(collapserItem);

            // A full refresh is used because rows are both inserted and removed.
            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Replaces the expander with its header's hidden games followed by a new collapser. For
     * example, with an expander at 5 and 3 hidden games, the games go to 6–8 and the collapser to
     * 9. Removing index 5 then shifts them to 5–7 and 8.
     */
    private void showMoreGames(int position) {
        if (position == RecyclerView.NO_POSITION) return;

        try {
            LottoGameExpanderItem expanderItem = (LottoGameExpanderItem) items.get(position);
            expanderItem.getHeader().setHiddenGamesShown(true);
            items.addAll(position+1, expanderItem.getHeader().getHiddenGames());
            items.add(position + 1 + expanderItem.getHeader().getHiddenGames().size(), new LottoGameCollapserItem(expanderItem.getHeader()));
            items.remove(position);

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Only header rows react. Expanding inserts the header's games right after it, followed by its
     * expander row when one exists.
     */
    private void expandOrCollapseItem(int position) {
        if (position == RecyclerView.NO_POSITION) return;

        if (getItemViewType(position) == 1) {
            try {
                LottoGameHeaderItem headerItem = (LottoGameHeaderItem) items.get(position);

                if (!headerItem.isExpanded()) { //expand
                    items.addAll(position + 1, headerItem.getGames());
                    if (headerItem.getExpanderItem() != null) {
                        items.add(position + headerItem.getGames().size() + 1, headerItem.getExpanderItem());
                    }
                    headerItem.setExpanded(true);
                    notifyItemChanged(position);
                    // The inserted range size comes from getVisibleChildrenCount. It has to equal
                    // the number of rows just added, or RecyclerView's position bookkeeping falls
                    // out of step with the list.
                    notifyItemRangeInserted(position + 1, headerItem.getVisibleChildrenCount());
                } else { // collapse
                    int count = headerItem.getVisibleChildrenCount();

                    // Removes from the highest index down so the lower indices stay valid during
                    // the loop.
                    for (int i = count - 1; i >= 0; i--)
                        items.remove(position + i + 1);


                    notifyItemChanged(position);
                    notifyItemRangeRemoved(position + 1, headerItem.getVisibleChildrenCount());

                    // Both flags are reset only after the removal and notifications have used the
                    // count, while the header still reports itself as expanded.
                    headerItem.setExpanded(false);
                    headerItem.setHiddenGamesShown(false);
                }

            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }
    }

    private void openLottoGameDetails(LottoDraw lottoDraw) {
        callback.setLottoGame(lottoDraw);
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or null item falls back to type 1, the header type.
        return items != null && items.get(position) != null ? items.get(position).getType() : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public Observable<Long> getTimer() {
        // Ticks every 300 ms. The tick value is ignored and only the timing matters; results are
        // delivered on the main thread so handlers can update views.
        return Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Call this when the adapter is discarded, otherwise the interval keeps running. It can be
     * called repeatedly because the subscription is null-checked and then cleared.
     */
    public void destroyTimer() {
        timers.clear();

        if (subscription != null)
            subscription.unsubscribe();

        subscription = null;
    }


    /**
     * Implemented by the host. setLottoGame receives the tapped game's draw, and refreshOffer is
     * called each time a countdown expires.
     */
    public interface LottoOfferCallback {
        void setLottoGame(LottoDraw draw);

        void refreshOffer();
    }
}
