/*
 * Holds ten composable lambdas that take a LazyItemScope receiver, so each can serve as an item
 * body in a lazy list, and each emits one vertical Spacer of 8, 14 or 16 dp. Every property is a
 * var on an internal object, so code in the module can reassign one, and a caller composes
 * whatever value the property holds at that moment.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The suppressions switch off the property-naming lint rules for every lambdaN property in this
 * object.
 */
@Suppress("ObjectPropertyNaming", "ktlint:standard:property-naming")
internal object ForgotPasswordComponentsLambdas {
    var lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(14.dp))
    }

    var lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    var lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Adds fillMaxWidth, so the gap spans the item's full width; its height is the same 8 dp as
     * lambda3 and lambda5.
     */
    var lambda4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
    }

    var lambda5: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    var lambda6: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    var lambda7: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(14.dp))
    }

    var lambda8: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Same width-filling 8 dp gap as lambda4, held in a separate property so the two can be
     * reassigned independently.
     */
    var lambda9: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
    }

    var lambda10: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
