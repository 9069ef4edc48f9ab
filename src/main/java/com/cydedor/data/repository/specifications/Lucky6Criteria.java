/*
 * Parameters for a Lucky 6 draw lookup: a data source layer, a draw id and a speedy flag. Unlike
 * the sibling classes, it does not implement Criteria.
 */
package com.cydedor.data.repository.specifications;

import com.cydedor.data.repository.sources.DataSourceLayer;

public class Lucky6Criteria {
    private DataSourceLayer layer;
    private long drawId;
    /**
     * False unless setIsSpeedy is called, since the constructor does not set it.
     */
    private boolean isSpeedy;

    public Lucky6Criteria(DataSourceLayer layer, long drawId) {
        this.layer = layer;
        this.drawId = drawId;
    }

    public long getDrawId() {
        return drawId;
    }

    public boolean getIsSpeedy() {
        return isSpeedy;
    }

    public DataSourceLayer getLayer() {
        return layer;
    }

    public void setDrawId(long drawId) {
        this.drawId = drawId;
    }

    public void setIsSpeedy(boolean speedy) {
        isSpeedy = speedy;
    }

    public void setLayer(DataSourceLayer layer) {
        this.layer = layer;
    }
}
