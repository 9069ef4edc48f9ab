/*
 * Kotlin Function1 that captures the filter screen's ten lists and callbacks at construction and,
 * when invoked, casts its single argument to a LazyListScope and passes it with them to
 * CasinoFilterScreenKt.buildLazyColumn. The instance holds no other state, and each invoke
 * forwards the same stored references, so the caller's lists are read only when invoke runs.
 */
package com.cydedor.casino.ui.home;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose LazyListContent for casino filter list.
 */
public final class CasinoFilterContent implements Function1 {
    public final List filters;
    public final List selectedFilters;
    public final Function0 onClearClick;
    public final Function0 onApplyClick;
    public final List providers;
    public final Function1 onProviderSelected;
    public final Function0 onShowMoreClick;
    public final Function0 onShowLessClick;
    public final List categories;
    public final Function1 onCategorySelected;

    /**
     * Arguments are purely positional: onClearClick/onApplyClick and
     * onShowMoreClick/onShowLessClick share the type Function0, so swapping either pair still
     * compiles but wires the wrong action. References are stored without copying.
     */
    public CasinoFilterContent(List list, List list2, Function0 function0, Function0 function02, List list3, Function1 function1, Function0 function03, Function0 function04, List list4, Function1 function12) {
        this.filters = list;
        this.selectedFilters = list2;
        this.onClearClick = function0;
        this.onApplyClick = function02;
        this.providers = list3;
        this.onProviderSelected = function1;
        this.onShowMoreClick = function03;
        this.onShowLessClick = function04;
        this.categories = list4;
        this.onCategorySelected = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-LazyListScope argument fails the cast with a ClassCastException. The scope goes
        // last, after the ten stored values, and buildLazyColumn's result is returned unchanged.
        return CasinoFilterScreenKt.buildLazyColumn(this.filters, this.selectedFilters, this.onClearClick, this.onApplyClick, this.providers, this.onProviderSelected, this.onShowMoreClick, this.onShowLessClick, this.categories, this.onCategorySelected, (LazyListScope) obj);
    }
}
