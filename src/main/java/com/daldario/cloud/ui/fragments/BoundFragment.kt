/*
 * Abstract fragment base that holds a view binding only between onCreateView and onDestroyView.
 * Subclasses build the binding in getViewBinding, onCreateView stores it and returns its root, and
 * onDestroyView drops it, so reading binding outside that window throws.
 */
package com.daldario.cloud.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

@Deprecated("this class was used in the old demo app")
abstract class BoundFragment<Binding : ViewBinding> : Fragment() {

    private var _binding: Binding? = null
    protected val binding: Binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed so the binding does not keep the old view hierarchy
        // alive.
        _binding = null
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding
}
