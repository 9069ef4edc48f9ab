/*
 * Holds a reusable item lambda that adds an 80 dp spacer as the last item of the casino
 * transactions lazy list.
 */
package com.cydedor.commonui.ui.screens.account.transaction.casinoTransactions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCasinoTransactionsScreenKt {
  // Bottom spacer item of the casino transactions list
  internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(80.dp))
  }
}
