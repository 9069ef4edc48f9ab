/*
 * Shows a searchable, fast-scrolling list of business units and hands the tapped one to the payout
 * presenter's view before closing. The caller constructs it with the array, sets the callback
 * view, then calls showDialog. showDialog wires the list and the search box, shows the dialog and
 * sizes its window. Each search replaces the businessUnits array with the adapter's result, so a
 * click position indexes that latest array.
 */
package com.cydedor.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cydedor.R;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.ui.adapters.BUAdapter;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;
import com.cydedor.ui.utils.IndexableListView;

public class PickBusinessUnitDialog extends AlertDialog {

    private BusinessUnitPayoutPresenter.View callbackView;
    private BusinessUnit[] businessUnits;
    private BusinessUnit selectedBusinessUnit;
    private BUAdapter businessUnitAdapter;

    public PickBusinessUnitDialog(Context context, BusinessUnit[] businessUnits) {
        super(context);

        this.businessUnits = businessUnits;
    }

    public void setCallbackView(BusinessUnitPayoutPresenter.View callbackView) {
        this.callbackView = callbackView;
    }

    public void showDialog() {
        // Inflation and sizing go through getOwnerActivity, so an owner activity must be set on
        // the dialog before showDialog is called.
        View view = getOwnerActivity().getLayoutInflater().inflate(R.layout.dialog_business_units, null);

        setView(view);

        IndexableListView listView = (IndexableListView) view.findViewById(R.id.business_unit_list);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            selectedBusinessUnit = businessUnits[position];

            // callbackView must be set by this point, because it is invoked directly.
            callbackView.setSelectedBusinessUnit(selectedBusinessUnit);

            dismiss();
        });

        listView.setFastScrollEnabled(true);

        businessUnitAdapter = new BUAdapter(businessUnits);
        listView.setAdapter(businessUnitAdapter);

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

                if (query != null){
                    businessUnits = businessUnitAdapter.search(query);
                }
            }
        });

        show();
        getWindow().setLayout(getOwnerActivity().getResources().getDimensionPixelSize(R.dimen.business_unit_width),
                getOwnerActivity().getResources().getDimensionPixelSize(R.dimen.business_unit_height));
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
