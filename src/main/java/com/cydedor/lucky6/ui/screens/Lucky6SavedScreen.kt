/*
 * Renders the Lucky 6 list of saved number combinations in Jetpack Compose. Lucky6SavedHolder lays
 * a background image under a themed column and wraps the list in a header bar that holds a title,
 * a count badge and a close button. Lucky6SavedScreen requests the saved data once when it enters
 * composition, then shows each combination as a Lucky6SavedItem, followed by a clover-image
 * footer. The screen keeps no state of its own: it draws the list and count it is given and
 * reports taps through the lambdas, so any change appears only after the caller passes new data.
 */
package com.cydedor.lucky6.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.lucky6.LuckyDrawables
import com.cydedor.lucky6.ui.base.Ball
import com.cydedor.lucky6.ui.base.BottomCloverImages
import com.cydedor.lucky6.ui.base.getBallColor

/**
 * Passes every callback through to the header and the list unchanged. The badge shows savedCount
 * exactly as given and is never derived from combinations.size, so keeping the two in step is up
 * to the caller.
 */
@Composable
fun Lucky6SavedHolder(
    savedCount: Int,
    showBottomImages: Boolean,
    combinations: List<NumbersCombinationData>,
    getLuckySaved: () -> Unit,
    toggleShowSaved: () -> Unit,
    setMostFavoriteCombination: (NumbersCombinationData) -> Unit,
    playSavedCombination: (NumbersCombinationData) -> Unit,
    deleteFavoriteCombination: (Long) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Box draws its children in order, so the Column below paints over this image, and the
        // image shows only where the theme's secondary colour lets it through.
        Image(
            painter = painterResource(LuckyDrawables.bg_lucky),
            contentDescription = "bg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.secondary),
        ) {

            // The list is passed as the header's trailing content lambda, so it is placed under
            // the header bar; the close button calls toggleShowSaved.
            LuckySavedPageHeader(
                title = stringResource(StringResources.my_combinations),
                count = savedCount,
                onClose = toggleShowSaved
            ) {
                Lucky6SavedScreen(
                    showBottomImages = showBottomImages,
                    combinations = combinations,
                    getLuckySaved = getLuckySaved,
                    setMostFavoriteCombination = setMostFavoriteCombination,
                    playSavedCombination = playSavedCombination,
                    deleteFavoriteCombination = deleteFavoriteCombination
                )
            }

        }
    }
}

@Composable
fun Lucky6SavedScreen(
    showBottomImages: Boolean,
    combinations: List<NumbersCombinationData>,
    getLuckySaved: () -> Unit,
    setMostFavoriteCombination: (NumbersCombinationData) -> Unit,
    playSavedCombination: (NumbersCombinationData) -> Unit,
    deleteFavoriteCombination: (Long) -> Unit
) {
    // The key is the constant true, so recomposition never restarts this effect and getLuckySaved
    // runs once each time the screen enters composition, for example each time the saved view is
    // opened again.
    LaunchedEffect(true) {
        getLuckySaved()
    }

    Column(modifier = Modifier.fillMaxSize()) {

        Card(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors().copy(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            ),
            border = BorderStroke(1.dp, MozzartAppTheme.colors.tertiary)
        ) {
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Keys must be unique within the LazyColumn, and Compose throws on a duplicate, so two
            // combinations with the same id would crash the list. Stable id keys let each row's
            // state follow its combination when a delete shifts the list. Each row's lambdas
            // capture that row's combination, so a tap always acts on the item it was drawn for.
            items(
                items = combinations,
                key = { it.id },
                contentType = { "saved" },
            ) { combination ->
                Lucky6SavedItem(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .fillMaxWidth(),
                    combination = combination,
                    onSetFavorite = {
                        setMostFavoriteCombination(combination)
                    },
                    playSavedCombination = {
                        playSavedCombination(combination)
                    },
                    onDelete = {
                        deleteFavoriteCombination(combination.id)
                    }
                )
            }
            // trailing item with the bottom images
            item(key = "bottom_images") {
                // The footer's string key cannot clash with the combination keys, because
                // deleteFavoriteCombination shows those ids are Long values and a Long never
                // equals a String.
                BottomCloverImages(showBottomImages)
            }
        }
    }
}

/**
 * The whole row is clickable and plays the combination. The icon buttons consume their own taps,
 * so favouriting or deleting does not also start play.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Lucky6SavedItem(
    modifier: Modifier = Modifier,
    combination: NumbersCombinationData,
    onSetFavorite: () -> Unit,
    playSavedCombination: () -> Unit,
    onDelete: () -> Unit
) {

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors().copy(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(1.dp, MozzartAppTheme.colors.tertiary)
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = playSavedCombination)
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the balls whatever width the icon Row leaves over, and the 40dp end
            // padding keeps a gap before the icons. Balls that do not fit wrap onto a new line,
            // spaced 8dp both ways.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .padding(end = 40.dp)
                    .weight(1f)
            ) {
                // Each number is drawn as a 32dp ball. Its colour index is (number - 1) % 8, so 1
                // gives 0, 8 gives 7 and 9 gives 0 again. Numbers that are eight apart therefore
                // share a colour, and fill and border use the same colour.
                combination.combination.forEach { number ->
                    val numInt = number
                    Ball(
                        item = numInt.toString(),
                        color = getBallColor(
                            (numInt - 1) % 8,
                            lucky6Colors = MozzartAppTheme.colors.lucky6
                        ),
                        borderColor = getBallColor(
                            (numInt - 1) % 8,
                            lucky6Colors = MozzartAppTheme.colors.lucky6
                        ),
                        modifier = Modifier.size(32.dp),
                        onClick = { }
                    )
                }
            }

            Row {
                IconButton(
                    onClick = onSetFavorite,
                    modifier = Modifier
                        .size(32.dp),
                ) {
                    // The drawable follows isFavoriteCombination. Tapping only reports the
                    // combination through setMostFavoriteCombination, so the icon changes only
                    // when the caller supplies updated data. Color.Unspecified keeps the
                    // drawable's own colours.
                    Icon(
                        painter = painterResource(
                            (if (combination.isFavoriteCombination) DrawableResources.ic_selected else LuckyDrawables.ic_selected_not)
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                // Only the combination's id is passed up. The row disappears only when the caller
                // removes it from the list.
                IconButton(
                    onClick = onDelete,
                    modifier = Modifier
                        .size(32.dp)
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(DrawableResources.ic_delete),
                        contentDescription = "Delete",
                        tint = Color.Unspecified // preserve original icon color
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

/**
 * Draws a 40dp bar in the theme's tertiary colour and places content below it. The column fills
 * the whole size, so the content gets the space that is left.
 */
@Composable
private fun LuckySavedPageHeader(
    title: String,
    count: Int,
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The Box lets the close button align to the end of the bar on its own, apart from the
        // title Row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.tertiary)
        ) {
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 8.dp)
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(
                            com.cydedor.commonui.Font.proximanova_regular
                        )
                    ),
                    fontWeight = FontWeight.SemiBold
                )

                // Reuses Ball as a 24dp count badge. Padding comes before size, so it adds a gap
                // beside the title outside the 24dp circle. Its click handler does nothing.
                Ball(
                    item = count.toString(),
                    color = MozzartAppTheme.colors.highlighted,
                    borderColor = MozzartAppTheme.colors.highlighted,
                    textColor = MozzartAppTheme.colors.secondaryText,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    fontSize = 12.sp,
                    onClick = { },
                )
            }

            // Close button at the end of the header
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterEnd)
            ) {
                // With Color.Unspecified the Material Close vector is drawn in its own fill
                // colour, not the surrounding content colour.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    tint = Color.Unspecified
                )
            }
        }

        // The caller's content is composed after the bar, so it always sits under the header and
        // never behind it.
        content()
    }
}
