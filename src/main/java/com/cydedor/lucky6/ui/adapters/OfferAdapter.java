/*
 * Drives the Lucky 6 offer screen list: each OfferItem's getType picks a layout in
 * onCreateViewHolder and a binding branch in onBindViewHolder, so a header with the chosen balls,
 * colour choosers, a number board, odds rows and an animation page share one RecyclerView. Rows
 * read and change the player's selection through the GameSelectionListener given to the
 * constructor, which is also passed on to the items. The nested board adapter is created on the
 * first board bind and kept in a field, so later binds and reverseUpdate reach that same instance.
 * oneBallSize is computed while creating holders and is handed to the board adapter when it is
 * built.
 */
package com.cydedor.lucky6.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.offer.ColorRowChooserItem;
import com.cydedor.lucky6.ui.adapters.models.offer.FirstBallChooserItem;
import com.cydedor.lucky6.ui.adapters.models.offer.OddOfferItem;
import com.cydedor.lucky6.ui.adapters.models.offer.OfferItem;
import com.cydedor.lucky6.ui.adapters.viewholders.OfferViewHolder;
import com.cydedor.common.views.GridMarginDecoration;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.LuckyGameValue;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferViewHolder> {

    /**
     * Rows in display order; setItems replaces this reference, and each item's getType decides its
     * layout and binding.
     */
    private List<OfferItem> items;
    protected GameSelectionListener listener;
    /**
     * Set after the first animation-row bind, so the WebView page is loaded only once per adapter
     * even when the row is rebound.
     */
    private boolean pageIsLoaded;
    /**
     * Width in pixels of one board ball, recomputed in every onCreateViewHolder from the screen
     * width; the board adapter receives it when it is first built.
     */
    protected int oneBallSize;
    /**
     * Adapter of the first board row bound; null until then, which is why reverseUpdate checks it.
     */
    protected BoardAdapter boardAdapter;

    public OfferAdapter(List<OfferItem> list, GameSelectionListener listener) {
        items = list;
        this.listener = listener;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        int layoutResource = 0;
        // View types 5, 6 and 99 share the double-odd layout and 7 and 8 share the margin layout;
        // their differences come from how each item binds.
        switch (viewType) {
            case 0:
                layoutResource = R.layout.item_header_layout;
                break;
            case 1:
                layoutResource = R.layout.item_first_ball_color_chooser;
                break;
            case 2:
                layoutResource = R.layout.item_board_layout;
                break;
            case 3:
                layoutResource = R.layout.item_first_row_color_chooser;
                break;
            case 4:
                layoutResource = R.layout.item_single_odd_layout;
                break;
            case 5:
                layoutResource = R.layout.item_double_odd_layout;
                break;
            case 6:
                layoutResource = R.layout.item_double_odd_layout;
                break;
            case 7:
                layoutResource = R.layout.item_margin_odd_layout;
                break;
            case 8:
                layoutResource = R.layout.item_margin_odd_layout;
                break;
            case 9:
                layoutResource = R.layout.item_web_animation_layout;
                break;
            case 99:
                layoutResource = R.layout.item_double_odd_layout;
                break;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
        OfferViewHolder holder = new OfferViewHolder(v);

        //Initialize board
        //Get display width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) holder.itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Eight balls with seven 8dp gaps plus one more 8dp margin fill the width: with
        // screenWidth 1080 and dpToPx(8) returning 24, oneBallSize is (1080 - 24 - 168) / 8 = 111.
        int screenWidth = displayMetrics.widthPixels;

        //8 balls + margin dp between them. All the elements take all available space.
        oneBallSize = (screenWidth - UIUtils.dpToPx(8) - UIUtils.dpToPx(8) * 7) / 8;

        if (viewType == 2) {
            // Height fits six rows of balls plus six 8dp gaps and 2dp; with the numbers above and
            // dpToPx(2) returning 6 it is 666 + 144 + 6 = 816 pixels.
            holder.board.getLayoutParams().height = oneBallSize * 6 + UIUtils.dpToPx(8) * 6 + UIUtils.dpToPx(2);
            holder.board.addItemDecoration(new GridMarginDecoration(v.getContext()));
            // Eight columns match the eight balls per row used in the size calculation.
            holder.board.setLayoutManager(new GridLayoutManager(v.getContext(), 8));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, final int position) {
        if (getItemViewType(position) == 2) {
            // A recycled board holder already has its adapter, so only the stored boardAdapter is
            // refreshed instead of being rebuilt; this relies on there being one board row.
            if (holder.board.getAdapter() == null) {
                holder.board.setAdapter(boardAdapter = new BoardAdapter(oneBallSize, listener));
            } else {
                boardAdapter.progressiveUpdate();
            }
        }

        if (getItemViewType(position) == 9 && !pageIsLoaded) {
            WebView w = (WebView) holder.itemView;
            w.setWebViewClient(new WebViewClient());
            w.setWebChromeClient(new WebChromeClient());
            // Overview mode with a wide viewport scales the bundled asset page to the row width.
            w.getSettings().setLoadWithOverviewMode(true);
            w.getSettings().setUseWideViewPort(true);

            w.getSettings().setJavaScriptEnabled(true);
            w.getSettings().setAllowFileAccess(true);
            w.getSettings().setDomStorageEnabled(true);

            w.loadUrl("file:///android_asset/animation_page.html");
            pageIsLoaded = true;
        }

        if (getItemViewType(position) == 99) {
            ((OddOfferItem) items.get(position)).populateCell(holder, listener);
        }

        // Header row: shows the chosen balls and wires the random, help, delete and favourite
        // buttons.
        if (getItemViewType(position) == 0) {
            populateSelectedBalls(holder);
            holder.random.setOnClickListener(view -> {
                if (listener != null) {
                    listener.randomizeBalls();
                }
            });
            // Help is only ever made visible here; in every other case its state comes from the
            // layout.
            if (listener.isRomania()) {
                holder.help.setEnabled(true);
                holder.help.setVisibility(View.VISIBLE);
            }
            holder.help.setOnClickListener(view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/ro/contact/despre-noi#/"));
                holder.itemView.getContext().startActivity(browserIntent);
            });
            // Delete is active when at least one ball or a first-drawn colour is chosen; otherwise
            // it is dimmed to 0.3 and its click handler removed, so taps do nothing.
            if ((listener.getSelectedBalls() != null && listener.getSelectedBalls().size() >= 1)
                    || (listener.getFirstColorToBeDrawn() != null && !listener.getFirstColorToBeDrawn().isEmpty())) {
                holder.delete.setAlpha(1.0f);
                holder.delete.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.clearBalls();
                    }
                });
            } else {
                holder.delete.setAlpha(0.3f);
                holder.delete.setOnClickListener(null);
            }
            holder.favourite.setOnClickListener(view -> {
                if (listener != null) {
                    listener.favouriteBalls();
                }
            });
        }

        if (getItemViewType(position) == 1) {
            ((FirstBallChooserItem) items.get(position)).populateCell(holder, listener);
        }

        if (getItemViewType(position) == 3) {
            ((ColorRowChooserItem) items.get(position)).populateCell(holder, listener);
        }

        // Types 4 to 8 bind through OfferViewBinder, so their items must implement it or the cast
        // throws ClassCastException.
        switch (getItemViewType(position)) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                ((OfferViewBinder) items.get(position)).bindView(holder, listener);
                break;
        }
    }

    /**
     * Renders the selected balls in the header's ballContent container, reusing existing child
     * TextViews, trimming surplus ones down to six and inflating more when there are more balls
     * than children.
     */
    private void populateSelectedBalls(OfferViewHolder holder) {

        List<Integer> balls = listener.getSelectedBalls();
        List<Integer> faved = listener.getFavouriteBalls();
        // Stays 1 only if every selected ball is also a favourite.
        int allFaved = 1;
        int childCount = holder.ballContent.getChildCount();
        int ballSize = balls.size();

        for (int i = 0; i < balls.size(); i++) {
            if (!faved.contains(balls.get(i))) {
                allFaved = 0;
            }
        }

        // Favourite is full strength only when the selection is non-empty, the same size as the
        // favourites and contained in them; e.g. selected [3, 9] with favourites [9, 3] qualifies,
        // while [3] with [3, 9] does not.
        if (balls.size() != 0 && balls.size() == faved.size() && allFaved == 1) {
            holder.favourite.setAlpha(1.0f);
        } else {
            holder.favourite.setAlpha(0.4f);
        }

        // Every child is first reset to a blank ball, so slots beyond the current selection show
        // empty.
        for (int i = 0; i < childCount; i++) {
            holder.ballContent.getChildAt(i).setBackgroundResource(R.drawable.drw_lucky_ball);
            ((TextView) holder.ballContent.getChildAt(i)).setText("");
        }

        // Six children are kept as blank placeholders; e.g. 8 children and 3 balls drop the last
        // two, leaving 3 filled and 3 blank.
        if (ballSize < childCount) {
            if (childCount > 6) {
                holder.ballContent.removeViews(6, childCount - 6);
            }
        }

        // Re-read because removeViews may have shrunk the container.
        childCount = holder.ballContent.getChildCount();

        for (int i = 0; i < ballSize && i < childCount; i++) {
            ((TextView) holder.ballContent.getChildAt(i)).setText(String.valueOf(balls.get(i)));
            ((TextView) holder.ballContent.getChildAt(i)).setTextColor(Color.WHITE);
            // The colour index is the number modulo 8, e.g. ball 13 uses index 5.
            holder.ballContent.getChildAt(i).setBackgroundResource(ViewUtils.colorActiveBall((balls.get(i)) % 8));
        }

        // Extra balls get new views; e.g. 4 children and 7 balls fill four and inflate three,
        // reading balls from index childCount + i.
        if (ballSize > childCount) {

            TextView newTV;

            for (int i = 0; i < ballSize - childCount; i++) {
                newTV = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.include_ball_preview, holder.ballContent, false);
                holder.ballContent.addView(newTV);
                newTV.setText(String.valueOf(balls.get(childCount + i)));
                newTV.setTextColor(Color.WHITE);
                newTV.setBackgroundResource(ViewUtils.colorActiveBall((balls.get(childCount + i)) % 8));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public void setItems(List<OfferItem> itemList) {
        this.items = itemList;
        notifyDataSetChanged();
    }

    /**
     * Forwards to the board adapter, doing nothing until a board row has been bound.
     */
    public void reverseUpdate() {
        if (boardAdapter != null) {
            boardAdapter.reverseUpdate();
        }
    }

    /**
     * Notifies each given position separately; calling it with no arguments refreshes nothing.
     */
    public void updateAdapterItem(int... position) {
        for (int pos : position) {
            notifyItemChanged(pos);
        }
    }

    /**
     * Callback that the header, choosers, board and odds rows use to read and change the player's
     * selection and its limits.
     */
    public interface GameSelectionListener {

        void showLimitNumbersInfo();

        void selectColorOfTheFirstDrawnNumber(Lucky6Color color);

        boolean isLimitForFirstColorReached();

        void showLimitColorsInfo();

        void toggleBallNumber(int ball);

        void clearBalls();

        void favouriteBalls();

        void randomizeBalls();

        boolean isGameSelected(Lucky6GameType lucky6Game, LuckyGameValue gameValue);

        void toggleLuckyGame(Lucky6GameType gameType, LuckyGameValue lucky6Game, double odd);

        boolean isNumberSelected(int ball);

        boolean isColorSelected(Lucky6Color lucky6Color6);

        boolean isNumberOfTheColorToBeDrawnFirst(int ball);

        boolean isLimitForNumbersReached();

        void deselectAllNumbersInsideVerticalColumn(int offset);

        void selectAllNumbersInsideVerticalColumn(int numberOfRows);

        boolean areAllNumbersFromVerticalColumnSelected(int i);

        List<Integer> getSelectedBalls();

        List<Lucky6Color> getFirstColorToBeDrawn();

        List<Integer> getFavouriteBalls();

        boolean isRomania();
    }

}
