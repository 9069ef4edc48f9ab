/*
 * Draws the top bar of a payment screen: a back arrow on the left, then either a fixed title or a
 * horizontally scrolling row of payment method names, with a 1dp divider underneath. The caller
 * owns the list, the selection and the language, and gets clicks back through onBackClick and
 * onMethodClick. Only the list's scroll state lives here. Each time the selection changes, an
 * effect scrolls the row to it, and the selected name is drawn fully opaque with a highlighted
 * underline.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.centerItem
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData

@Composable
fun PaymentTopNavigation(
    title: Int?,
    currentLanguage: String,
    paymentList: List<PaymentMethodData>,
    selectedMethod: PaymentMethodData?,
    onBackClick: () -> Unit,
    onMethodClick: (PaymentMethodData) -> Unit
) {
    // This one state object is given to the LazyRow below, so the effect can scroll the same list
    // that is drawn; the argument is taken as the initial first-visible index.
    val lazyState = rememberLazyListState(paymentList.size)

    // Runs on first composition and again each time selectedMethod changes, cancelling a scroll
    // still running for the previous key; a change to paymentList alone does not restart it.
    LaunchedEffect(selectedMethod) {
        // indexOf compares with equals, so a null selection or one missing from the list gives -1
        // and nothing scrolls; picking the third method gives index 2, which is passed to
        // centerItem.
        paymentList.indexOf(selectedMethod).let { index ->
            if (index >= 0) {
                lazyState.centerItem(index, 16)
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All three refs are created, but only one of titleView and list is ever placed,
            // depending on whether title is null.
            val (titleView, backIcon, list) = createRefs()

            // The empty content description gives the back arrow no spoken label.
            Image(
                painter = painterResource(R.drawable.ic_arrow_left_white),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(backIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The arrow ends where the title or the method list begins
                        end.linkTo(if (title != null) titleView.start else list.start)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onBackClick() }
                    .padding(21.dp)
            )
            // The let block ends in Text, which returns Unit (non-null), so the run branch below
            // runs only when title is null: a screen shows either the title or the method row,
            // never both.
            title?.let {
                Text(
                    modifier = Modifier.constrainAs(titleView) {
                        start.linkTo(backIcon.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    text = stringResource(it),
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )

            } ?: run {
                LazyRow(
                    modifier = Modifier
                        .constrainAs(list) {
                            start.linkTo(backIcon.end)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // Both dimensions follow the constraints, so the row spans from the
                            // arrow's end to the parent's end and takes the layout's height, which
                            // the padded arrow sets.
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                    state = lazyState,
                    contentPadding = PaddingValues(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // Keys must be unique in a lazy list, so two methods with the same type would
                    // fail at layout time; keying by type keeps each item's remembered name
                    // attached to its method when the list reorders.
                    items(
                        count = paymentList.size,
                        key = { index -> paymentList[index].type },
                        contentType = { null }
                    ) { index ->
                        val method = paymentList[index]
                        // Recomputed only when the language or the method changes. With no title
                        // entry for currentLanguage, or a null title list, the label is empty.
                        val paymentName = remember(currentLanguage, method) {
                            method.title?.firstOrNull { data ->
                                data.languageCode == currentLanguage
                            }?.description?.toString().orEmpty()
                        }

                        // Intrinsic max width makes the box exactly as wide as its label, so the
                        // full-width underline below matches the text width rather than the row.
                        Box(
                            modifier = Modifier
                                .width(IntrinsicSize.Max)
                                .fillMaxHeight(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier
                                    .clickable {
                                        // Only the text is clickable; the click is passed straight
                                        // up, and the highlight changes only when the caller sends
                                        // back a new selectedMethod.
                                        onMethodClick(method)
                                    }
                                    .align(Alignment.Center),
                                text = paymentName,
                                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.White.copy(alpha = if (selectedMethod == method) 1f else 0.6f)
                            )
                            // Unselected items keep a transparent 2dp underline, so every item has
                            // the same height and the row does not shift when the selection moves.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .align(Alignment.BottomCenter)
                                    .background(
                                        color = if (method == selectedMethod)
                                            MozzartAppTheme.colors.highlighted
                                        else
                                            Color.Transparent,
                                        shape = RoundedCornerShape(100.dp)
                                    )
                            )
                        }
                    }
                }
            }
        }
        // Drawn below the whole ConstraintLayout, so the divider shows in both the title and the
        // list layouts.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MozzartAppTheme.colors.primary)
        )
    }
}
