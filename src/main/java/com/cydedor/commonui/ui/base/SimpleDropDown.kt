/*
 * Composables for a simple dropdown list. SimpleDropDown passes its expanded flag as the
 * visibility of an animated container and stacks the caller's items in a top-aligned column.
 * SimpleDropDownItem is one full-width clickable row that tints itself when selected. The caller
 * owns the expanded and selected state and must update them from the item click callbacks, because
 * neither composable changes them itself.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cydedor.commonui.ui.screens.account.views.dropDown.base.AnimatedDropDown
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun SimpleDropDown(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    Content: @Composable ColumnScope.() -> Unit
) {
   // The caller's modifier comes first in the chain, and the height is then fixed to the content's
   // maximum intrinsic height.
   AnimatedDropDown(
       modifier = Modifier
           .then(modifier)
           .height(IntrinsicSize.Max),
       visible = expanded,
       content = {
           Column(
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start,
           ){
               Content()
           }
       }
   )
}

@Composable
fun SimpleDropDownItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    selected: Boolean,
    content: @Composable RowScope.() -> Unit
) {

    // A selected row gets the theme's tertiary colour at 10% alpha; an unselected row gets white.
    val bgColor = if (selected) {
        MozzartAppTheme.colors.tertiary.copy(0.1F)
    } else {
        Color.White
    }
    // Background and click handling come before padding, so the padded area is also tinted and
    // clickable. The end padding is larger than the other sides.
    Row(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .background(bgColor)
            .clickable {
                onClick()
            }
            .padding(
                start = DefaultSpacers.large,
                end = DefaultSpacers.reallyBig,
                top = DefaultSpacers.large,
                bottom = DefaultSpacers.large
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
