/*
 * Returns a creation-extras supplier that calls the given producer when one is passed, and
 * otherwise falls back to the activity's default view model creation extras.
 */
package com.cydedor.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun CreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
): () -> CreationExtras = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
