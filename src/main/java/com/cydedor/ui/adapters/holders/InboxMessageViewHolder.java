package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;

/**
 * Holder of the inbox rows: a message (subject, text, time, selection box), a message's
 * header and body, or one of its attachments. The views a row's layout lacks stay null.
 */
public class InboxMessageViewHolder extends RecyclerView.ViewHolder {

    public CheckBox select;
    public TextView subject;
    public TextView text;
    public TextView time;
    public WebView webViewBody;
    public View attachmentSelect;
    public TextView title;
    public TextView extension;
    /** The id of the message the row shows. */
    public String messageId;

    public InboxMessageViewHolder(View itemView) {
        super(itemView);
        select = itemView.findViewById(R.id.select);
        subject = itemView.findViewById(R.id.subject);
        text = itemView.findViewById(R.id.text);
        time = itemView.findViewById(R.id.time);
        webViewBody = itemView.findViewById(R.id.webView);
        attachmentSelect = itemView.findViewById(R.id.attachment_select);
        title = itemView.findViewById(R.id.title);
        // extension is a TextView found under the icon id. Fields whose id the inflated layout
        // lacks are null.
        extension = itemView.findViewById(R.id.icon);
    }
}
