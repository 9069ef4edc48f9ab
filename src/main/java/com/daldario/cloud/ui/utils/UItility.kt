package com.daldario.cloud.ui.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The [type] view model of the fragment's activity, so every fragment of that activity gets the
 * same instance. The fragment must be attached.
 */
fun <T : ViewModel> getViewModel(fragment: Fragment, type: Class<T>): T =
    ViewModelProvider(fragment.requireActivity())[type]

/**
 * Removes the view from its parent; a view without a parent (or a null view) is left as it is.
 */
fun removeViewFromParent(view: View?) {
    (view?.parent as? ViewGroup)?.removeView(view)
}
