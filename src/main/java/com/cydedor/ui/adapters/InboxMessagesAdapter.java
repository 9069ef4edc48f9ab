/*
 * Shows an inbox as one RecyclerView whose rows are typed by InboxMessageListItem.getType: 1 is a
 * selectable message summary, 2 a message header, 3 an HTML body shown in a WebView, and 4 an
 * attachment link. The same type value drives getItemViewType, onCreateViewHolder and
 * onBindViewHolder, so each layout meets the binder written for it. Selection lives in
 * selectedItems, which the checkbox handler, selectOrDeselctAll and the two removal methods share;
 * setItems resets it. Tapping a summary marks its message opened and launches the detail screen
 * for its message id.
 */
package com.cydedor.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.ui.acivities.InboxMessageDetailsActivity;
import com.cydedor.ui.adapters.holders.InboxMessageViewHolder;
import com.cydedor.ui.adapters.models.inbox.AttachmentItem;
import com.cydedor.ui.adapters.models.inbox.InboxMessageListItem;
import com.cydedor.ui.adapters.models.inbox.MessageBodyItem;
import com.cydedor.ui.adapters.models.inbox.MessageHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class InboxMessagesAdapter extends RecyclerView.Adapter<InboxMessageViewHolder> {

    private List<InboxMessageListItem> items;
    /**
     * When null, summary rows hide their checkbox, so no selection can be made from them.
     */
    private SelectionListener listener;
    /**
     * Membership is checked with List.contains and remove, so it goes by the items' equals. It is
     * emptied or replaced whenever items are removed or swapped.
     */
    private List<InboxMessageListItem> selectedItems;

    public InboxMessagesAdapter(List<InboxMessageListItem> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
        selectedItems = new ArrayList<>();
    }

    @Override
    public InboxMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are chosen by the item's type value, so items must carry one of the types 1 to 4
        // to get a holder.
        if (viewType == 1) {
            return new InboxMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_read_message_layout, parent, false));
        } else if (viewType == 2) {
            return new InboxMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mesage_header_layout, parent, false));
        } else if (viewType == 4) {
            return new InboxMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mesage_attachment_layout, parent, false));
        } else if (viewType == 3) {
            // WebView settings are applied once when the holder is created, not on each bind,
            // because they stay on the WebView as the holder is recycled.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_body_layout, parent, false);
            InboxMessageViewHolder viewHolder = new InboxMessageViewHolder(view);
            viewHolder.webViewBody.getSettings().setSupportZoom(true);
            viewHolder.webViewBody.getSettings().setJavaScriptEnabled(true);
            viewHolder.webViewBody.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            viewHolder.webViewBody.getSettings().setDisplayZoomControls(false);
            viewHolder.webViewBody.setWebChromeClient(new WebChromeClient());
            viewHolder.webViewBody.getSettings().setPluginState(WebSettings.PluginState.ON);
            viewHolder.webViewBody.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            viewHolder.webViewBody.getSettings().setAllowFileAccess(true);
            viewHolder.webViewBody.getSettings().setDomStorageEnabled(true);
            return viewHolder;
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(InboxMessageViewHolder holder, int position) {
        int type = items.get(position).getType();

        if (type == 1) {
            InboxMessageListItem item = items.get(position);
            if (listener != null) {
                // The check state is recomputed from selectedItems on every bind, so a recycled
                // row never shows another row's check.
                holder.select.setChecked(selectedItems.contains(item));
                holder.select.setOnClickListener(view -> {
                    // Toggles membership. Only a deselection is reported to the listener; a new
                    // selection is just recorded.
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item);
                        listener.itemDeselected(item);
                    } else {
                        selectedItems.add(item);
                    }
                });
            } else {
                holder.select.setVisibility(View.GONE);
            }
            // Stored on the holder so the click handler opens the message bound to this holder.
            holder.messageId = item.getMessageId();

            holder.subject.setText(item.getSubject());
            int c = -1; //color white
            // Both the opened and the unopened branches end in setTextColor, so a recycled row
            // never keeps the other row's color.
            if(!item.getMessage().isPlayerOpened())
                c = ContextCompat.getColor(holder.itemView.getContext(), R.color.mozzart_orange);
            holder.subject.setTextColor(c);
            holder.time.setText(item.getTime());
            try {
                // FROM_HTML_MODE_COMPACT exists from API 24 (N); older devices use the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.text.setText(Html.fromHtml(item.getBody(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.text.setText(Html.fromHtml(item.getBody()));
                }
            } catch (Exception ex) {
            }

            holder.itemView.setOnClickListener(view -> {
                // Marks the message opened before launching and redraws every row, so this summary
                // loses its unopened color.
                item.getMessage().setPlayerOpened(true);
                notifyDataSetChanged();
                InboxMessageDetailsActivity.launchMessageDetails(holder.itemView.getContext(), holder.messageId);
            });

        } else if (type == 2) {
            // Header rows use the same opened-state coloring as summaries.
            MessageHeaderItem item = (MessageHeaderItem) items.get(position);
            int c = -1; //color white
            if(!item.getMessage().isPlayerOpened())
                c = ContextCompat.getColor(holder.itemView.getContext(), R.color.mozzart_orange);
            holder.subject.setTextColor(c);
            holder.messageId = item.getMessageId();
            holder.subject.setText(item.getSubject());
            holder.time.setText(item.getTime());
        } else if (type == 3) {
            MessageBodyItem item = (MessageBodyItem) items.get(position);
            // The body is wrapped in an HTML page with a UTF-8 charset, a device-width viewport
            // and inline style text, and is then loaded as HTML.
            String load = "<html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width\">\n" +
                    "</head><body style = \"font-family:'muli',sans-serif; " +
                    "color: gray; " +
                    "font-size:16px;" +
                    "margin: 4px;" + "line-height:18px; " +
                    "img {width: 100%; " +
                    "height: auto; } " +
                    "a{color: gray;}><link href=\"https://fonts.googleapis.com/css?family=Muli&display=swap\" rel=\"stylesheet\"></style></head><body>" + item.getBody() + "</body></html>";
            holder.webViewBody.loadData(load, "text/html", "UTF-8");
            // Color 0 is fully transparent, so the row's own background shows behind the page.
            holder.webViewBody.setBackgroundColor(0);

        } else if (type == 4) {
            AttachmentItem item = (AttachmentItem) items.get(position);
            holder.title.setText(item.getTitle());
            holder.extension.setText(item.getExtension());
            holder.attachmentSelect.setOnClickListener(view -> {
                // Hands the attachment URL to whatever app handles ACTION_VIEW for it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getURL()));
                holder.itemView.getContext().startActivity(i);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<InboxMessageListItem> items) {
        this.items = items;
        // Old selections are dropped because they refer to the previous list. No redraw is
        // triggered here.
        selectedItems = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public InboxMessageListItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Selecting all copies every item into the selection, including headers, bodies and
     * attachments. Both branches redraw all rows so the checkboxes update.
     */
    public void selectOrDeselctAll(boolean selectAll) {
        if (!selectAll) {
            selectedItems.clear();
        } else {
            selectedItems.clear();
            selectedItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public interface SelectionListener {
        void itemDeselected(InboxMessageListItem item);
    }

    public List<InboxMessageListItem> getSelectedItems() {
        // Returns the adapter's own list, not a copy, so callers see later changes to the
        // selection.
        return selectedItems;
    }

    public void notifySelectedItemsUndo() {
        // removeAll goes by equals, so every list entry equal to a selected item is removed, not
        // just the first one. The selection is then emptied and all rows redrawn.
        items.removeAll(selectedItems);
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void notifySelectedItemsDelete() {
        // Removes the selected items from the backing list, empties the selection and redraws
        // every row.
        items.removeAll(selectedItems);
        selectedItems.clear();
        notifyDataSetChanged();
    }
}
