package com.cydedor.casino.ui.casinoPromotion

import com.cydedor.casino.DrawableResources
import com.cydedor.commonui.StringResources

val casinoPromotionDays = listOf(
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_1,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_1,
        stringResourceID = StringResources.casino_promotion_day_1
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_2,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_2,
        stringResourceID = StringResources.casino_promotion_day_2
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_3,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_3,
        stringResourceID = StringResources.casino_promotion_day_3
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_4,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_4,
        stringResourceID = StringResources.casino_promotion_day_4
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_5,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_5,
        stringResourceID = StringResources.casino_promotion_day_5
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_6,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_6,
        stringResourceID = StringResources.casino_promotion_day_6
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_7,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_7,
        stringResourceID = StringResources.casino_promotion_day_7
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_8,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_8,
        stringResourceID = StringResources.casino_promotion_day_8
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_9,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_9,
        stringResourceID = StringResources.casino_promotion_day_9
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_10,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_10,
        stringResourceID = StringResources.casino_promotion_day_10
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_11,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_11,
        stringResourceID = StringResources.casino_promotion_day_11
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_12,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_12,
        stringResourceID = StringResources.casino_promotion_day_12
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_13,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_13,
        stringResourceID = StringResources.casino_promotion_day_13
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_14,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_14,
        stringResourceID = StringResources.casino_promotion_day_14
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_15,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_15,
        stringResourceID = StringResources.casino_promotion_day_15
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_16,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_16,
        stringResourceID = StringResources.casino_promotion_day_16
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_17,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_17,
        stringResourceID = StringResources.casino_promotion_day_17
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_18,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_18,
        stringResourceID = StringResources.casino_promotion_day_18
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_19,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_19,
        stringResourceID = StringResources.casino_promotion_day_19
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_20,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_20,
        stringResourceID = StringResources.casino_promotion_day_20
    ),
    PromotionDayCard(
        drawableResourceActive = DrawableResources.ic_casino_promotion_active_day_21,
        drawableResourceInactive = DrawableResources.ic_casino_promotion_inactive_day_21,
        stringResourceID = StringResources.casino_promotion_day_21
    )
)
