/*
 * Holds one set of list-building inputs and replays them into a Compose lazy list. The constructor
 * stores its nine arguments in public final fields in parameter order. invoke casts its argument
 * to LazyListScope and passes all nine fields plus that scope to JackpotContentKt.addMatchItems,
 * returning whatever that returns. Any other argument type makes invoke throw ClassCastException.
 */
package com.cydedor.jackpotmillionaire.views;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

import com.cydedor.commonui.ui.theme.AppThemeColors;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JackpotContentRenderer implements Function1 {

    public final List items;

    public final Map labels;

    public final int columns;

    public final Function2 itemContent;

    public final AppThemeColors colors;

    public final Function0 onRetry;

    public final Modifier modifier;

    public final double scale;

    public final String title;

    public JackpotContentRenderer(List list, Map map, int i, Function2 function2, AppThemeColors appThemeColors, Function0 function0, Modifier modifier, double d, String str) {
        this.items = list;
        this.labels = map;
        this.columns = i;
        this.itemContent = function2;
        this.colors = appThemeColors;
        this.onRetry = function0;
        this.modifier = modifier;
        this.scale = d;
        this.title = str;

    }

    @Override //kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The nine stored values go in constructor order, with the cast scope as the last
        // argument.
        return JackpotContentKt.addMatchItems(this.items, this.labels, this.columns, this.itemContent, this.colors, this.onRetry, this.modifier, this.scale, this.title, (LazyListScope) obj);
    }
}
