/*
 * Shows a full-screen list of saved lotto number combinations under a header with a close icon.
 * LottoSavedScreen lays out the header and a lazy list, then wraps each NumbersCombinationData
 * into row-level callbacks. LottoSavedElement draws one row: number balls coloured per number, a
 * favourite icon and a delete icon. The screen holds no state of its own. It reads lottoSaved and
 * passes every tap up through its lambdas, so rows change only when the caller supplies new data.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.mybets.theme.getLottoBallColor
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.lotto.LottoDrawables
import com.cydedor.lotto.LottoStrings
import com.cydedor.lotto.base.LottoBall

/**
 * Draws one saved combination: a caption with index shown exactly as passed, then a row whose
 * whole surface plays the combination. The row's two icons each run their own action instead.
 */
@Composable
private fun LottoSavedElement(
    index: Int,
    combination: NumbersCombinationData,
    onSelect: () -> Unit,
    playSavedCombination: () -> Unit,
    onDelete: () -> Unit
) {
    val family = FontFamily(Font(Font2.proximanova_regular))
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.fillMaxWidth().height(4.dp))

        Text(
            text = stringResource(LottoStrings.saved_combination_n, index),
            modifier = Modifier.padding(start = 14.dp),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = family,
            fontWeight = FontWeight.Normal
        )

        Spacer(modifier = Modifier.fillMaxWidth().height(2.dp))

        // Modifier order matters here. Clickable comes first, so the tap area includes the outer
        // 6dp inset. The background is applied after that inset, so the 6dp margin stays
        // transparent while the inner padding is filled with the primary colour.
        Row(
            modifier = Modifier
                .clickable { playSavedCombination() }
                .padding(horizontal = 6.dp)
                .background(MozzartAppTheme.colors.primary)
                .padding(start = 8.dp, top = 8.dp, end = 18.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {


            FlowRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)

            ) {
                // A null combination draws no balls, but the row and both icons still appear.
                combination.combination?.forEach {
                        // The ball colour comes from the number itself through getLottoBallColor,
                        // with tertiary as the fallback colour.
                        val backgroundColor = getLottoBallColor(
                            it.toInt(),
                            greekTomboColors = MozzartAppTheme.colors.greekTombo,
                            defaultColor = MozzartAppTheme.colors.tertiary
                        )
                        // The ball gets an empty click handler, so it has no tap action of its
                        // own.
                        LottoBall(
                            modifier = Modifier.width(46.dp),
                            item = it.toString(),
                            border = MozzartAppTheme.colors.tertiary,
                            primary = backgroundColor
                        ) {}
                    }
            }



            Spacer(modifier = Modifier.width(24.dp))
            // The icon reflects isFavoriteCombination. Its own clickable sits inside the row's
            // clickable, so a tap here runs onSelect rather than playing the combination.
            Image(
                painter =  painterResource( if(combination.isFavoriteCombination) DrawableResources.ic_selected else {
                    LottoDrawables.ic_selected_not
                } ),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        onSelect()
                    }
            )
            Spacer(modifier = Modifier.width(24.dp))
            // A tap on the cancel icon runs onDelete instead of the row's play action, for the
            // same nesting reason.
            Image(
                painter = painterResource(LottoDrawables.ic_cancel_alt),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        onDelete()
                    }
            )
        }
    }
}


/**
 * Header row with the title on the left, a 12dp close icon on the right and a primary-coloured
 * divider underneath.
 */
@Composable
private fun LottoSavedHeader(
    onClose: () -> Unit
) {
    val family = FontFamily(Font(Font2.proximanova_regular))
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both children are aligned inside a single 16dp-padded box, so the title and close icon
        // share one line rather than stacking.
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.TopStart) {
            Text(
                text = stringResource(LottoStrings.saved_combinations),
                modifier = Modifier.align(Alignment.CenterStart),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = family,
                )
            )
            Image(
                painter = painterResource(LottoDrawables.ic_cancel),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        onClose()
                    }
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            color = MozzartAppTheme.colors.primary
        )
    }
}


/**
 * Entry point for the saved-combinations view. Each callback receives the tapped item, and closing
 * is delegated to toggleShowSaved.
 */
@Composable
fun LottoSavedScreen(
    toggleShowSaved: () -> Unit,
    lottoSaved: List<NumbersCombinationData>?,
    setFavoriteCombination: (NumbersCombinationData) -> Unit,
    playSavedCombination: (NumbersCombinationData) -> Unit,
    deleteFavoriteCombination: (NumbersCombinationData) -> Unit
){
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The header's close icon only calls toggleShowSaved, so hiding this screen depends on the
        // caller flipping its own flag.
        LottoSavedHeader {
            toggleShowSaved()
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            item("explanation") {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                }
            }

            // A null list is treated as empty, leaving just the header and the two keyed items.
            val list = lottoSaved ?: listOf()

            // Captions count from 1: the third item in the list is passed index 2 and shows 3.
            itemsIndexed(list) { index, item ->
                LottoSavedElement(index + 1,
                    item,
                    onSelect = {
                        if (!item.isFavoriteCombination) {
                            // Favourite is only forwarded when the item is not already one, so
                            // tapping a filled icon does nothing and cannot unset it from this
                            // screen.
                            setFavoriteCombination(item)
                        }
                    },
                    playSavedCombination = {
                        playSavedCombination(item)
                    },
                    onDelete = {
                        deleteFavoriteCombination(item)
                    })
            }

            item("spacer") {
            }
        }
    }
}
