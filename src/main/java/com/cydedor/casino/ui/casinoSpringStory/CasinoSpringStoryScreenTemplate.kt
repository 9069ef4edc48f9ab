package com.cydedor.casino.ui.casinoSpringStory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydedor.casino.DrawableResources

/**
 * Frame of the spring story screens: the story background and logo over the given content. With
 * autoScroll the content scrolls down to its end once shown; a not verified player sees the
 * background dimmed. Back calls onDismiss.
 */
@Composable
fun CasinoSpringStoryScreenTemplate(
    isVerified: Boolean = true,
    autoScroll: Boolean = true,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    // Back always goes through onDismiss here, so the system back press never leaves this screen
    // by itself.
    BackHandler { onDismiss() }
    val scrollState = rememberScrollState()
    if (autoScroll) {
        // Keyed on maxValue, so the scroll reruns each time the content grows, for example when a
        // chapter is added. While the content fits, maxValue stays 0 and nothing moves.
        LaunchedEffect(scrollState.maxValue) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(DrawableResources.ic_casino_spring_story_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (isVerified) 1f else 0.6f),
            contentScale = ContentScale.Crop
        )
        // The logo sits inside the scrolled column, so it scrolls away with the chapters.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_casino_spring_story_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            )
            content()
        }
    }
}
