/*
 * Holds the values for one in-app notification card, and NotificationLayout's Builder creates it
 * through the package-private constructor. No field has a setter, so a built notification keeps
 * the values it was given, although the settings object it points to may still change.
 * NotificationLayout's error and success paths read the type, callback, title resource, title
 * string and action title. The amounts, rows, settings and layout flag are carried for other
 * readers.
 */
package com.cydedor.common.notifications.inapp;

import com.cydedor.models.update.ApplicationSettings;

public class InAppNotification {

    private NotificationLayout.CardType type;
    private NotificationLayout.Callback callback;
    private int titleRes;
    private String titleString;
    private int actionTitleRes;
    private double amount;
    private double payout;
    private double quota;
    private int rows;
    private ApplicationSettings settings;
    private boolean extendedLayout;

    /**
     * Takes amount, quota and payout in that order, unlike the field order. Builder.build passes
     * them in the same order, so both must change together.
     */
    InAppNotification(NotificationLayout.CardType type,
                      NotificationLayout.Callback callback,
                      int titleRes,
                      int actionTitleRes,
                      double amount,
                      double quota,
                      double payout,
                      int rows,
                      String titleString,
                      ApplicationSettings settings, boolean extendedLayout) {
        this.type = type;
        this.callback = callback;
        this.titleRes = titleRes;
        this.actionTitleRes = actionTitleRes;
        this.amount = amount;
        this.quota = quota;
        this.payout = payout;
        this.rows = rows;
        this.titleString = titleString;
        this.settings = settings;
        this.extendedLayout = extendedLayout;
    }

    public NotificationLayout.CardType getType() {
        return type;
    }

    public NotificationLayout.Callback getCallback() {
        return callback;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getActionTitleRes() {
        return actionTitleRes;
    }

    public double getAmount() {
        return amount;
    }

    public double getPayout() { return payout; }

    public String getTitleString() {
        return titleString;
    }

    public double getQuota() {
        return quota;
    }

    public int getRows() {
        return rows;
    }

    public ApplicationSettings getSettings() {
        return settings;
    }

    public boolean isExtendedLayout() {
        return extendedLayout;
    }

    /**
     * Only the type, callback and title resource are printed. The title string and the money
     * values stay out of log output.
     */
    @Override
    public String toString() {
        return "InAppNotification{" +
                "type=" + type +
                ", callback=" + callback +
                ", titleRes=" + titleRes +
                '}';
    }
}
