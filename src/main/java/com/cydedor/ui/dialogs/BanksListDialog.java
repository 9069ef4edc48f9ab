/*
 * Shows a searchable, fast-scrolling list of BankInfo entries in a dialog and reports the tapped
 * entry to a Callback before closing. The caller builds it with the list, sets the callback, then
 * calls showDialog. showDialog inflates the layout, wires the list and the search box, shows the
 * dialog and only then sizes its window. The search box and the click handler share the list
 * field. Each search replaces that field with the adapter's result, so a click at a given position
 * reads from the latest search result.
 */
package com.cydedor.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.cydedor.R;
import com.cydedor.dto.BankInfo;
import com.cydedor.ui.adapters.BankInfoAdapter;
import com.cydedor.ui.utils.IndexableListView;

import java.util.ArrayList;

public class BanksListDialog extends AlertDialog {

    /**
     * Receives the picked entry. It must be set before an item is tapped, since the click handler
     * calls it directly.
     */
    private Callback callbackView;
    private ArrayList<BankInfo> list;
    private BankInfo selected;
    private BankInfoAdapter adapter;

    public BanksListDialog(Context context, ArrayList<BankInfo> businessUnits) {
        super(context);

        this.list = businessUnits;
    }

    public void setCallbackView(Callback callbackView) {
        this.callbackView = callbackView;
    }

    public void showDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_business_units, null);

        setView(view);

        IndexableListView listView = (IndexableListView) view.findViewById(R.id.business_unit_list);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            selected = list.get(position);

            callbackView.setSelected(selected);

            dismiss();
        });

        listView.setFastScrollEnabled(true);

        adapter = new BankInfoAdapter(list);
        listView.setAdapter(adapter);

        EditText queryInput = (EditText) view.findViewById(R.id.query);

        queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase();

                if (query != null) {
                    list = adapter.search(query);
                }
            }
        });

        // Size and background are applied after show(), once the dialog's window content is in
        // place.
        show();
        getWindow().setLayout(getContext().getResources().getDimensionPixelSize(R.dimen.business_unit_width),
                getContext().getResources().getDimensionPixelSize(R.dimen.business_unit_height));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    public interface Callback {
        void setSelected(BankInfo information);
    }
}
