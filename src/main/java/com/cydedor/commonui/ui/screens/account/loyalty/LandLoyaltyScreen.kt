/*
 * Shows a modal bottom sheet containing a circled barcode icon, a title, a barcode generated from
 * a member id, an explanation text and a closing button. The caller owns visibility:
 * LandLoyaltyScreen draws the sheet only while showSheet is true and reports every dismiss through
 * toggleSheetVisibility. BarcodeImage generates its bitmap in a coroutine and draws nothing until
 * the bitmap is ready. CircularBorderedImage builds a two-ring circle from nested clipped boxes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.loyalty

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.generateBarcodeBitmap

@Composable
fun BarcodeImage(
    barcodeValue: String,
    modifier: Modifier = Modifier,
    width: Int = 800,
    height: Int = 300
) {
    // The bitmap is remembered without a key, so when barcodeValue changes, the previous bitmap
    // stays on screen until the new one is assigned.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }

    // Keyed only on barcodeValue, so changing width or height alone does not regenerate the
    // bitmap. Here width and height are the pixel size requested from the generator, not the
    // on-screen size.
    LaunchedEffect(barcodeValue) {
        bitmapState.value = generateBarcodeBitmap(
            data = barcodeValue,
            width = width,
            height = height
        )
    }

    // While the bitmap is still null, the composable emits nothing and takes no layout space.
    bitmapState.value?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "Barcode for $barcodeValue",
            modifier = modifier.size(200.dp, 80.dp)
        )
    }
}

@Composable
fun CircularBorderedImage(
    imageRes: Int,
    borderSize: Dp = 20.dp,
    tint: Color,
    outerColor: Color,
    outerBorder: Dp = 2.dp,
    innerColor: Color,
    innerPadding: Dp = 8.dp
) {
    // Clip comes before background so the fill is circular. Padding comes after it, so a ring of
    // width outerBorder stays in outerColor around the inner box. With the values passed below,
    // the total is 20 + 16·2 + 2·2 = 56 dp.
    Box(
        modifier = Modifier
            .size(borderSize + innerPadding * 2 + outerBorder * 2) // Total size = inner circle + border
            .clip(CircleShape)
            .background(outerColor) // Outer circle border
            .padding(outerBorder),
        contentAlignment = Alignment.Center
    ) {
        // Fills what remains after the outer padding. With 56 dp total, that is 52 dp, and after
        // innerPadding of 16 dp on each side the icon gets a 20 dp square, which equals
        // borderSize.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(innerColor)
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // The tint replaces the drawable's own colours, so the icon shows in the single tint
            // colour.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "Circular image",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }
}

@Composable
fun LandLoyaltyScreen(
    showSheet: Boolean,
    lcMemberId: String,
    toggleSheetVisibility: () -> Unit
) {
    // Remembered outside the if block, so the same state object survives while the sheet is hidden
    // and shown again. skipPartiallyExpanded opens the sheet fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Hiding depends entirely on the caller flipping showSheet to false when toggleSheetVisibility
    // runs; the sheet itself never changes showSheet.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = toggleSheetVisibility,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            containerColor = MozzartAppTheme.colors.secondary
        ) {
            // Repeats the sheet's colour and top corner shape, so the content background matches
            // the container behind it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MozzartAppTheme.colors.secondary,
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    )
                    .addBottomPadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top


            ) {
                Spacer(modifier = Modifier.height(56.dp))

                // Barcode icon
                CircularBorderedImage(
                    imageRes = DrawableResources.ic_barcode,
                    borderSize = 20.dp,
                    tint = MozzartAppTheme.colors.notificationAndDividerBackground,
                    outerColor = MozzartAppTheme.colors.highlighted,
                    outerBorder = 2.dp,
                    innerColor = MozzartAppTheme.colors.tertiary,
                    innerPadding = 16.dp
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(StringResources.pay_ticket),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MozzartAppTheme.colors.notificationAndDividerBackground,
                        fontSize = 17.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ),
                        lineHeight = 24.sp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The member id is the data encoded in the barcode.
                BarcodeImage(
                    barcodeValue = lcMemberId,
                    modifier = Modifier
                        .width(250.dp)
                        .height(125.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(StringResources.pay_ticket_explanation),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.notificationAndDividerBackground,
                        fontSize = 13.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ),
                        lineHeight = 16.sp,
                        textAlign = TextAlign.Center
                    )
                )
                // A fixed 120 dp gap pushes the button toward the bottom of the sheet, since the
                // column arranges its children from the top.
                Spacer(modifier = Modifier.height(120.dp))
                // Calls the same callback as onDismissRequest, so tapping the button and swiping
                // the sheet away both take the same route.
                Button(onClick = { toggleSheetVisibility() }) {
                    Text(text = "odabrao", color = MozzartAppTheme.colors.notificationAndDividerBackground)
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
