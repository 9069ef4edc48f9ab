/*
 * Holds a fixed set of composable content blocks, grouped by screen area, that callers pass into
 * AnimatedVisibility, lazy list items and other composable slots. Each block is an object
 * property, so it is built once, when its holder object is first used, and the same instance is
 * reused on every recomposition. Blocks with a receiver are typed Function3 of their scope, the
 * composer and the runtime's change flags, and are only cast through singletonOf. Blocks without a
 * receiver are Function2 values wrapped in composableLambdaInstance with tracking turned off.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.screens.sportbet.SearchInfoLabel
import com.cydedor.commonui.ui.screens.sportbet.SearchSection
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Each nested object is initialised on its own first access, so using one screen's blocks never
 * builds another screen's. Since every value here is stable content with no captured state,
 * callers get back the same instance each time and Compose can compare it as unchanged.
 */
object ComposableSingletons {

    /**
     * Content for the search screen: a hint panel for AnimatedVisibility and a trailing spacer for
     * the result list.
     */
    object SearchOfferComponents {

        /**
         * Draws a section title, then two info labels, each followed by a full-width gap. The
         * start padding follows the theme spacer, while the end padding is a fixed 20dp. The
         * AnimatedVisibilityScope receiver is unused, but it has to be that type to fit
         * AnimatedVisibility's content parameter.
         */
        internal val searchHints: Function3<
                AnimatedVisibilityScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -1212805910) @Composable { AnimatedVisibilityScope: AnimatedVisibilityScope ->
                Column(
                    modifier = Modifier.padding(
                        start = DefaultSpacers.large,
                        end = 20.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // stringResource reads the current configuration, so the hint text follows
                    // locale changes on the next recomposition.
                    SearchSection(
                        stringResource(StringResources.hints)
                    )

                    Spacer(
                        modifier = Modifier.fillMaxWidth()
                            .height(DefaultSpacers.large)
                    )

                    SearchInfoLabel(
                        stringResource(StringResources.fast_search_info_label)
                    )

                    Spacer(
                        modifier = Modifier.fillMaxWidth()
                            .height(DefaultSpacers.large)
                    )

                    SearchInfoLabel(
                        stringResource(StringResources.at_least_three_characters)
                    )

                    // Swapping the modifier order from the spacers above gives the same size,
                    // because height and fillMaxWidth each constrain a different axis. This one
                    // leaves 24dp below the last label.
                    Spacer(
                        modifier = Modifier.height(24.dp)
                            .fillMaxWidth()
                    )
                }
            }

        /**
         * A lazy item that is 60dp tall with no width set, so it adds blank scroll room after the
         * last result and draws nothing.
         */
        internal val bottomSpacer: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -712992791) @Composable { LazyItemScope: LazyItemScope ->
                Spacer(
                    modifier = Modifier.height(60.dp)
                )
            }
    }

    /**
     * Content for the special offer list: divider and loader items, plus two loading strips for
     * AnimatedVisibility.
     */
    object SpecialOfferComponents {

        /**
         * A thin divider in the theme's primary colour, used as a whole lazy item. lambda3 draws
         * the same divider.
         */
        internal val lambda1: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -1106723310) @Composable { LazyItemScope: LazyItemScope ->
                HorizontalDivider(color = MozzartAppTheme.colors.primary)
            }

        /**
         * Shows a ProgressLoader with its default size and no modifier, as a whole lazy item.
         */
        internal val lambda2: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -55757033) @Composable { LazyItemScope: LazyItemScope ->
                ProgressLoader()
            }

        internal val lambda3: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -1459246343) @Composable { LazyItemScope: LazyItemScope ->
                HorizontalDivider(color = MozzartAppTheme.colors.primary)
            }

        /**
         * The background comes before the padding in the chain, so the primary colour also fills
         * the 4dp above and below the loader. The strip's height is the loader's height plus 8dp,
         * and the 18dp indicator is centred in it.
         */
        internal val lambda4: Function3<
                AnimatedVisibilityScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -1617878242) @Composable { AnimatedVisibilityScope: AnimatedVisibilityScope ->
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
                    .padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
                    ProgressLoader(indicatorSize = 18.dp)
                }
            }

        /**
         * Draws the same full-width primary strip with an 18dp centred loader as lambda4.
         */
        internal val lambda5: Function3<
                AnimatedVisibilityScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                123358496) @Composable { AnimatedVisibilityScope: AnimatedVisibilityScope ->
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
                    .padding(vertical = 4.dp), contentAlignment = Alignment.Center) {
                    ProgressLoader(indicatorSize = 18.dp)
                }
            }
    }

    /**
     * Slot fillers and list items for the sport list: empty contents, a live label, and items for
     * loading, empty results and trailing space.
     */
    object SportListComponents {

        /**
         * Renders nothing. Passing it where a composable slot is required fills the slot with no
         * visible content. The same holds for lambda2, emptyAnimatedContent and lambda8 below.
         */
        internal val lambda1: Function2<
                Composer,
                Int,
                Unit> =
            composableLambdaInstance(
                -115589823, false) @Composable {
            } as Function2<Composer, Int, Unit>

        internal val lambda2: Function2<
                Composer,
                Int,
                Unit> =
            composableLambdaInstance(
                969768002, false) @Composable {
            } as Function2<Composer, Int, Unit>

        internal val emptyAnimatedContent: Function3<
                AnimatedVisibilityScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -195041932) @Composable { AnimatedVisibilityScope: AnimatedVisibilityScope ->

            }

        /**
         * The label is a fixed literal rather than a string resource, so it does not change with
         * the locale. The 64dp width includes the small spacer on every side, so the text gets
         * 64dp minus twice DefaultSpacers.small and is centred in that space.
         */
        internal val liveLabel: Function2<
                Composer,
                Int,
                Unit> =
            composableLambdaInstance(
                -310017409, false) @Composable {
                Text(
                    "Uzivo",
                    modifier = Modifier.width(64.dp)
                        .padding(DefaultSpacers.small),
                    color = MozzartAppTheme.colors.primaryText,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            } as Function2<Composer, Int, Unit>

        /**
         * Padding is applied before fillMaxWidth, so the loader fills what is left after 16dp on
         * each side. In a 360dp wide list, that leaves 328dp.
         */
        internal val loaderItem: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                22409143) @Composable { LazyItemScope: LazyItemScope ->
                ProgressLoader(modifier = Modifier.padding(16.dp)
                    .fillMaxWidth())
            }

        /**
         * EmptySportResults is called with the item scope as its receiver, which it needs to be
         * callable here.
         */
        internal val emptySportResultsItem: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -1390740256) @Composable { LazyItemScope: LazyItemScope ->
                LazyItemScope.EmptySportResults()
            }

        /**
         * The height is ten times DefaultSpacers.reallyBig, so with reallyBig at 30dp the item is
         * 300dp tall, full width and blank.
         */
        internal val bottomSpacerItem: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                648937241) @Composable { LazyItemScope: LazyItemScope ->
                Spacer(
                    modifier = Modifier.fillMaxWidth()
                        .height(DefaultSpacers.reallyBig * 10)
                )
            }

        internal val lambda8: Function2<
                Composer,
                Int,
                Unit> =
            composableLambdaInstance(
                -1649717675, false) @Composable {

            } as Function2<Composer, Int, Unit>
    }

    /**
     * List content for the live bet screen.
     */
    object LiveBetScreen {


        /**
         * fillMaxWidth makes the row span the list, the top padding pushes the text down 24dp, and
         * wrapContentSize then measures the text at its own width and centres it horizontally at
         * the top. The colour is fixed to white rather than taken from the theme. The font family
         * is built from the Font2 resource on each composition.
         */
        internal val noSimilarResultsText: Function3<
                LazyItemScope,
                Composer,
                Int,
                Unit> =
            singletonOf(
                -466227258) @Composable { LazyItemScope: LazyItemScope ->
                Text(
                    stringResource(StringResources.no_similar_results),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .wrapContentSize(Alignment.TopCenter),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }

    }

}

/**
 * The compose compiler already makes a `@Composable` block a ComposableLambda of its own; wrapped in
 * a second one, the outer one's call checks the block's arity (a ComposableLambda reports 2) and
 * refuses it. The singletons taking a receiver hand their block on as it is, typed unchecked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun <T> singletonOf(key: Int, block: Any): T = block as T
