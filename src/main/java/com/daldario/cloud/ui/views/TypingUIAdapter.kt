package com.daldario.cloud.ui.views

/**
 * Component used to notify participants about agent activities
 */
@Deprecated("Press Cmp to open Component Framework", ReplaceWith("FloatingTextCmpAdapter<TypingViewData>"), DeprecationLevel.WARNING)
interface TypingUIAdapter : FloatingTextCmpAdapter<TypingViewData>
