/*
 * Base for paginated transaction screens. It binds the shared pagination and pull-to-refresh
 * views, and turns refresh gestures and previous/next taps into calls to the subclass's reloadData
 * with a page number. showPaginationInfo stores the neighbouring page numbers as button tags, and
 * the shared click handler later reads them, so it has to run before the buttons lead anywhere but
 * page 1.
 */
package com.cydedor.common.screens.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydedor.common.R;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.models.transactions.Pagination;

import java.util.Locale;

public abstract class BaseTransactionActivity extends RootActivity {

    protected View bottomPagination;
    protected SwipeRefreshLayout refreshLayout;
    protected Button previous;
    protected Button next;
    protected TextView pageCountIndex;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Must run after a layout containing these ids is set. Otherwise findViewById returns null and
     * setting the refresh listener throws. A refresh always reloads page 1.
     */
    protected void bindViews() {
        bottomPagination = findViewById(R.id.bottom_pagination);
        refreshLayout = findViewById(R.id.refresh_layout);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        pageCountIndex = findViewById(R.id.page_count_index);
        refreshLayout.setOnRefreshListener(() -> reloadData(1));
        previous.setOnClickListener(this::addButtonListener);
        next.setOnClickListener(this::addButtonListener);

    }

    private void addButtonListener(final View pressedButton) {
        // A button with no tag yet, because showPaginationInfo has not run, falls back to page 1.
        reloadData(pressedButton.getTag() == null ? 1 : (int) pressedButton.getTag());
    }

    protected void showBottomPaginationLayout() {
        if (bottomPagination != null) {
            bottomPagination.setVisibility(View.VISIBLE);
        }
    }

    protected void hideBottomPagination() {
        if (bottomPagination != null) {
            bottomPagination.setVisibility(View.GONE);
        }
    }

    protected void hideLoader() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Does nothing before bindViews has found the pagination view. Example: page 3 of 5 shows
     * "3/5", enables both buttons, and tags previous with 2 and next with 4. On page 5 of 5, next
     * is disabled but still tagged 6.
     */
    protected void showPaginationInfo(Pagination pagination) {
        if (bottomPagination != null) {

            pageCountIndex.setText(String.format(Locale.getDefault(), "%d/%d", pagination.getCurrentPage(), pagination.getNumberOfPages()));

            if (pagination.getCurrentPage() == 1) {
                previous.setEnabled(false);
            } else {
                previous.setEnabled(true);
            }
            previous.setTag(pagination.getCurrentPage() - 1);

            if (pagination.getCurrentPage() == pagination.getNumberOfPages()) {
                next.setEnabled(false);
            } else {
                next.setEnabled(true);
            }
            next.setTag(pagination.getCurrentPage() + 1);
        }
    }

    protected abstract void reloadData(int pageNumber);
}
