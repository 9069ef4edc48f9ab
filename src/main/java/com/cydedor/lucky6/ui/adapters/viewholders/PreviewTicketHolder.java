/*
 * RecyclerView holder whose only constructor is protected and supplies no item view.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public class PreviewTicketHolder extends RecyclerView.ViewHolder {
    protected PreviewTicketHolder() {
        super(null);
    }
}
