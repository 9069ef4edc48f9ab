package com.cydedor.sportresults;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for SparseArray.
 */
public final class SparseArrayUtils {

    private SparseArrayUtils() {
    }

    /** The values of the array in key order; an empty list for null. */
    public static <T> List<T> asList(SparseArray<T> sparseArray) {
        List<T> list = new ArrayList<>();
        if (sparseArray != null) {
            // valueAt walks keys in ascending order, so list index i is the i-th smallest key, not
            // the key itself.
            for (int i = 0; i < sparseArray.size(); i++) {
                list.add(sparseArray.valueAt(i));
            }
        }
        return list;
    }
}
