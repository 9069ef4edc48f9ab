/*
 * Common base type letting MarathonAdapter hold its different row kinds in one list.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import com.cydedor.common.adapter.BaseListItem;

public abstract class MarathonScreenItem implements BaseListItem<MarathonScreenViewHolder> {
}
