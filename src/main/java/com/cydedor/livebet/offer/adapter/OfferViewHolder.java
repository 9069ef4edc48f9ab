package com.cydedor.livebet.offer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydedor.livebet.R;
import com.cydedor.livebet.adapter.BaseViewHolder;

/**
 * Common holder type for offer rows; every offer item casts its holder to it.
 */
public abstract class OfferViewHolder extends BaseViewHolder {

    protected OfferViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    // The sport header: its layout, the picker of the sport's priority games and the button that
    // opens the picker with the sport's number of open matches; the sticky copies are the same
    // views of the header pinned at the top of the list.

    public View getLayoutSportHeader() {
        return itemView.findViewById(R.id.layout_sport_header);
    }

    public View getLayoutOfferSportHeader() {
        return itemView.findViewById(R.id.layout_offer_sport_header);
    }

    public View getLayoutStickyHeader() {
        return itemView.findViewById(R.id.layout_sticky_header);
    }

    public View getLayoutStickyOfferSportHeader() {
        return itemView.findViewById(R.id.layout_sticky_offer_sport_header);
    }

    public RadioGroup getSportsGroup() {
        return (RadioGroup) itemView.findViewById(R.id.sports_group);
    }

    public RadioGroup getStickySportsGroupStickyOffer() {
        return (RadioGroup) itemView.findViewById(R.id.sticky_sports_group_sticky_offer);
    }

    public TextView getTextSportOpenMatchNumber() {
        return (TextView) itemView.findViewById(R.id.text_sport_open_match_number);
    }

    public TextView getStickyTextSportOpenMatchNumber() {
        return (TextView) itemView.findViewById(R.id.sticky_text_sport_open_match_number);
    }

    public ImageView getImageViewSportOpenMatchMenuButton() {
        return (ImageView) itemView.findViewById(R.id.image_view_sport_open_match_menu_button);
    }

    public View getViewStickyImageViewSportOpenMatchMenuButton() {
        return itemView.findViewById(R.id.view_sticky_image_view_sport_open_match_menu_button);
    }

    public View getStickyViewStickyImageViewSportOpenMatchMenuButton() {
        return itemView.findViewById(R.id.sticky_view_sticky_image_view_sport_open_match_menu_button);
    }
}
