/*
 * Caches an option row's name and availability label views for reuse.
 */
package com.daldario.cloud.ui.bold.ui.boldFormComponents

import android.widget.TextView

class OptionItemHolder(val name: TextView?, val availableLabel: TextView?)
