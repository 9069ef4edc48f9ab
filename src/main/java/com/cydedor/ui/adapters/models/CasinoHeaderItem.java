/*
 * Section header row (view type 1) for one casino game type, holding the game items listed under
 * it and an expanded flag. Expand and collapse requests go to an ExpansionController together with
 * the adapter position. The icon and background are chosen from the type's order, where negative
 * orders mark special sections. Equality and hash use the type only.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.util.TypedValue;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.CasinoGame;
import com.cydedor.ui.adapters.holders.CasinoGameViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CasinoHeaderItem extends CasinoItem {

    private CasinoGame.Types type;
    private boolean horizontalItems;
    private boolean expanded = false;
    /**
     * Starts empty and is filled by callers through getItems; queryItems reads it.
     */
    private List<CasinoGameItem> items = new ArrayList<>();
    private ExpansionController controller;

    public CasinoHeaderItem(CasinoGame.Types type, boolean horizontalItems) {
        super(1);
        this.type = type;
        this.horizontalItems = horizontalItems;
    }


    public List<CasinoGameItem> getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setController(ExpansionController controller) {
        this.controller = controller;
    }

    public String getTypeName() {
        return type.getName();
    }

    /**
     * Only forwards to the controller; the expanded flag is updated separately through
     * setExpanded.
     */
    public void collapse(int position) {
        if(controller != null) {
            controller.collapse(position, this);
        }
    }

    public void expand(int position) {
        if(controller != null) {
            controller.expand(position, this);
        }
    }

    public boolean isHorizontal() {
        return  horizontalItems;
    }
    /**
     * Order zero or above maps to a drawable named by the lower-cased type id; -1 gives the
     * last-played icon, -2 the active and -3 the inactive favourite icon, and any other negative
     * order gives 0.
     */
    public int getIcon(Context context) {
        if(type.getOrder() >= 0) {
            String parameterName = type.getTypeId();
            return UIUtils.getDrawableIdByName(context, parameterName.toLowerCase());
        } else if(type.getOrder() == -1) {
            return R.drawable.last_played;
        } else if(type.getOrder() == -2) {
            return R.drawable.favorite_active;
        } else if(type.getOrder() == -3) {
            return R.drawable.favorite_inactive;
        }
        return 0;
    }



    public void setBackground(CasinoGameViewHolder holder) {
        TypedValue outValue = new TypedValue();
        // Orders -1 and -2 use the theme's special header background and all others get the
        // selectable item background, each resolved to a resource id through the theme.
        if(type.getOrder() == -2 || type.getOrder() == -1) {
            holder.select.getContext().getTheme().resolveAttribute(R.attr.specialHeaderBackground, outValue, true);
        } else {
            holder.select.getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        }
        holder.select.setBackgroundResource(outValue.resourceId);
    }

    public interface ExpansionController {
        void expand(int position, CasinoHeaderItem item);

        void collapse(int position, CasinoHeaderItem item);
    }

    @Override
    public String[] queryItems() {
        ArrayList<String> games = new ArrayList<>();

        // Child game names are concatenated in list order, so a search term matching any game
        // keeps its header.
        for(CasinoGameItem game : items) {
            String[] array = game.queryItems();
            games.addAll(Arrays.asList(array));
        }
        return games.toArray(new String[0]);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CasinoHeaderItem that = (CasinoHeaderItem) obj;
        // Headers of the same type are equal whatever their items or expansion state, and hashCode
        // follows the same rule.
        return type != null ? type.equals(that.type) : that.type == null;
    }

    public int getOrder() {
        return type.getOrder();
    }
    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
