package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A provider's big image; tapping it opens the provider's games.
 */
@Composable
fun CasinoProviderComposable(
    modifier: Modifier,
    bigImage: String,
    onclick: () -> Unit,
) {
    // The 16:9 ratio is applied after the caller's modifier. clip comes before clickable, so the
    // touch ripple stays inside the rounded corners.
    AsyncImage(
        model = bigImage,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onclick() }
    )
}
