/*
 * Shows a bottom-sheet dialog that lists menu entries, each drawn from a MenuItem with an optional
 * icon, a title and an enabled state. Callers collect entries through Builder, whose build passes
 * them to the private constructor. onCreateView inflates the sheet, then onViewCreated fills its
 * container from the list. Tapping an entry runs its callback and then dismisses the sheet. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.daldario.cloud.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.daldario.cloud.ui.databinding.BottomSheetMenuBinding
import com.daldario.cloud.ui.databinding.MenuItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ALPHA_ENABLED = 1.0f

/**
 * Disabled rows are drawn at half opacity.
 */
private const val ALPHA_DISABLED = 0.5f

@Deprecated("This ui library has been deprecated and will EOL December 2025")
class MenuBottomSheetFragment constructor() : BottomSheetDialogFragment() {

    private var _binding: BottomSheetMenuBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * Filled only by the private constructor and not saved to a Bundle, so an instance made
     * through the public constructor has no entries.
     */
    private val menuItems = mutableListOf<MenuItem>()

    /**
     * addAll copies the Builder's entries into this fragment's own list, so later addItem calls on
     * the same Builder do not change a fragment already built.
     */
    private constructor(items: Collection<MenuItem>): this() {
        menuItems.addAll(items)
    }

    companion object {
        const val TAG = "MenuBottomSheet"
    }

    data class MenuItem(
        val id: String,
        val title: String,
        @DrawableRes val icon: Int?,
        val isEnabled: Boolean = true,
        val onClick: () -> Unit
    )

    /**
     * Entries are shown in the order they are added, and duplicate ids become separate rows.
     */
    class Builder {
        private val menuItems = mutableListOf<MenuItem>()

        fun addItem(
            id: String,
            title: String,
            @DrawableRes icon: Int? = null,
            isEnabled: Boolean = true,
            onClick: () -> Unit
        ): Builder {
            menuItems.add(MenuItem(id, title, icon, isEnabled, onClick))
            return this
        }

        fun build(): MenuBottomSheetFragment = MenuBottomSheetFragment(menuItems)
    }

    private fun createMenuItem(menuItem: MenuItem): View {
        val menuItemBinding = MenuItemBinding.inflate(layoutInflater)

        // With a null icon, the layout's default image stays in place.
        menuItem.icon?.let { menuItemBinding.icon.setImageResource(it) }

        menuItemBinding.title.text = menuItem.title
        // A disabled root does not deliver clicks, so its listener never runs.
        menuItemBinding.root.isEnabled = menuItem.isEnabled
        menuItemBinding.root.alpha = if (menuItem.isEnabled) ALPHA_ENABLED else ALPHA_DISABLED

        menuItemBinding.root.setOnClickListener {
            menuItem.onClick.invoke()
            // Dismisses after the callback, so the callback runs while the sheet is still showing.
            dismiss()
        }

        return menuItemBinding.root
    }

    private fun setupMenu() {
        binding.menuContainer.apply {
            // Clears old rows so that creating the view again does not duplicate entries.
            removeAllViews()
            menuItems.forEach { menuItem ->
                addView(createMenuItem(menuItem))
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the shown entries.
     */
    fun getItems(): List<MenuItem> = menuItems.toList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has set the binding.
        setupMenu()
    }
}
