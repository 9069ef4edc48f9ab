/*
 * Static helpers that wire up a RecyclerView in one call. Each helper builds a layout manager: a
 * vertical or horizontal list, a grid, or a vertical staggered grid. It passes that manager to
 * internalSetup with the adapter and decorations, then returns the manager so the caller can keep
 * using it.
 */
package com.cydedor.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerAdapterCreator {

    public static LinearLayoutManager setupVerticalList(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration... itemDecorations) {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        internalSetup(llm, recyclerView, adapter, itemDecorations);
        return llm;
    }

    public static LinearLayoutManager setupHorizontalList(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration... itemDecorations) {
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        internalSetup(llm, recyclerView, adapter, itemDecorations);
        return llm;
    }

    /**
     * spanCount sets the number of columns in the vertical grid.
     */
    public static GridLayoutManager setupVerticalGridList(Context context, int spanCount, RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration... itemDecorations) {
        GridLayoutManager glm = new GridLayoutManager(context, spanCount);
        internalSetup(glm, recyclerView, adapter, itemDecorations);
        return glm;
    }

    public static StaggeredGridLayoutManager setupVerticalStaggeredList(int spanCount,
                                                                        RecyclerView recyclerView,
                                                                        RecyclerView.Adapter adapter,
                                                                        RecyclerView.ItemDecoration... decorations) {
        // The staggered grid needs no Context; it lays out spanCount columns vertically.
        StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        internalSetup(sglm, recyclerView, adapter, decorations);
        return sglm;
    }


    /**
     * Attaches the layout manager first, then each decoration in the order given, then the
     * adapter. Decorations stack, so calling this again on the same view adds them a second time.
     */
    private static void internalSetup(RecyclerView.LayoutManager layoutManager,
                                      RecyclerView recyclerView,
                                      RecyclerView.Adapter adapter,
                                      RecyclerView.ItemDecoration... decorations) {
        recyclerView.setLayoutManager(layoutManager);

        // The varargs array is empty when no decoration is passed; this check covers an explicit
        // null array.
        if (decorations != null) {
            for (RecyclerView.ItemDecoration decor : decorations) {
                recyclerView.addItemDecoration(decor);
            }
        }

        recyclerView.setAdapter(adapter);
    }
}
