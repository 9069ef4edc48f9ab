/*
 * Extensions that attach a component's view to a view group and run an action on each component in
 * a map.
 */
package com.daldario.cloud.ui.components

import android.view.ViewGroup
import com.daldario.cloud.ui.views.ChatLinearLayout

@Deprecated(message = "Component structure is changed")
fun ViewGroup.addView(adapter: ChatComponent<*>?){
    // A null adapter adds nothing; if the cast or addCmpView yields null, the adapter's non-null
    // view is added directly.
    adapter?.let {
        (this as? ChatLinearLayout)?.addCmpView(it)
            ?: it.view?.let { view -> addView(view) }
    }
}

@Deprecated(message = "Component structure is changed")
fun Map<String, ChatComponent<*>>.forAll(action: (ChatComponent<*>) -> Unit) {
    values.forEach {
        action(it)
    }
}
