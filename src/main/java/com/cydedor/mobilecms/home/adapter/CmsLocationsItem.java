/*
 * Row for a payment place. It binds the name and address into item_cms_location and exposes the
 * place's coordinates, parsed from text, for the map screen's markers.
 */
package com.cydedor.mobilecms.home.adapter;

import com.cydedor.mobilecms.R;
import com.cydedor.models.loyalty.PaymentPlace;

public class CmsLocationsItem extends CmsContentListItem {

    private final PaymentPlace paymentPlace;

    public CmsLocationsItem(PaymentPlace paymentPlace) {
        this.paymentPlace = paymentPlace;
    }

    @Override
    public void bindView(CmsContentViewHolder viewHolder, int position) {
        viewHolder.name.setText(paymentPlace.getName());
        viewHolder.address.setText(paymentPlace.getAddress());
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_cms_location;
    }

    /**
     * Parses the latitude text. Any failure, such as non-numeric or null text, is logged and
     * yields 0, which the map screen treats as having no position.
     */
    public double getLat() {
        try {
            return Double.parseDouble(paymentPlace.getLat());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same parsing and fallback to 0 as getLat, applied to the longitude.
     */
    public double getLng() {
        try {
            return Double.parseDouble(paymentPlace.getLng());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
