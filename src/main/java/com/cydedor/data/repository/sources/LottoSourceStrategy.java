/*
 * Returns the layer set through setLayer when non-null; otherwise defers to
 * DefaultSourceStrategy's connectivity check.
 */
package com.cydedor.data.repository.sources;

import com.cydedor.data.context.ParentContext;

import javax.inject.Inject;

public class LottoSourceStrategy extends DefaultSourceStrategy{

    /**
     * Shadows the parent's private field, so the parent's check sees null and only this class's
     * check pins the layer.
     */
    protected DataSourceLayer layer;

    @Inject
    public LottoSourceStrategy(ParentContext context) {
        super(context.getContext());
    }

    @Override
    public void setLayer(DataSourceLayer layer) {
        this.layer = layer;
    }

    @Override
    public DataSourceLayer useDataLayer() {
        if(layer != null){
            return layer;
        }else {
            return super.useDataLayer();
        }
    }
}
