/*
 * Shared FastAdapter base for virtual tennis list rows, whose ticket feature field match rows pass
 * to their bet game preview.
 */
package com.cydedor.ui.adapters.models.virtual;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.ui.features.VirtualTicketFeature;

abstract public class VTOAbstractItem<VH extends RecyclerView.ViewHolder> extends AbstractItem<VTOAbstractItem, VH> {
    protected VirtualTicketFeature ticketFeature;
}
