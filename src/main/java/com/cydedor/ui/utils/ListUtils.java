package com.cydedor.ui.utils;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The array's values in key order. */
    public static <T> List<T> sparseArrayToList(LongSparseArray<T> array) {
        // LongSparseArray keeps its keys sorted, so index order is key order; an empty array gives
        // an empty list.
        List<T> list = new ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++) {
            list.add(array.valueAt(i));
        }
        return list;
    }
}
