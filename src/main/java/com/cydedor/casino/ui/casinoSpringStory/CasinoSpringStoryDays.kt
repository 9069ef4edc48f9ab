/*
 * Holds a fixed daily schedule for the spring story: a start timestamp in milliseconds and a list
 * that pairs each consecutive day with its string resource. Entry N sits exactly (N - 1) days
 * after the start, so the entries run in ascending timestamp order with one-day gaps. The
 * promotion id below is a standalone value and does not depend on the schedule.
 */
package com.cydedor.casino.ui.casinoSpringStory

import com.cydedor.commonui.StringResources

const val CASINO_SPRING_STORY_START_DATE = 1775080800000L
/**
 * 86400000 = 24 * 60 * 60 * 1000. Because FACTOR is an Int, each (n * FACTOR) is computed as an
 * Int and only widened to Long when it is added to the Long start. That holds up to 24 * FACTOR =
 * 2,073,600,000, but 25 * FACTOR would exceed Int.MAX_VALUE and wrap around.
 */
private const val FACTOR = 86400000 // one day in ms

/**
 * There are twenty-one entries, for days 1 to 21. For example, day 3 is start + 2 * 86400000 =
 * start + 172800000 ms, and day 21 is start + 1728000000 ms, twenty days after day 1.
 */
val casinoSpringStoryDays = listOf(
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE, StringResources.casino_spring_story_day_1),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + FACTOR, StringResources.casino_spring_story_day_2),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (2 * FACTOR), StringResources.casino_spring_story_day_3),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (3 * FACTOR), StringResources.casino_spring_story_day_4),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (4 * FACTOR), StringResources.casino_spring_story_day_5),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (5 * FACTOR), StringResources.casino_spring_story_day_6),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (6 * FACTOR), StringResources.casino_spring_story_day_7),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (7 * FACTOR), StringResources.casino_spring_story_day_8),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (8 * FACTOR), StringResources.casino_spring_story_day_9),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (9 * FACTOR), StringResources.casino_spring_story_day_10),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (10 * FACTOR), StringResources.casino_spring_story_day_11),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (11 * FACTOR), StringResources.casino_spring_story_day_12),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (12 * FACTOR), StringResources.casino_spring_story_day_13),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (13 * FACTOR), StringResources.casino_spring_story_day_14),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (14 * FACTOR), StringResources.casino_spring_story_day_15),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (15 * FACTOR), StringResources.casino_spring_story_day_16),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (16 * FACTOR), StringResources.casino_spring_story_day_17),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (17 * FACTOR), StringResources.casino_spring_story_day_18),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (18 * FACTOR), StringResources.casino_spring_story_day_19),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (19 * FACTOR), StringResources.casino_spring_story_day_20),
    CasinoSpringStoryDay(CASINO_SPRING_STORY_START_DATE + (20 * FACTOR), StringResources.casino_spring_story_day_21),
)

/**
 * Promotion type of the spring story in the casino promotion service (save and history calls).
 */
const val CASINO_SPRING_STORY_PROMOTION_ID = 320
