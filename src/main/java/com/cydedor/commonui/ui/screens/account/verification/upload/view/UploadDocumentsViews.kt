/*
 * Compose pieces for a document-upload screen: a tappable "add another" prompt, a pill-shaped
 * upload button that states the file-type and size limits, and a list of uploaded images shown as
 * cards. ListOfUploadedImages gives each item's list position to the private UploadedItem.
 * UploadedItem hands that position back through onImageRemove when its close icon is tapped, so
 * the caller owns the list and decides what removal does. Nothing here holds state except a
 * remembered interaction source; every view is driven by its parameters.
 */
package com.cydedor.commonui.ui.screens.account.verification.upload.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UploadedImageBitmap
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun AddAnotherDocument(onClick: () -> Unit) {
    // Remembered so the same source survives recomposition; with indication = null below, tapping
    // anywhere in the column fires onClick without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DrawableResources.ic_add_another),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(StringResources.add_another_document),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun ListOfUploadedImages(
    listOfImages: List<UploadedImageBitmap>,
    onImageRemove: (Int) -> Unit,
) {
    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index passed on is the item's position in listOfImages at this composition, so
        // onImageRemove has to resolve it against that same list. A 16dp spacer follows every
        // item, the last one included.
        listOfImages.forEachIndexed { index, item ->
            UploadedItem(index, item, onImageRemove)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun UploadDocumentButton(onClick: () -> Unit) {
    // Modifier order matters: clip comes before clickable and background, so both the ripple and
    // the fill take the 100dp-rounded pill shape. Padding comes last, so it sits inside the
    // tappable, coloured area.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(100.dp))
            .clickable(onClick = onClick)
            .background(MozzartAppTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this label only the width left after the size label is measured, so the
        // file-types text is the one that ellipsizes on narrow screens.
        Text(
            text = stringResource(StringResources.supported_file_types),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(StringResources.max_upload_size),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Draws one card in two stacked parts, a header with rounded top corners and a preview with
 * rounded bottom corners, which together read as a single rounded card.
 */
@Composable
private fun UploadedItem(
    index: Int,
    item: UploadedImageBitmap,
    onImageRemove: (Int) -> Unit,
) {
    // Read here because ImageRequest.Builder below needs a Context.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .background(MozzartAppTheme.colors.primary)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null name shows as empty text; the file-type label does the same.
            Text(
                text = item.name ?: "",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = item.fileType ?: "",
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // TopEnd alignment lays the close button over the top-right corner of the preview instead
        // of placing it beside the preview.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentSize(),
            contentAlignment = Alignment.TopEnd,
        ) {
            val bitmapData = item.image

            // Coil loads item.image asynchronously, with the decoded size limited by size(1200,
            // 1200). The placeholder drawable shows until the load completes.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(data = bitmapData)
                    .size(1200, 1200)
                    .placeholder(DrawableResources.ic_empty_payment_holder)
                    .build()
            )

            // Crop fills the fixed 220dp height and cuts off any overflow. The bottom-only
            // rounding matches the header's top-only rounding.
            Image(
                painter = painter,
                contentDescription = "Image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)),
                contentScale = ContentScale.Crop
            )
            // The padding moves the button 8dp down from the top edge and 16dp in from the right
            // edge.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MozzartAppTheme.colors.secondary.copy(alpha = 0.8f))
                        .clickable {
                            // Reports the index this item was composed with, which is its position
                            // in the list given to ListOfUploadedImages.
                            onImageRemove(index)
                        },
                    contentScale = ContentScale.Inside,
                )
            }
        }
    }
}
