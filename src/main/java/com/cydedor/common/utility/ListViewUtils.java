/*
 * Wires a RecyclerView with a linear or grid layout manager, optional item decorations and an
 * adapter, all through one shared setup routine.
 */
package com.cydedor.common.utility;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class ListViewUtils {

    public static void setupLinearList(Context context,
                                       RecyclerView listView,
                                       RecyclerView.Adapter adapter,
                                       RecyclerView.ItemDecoration... decorations) {
        // The default LinearLayoutManager is vertical and not reversed, so this gives the same
        // layout as setupLinearVerticalList.
        internalSetup(context, new LinearLayoutManager(context), listView, adapter, decorations);
    }

    public static void setupLinearVerticalList(Context context,
                                               RecyclerView listView,
                                               RecyclerView.Adapter adapter,
                                               RecyclerView.ItemDecoration... decorations) {
        internalSetup(context, new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), listView, adapter, decorations);
    }

    public static GridLayoutManager setupGridList(Context context,
                                                  int span,
                                                  RecyclerView listView,
                                                  RecyclerView.Adapter adapter,
                                                  RecyclerView.ItemDecoration... decorations) {
        // The manager is returned so callers can configure it further, for example with a span
        // size lookup.
        GridLayoutManager layoutManager = new GridLayoutManager(context, span);
        internalSetup(context, layoutManager, listView, adapter, decorations);
        return layoutManager;
    }

    public static void setupHorizontalGridList(Context context,
                                               int span,
                                               RecyclerView listView,
                                               RecyclerView.Adapter adapter,
                                               RecyclerView.ItemDecoration... decorations) {
        // In a horizontal grid the span counts rows, and items scroll sideways.
        internalSetup(context, new GridLayoutManager(context, span, GridLayoutManager.HORIZONTAL, false), listView, adapter, decorations);
    }

    private static void internalSetup(Context context,
                                      RecyclerView.LayoutManager layoutManager,
                                      RecyclerView listView,
                                      RecyclerView.Adapter adapter,
                                      RecyclerView.ItemDecoration... decorations) {
        // The layout manager, then the decorations, then the adapter are set, so the adapter's
        // first layout already has a manager and decorations.
        listView.setLayoutManager(layoutManager);

        // A caller can pass an explicit null varargs array; that case adds no decorations.
        if (decorations != null) {
            for (RecyclerView.ItemDecoration decoration : decorations) {
                listView.addItemDecoration(decoration);
            }
        }
        listView.setAdapter(adapter);
    }
}
