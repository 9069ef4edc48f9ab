package com.cydedor.livebet.offer.adapter;

import com.cydedor.livebet.adapter.BaseViewHolder;

/**
 * Common holder type for offer rows; every offer item casts its holder to it.
 */
public abstract class OfferViewHolder extends BaseViewHolder {
}
