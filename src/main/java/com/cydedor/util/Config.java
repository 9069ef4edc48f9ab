/*
 * Declares the app's persisted settings as getter and setter pairs, where each pair reads and
 * writes one stored value and the @AllFavor annotation from the favor library supplies the
 * implementation. A @Default annotation gives the text of the value a getter returns when nothing
 * has been stored yet, and it is converted to the getter's return type, as with "0" for getUserId.
 * The values include session and identity data, notification toggles, stream and ticket options,
 * and an array of Limit objects.
 */
package com.cydedor.util;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Default;
import com.cydedor.backend.domain.Limit;

@AllFavor
public interface Config {


    @Default("")
    String getLcMemberId();

    void setLcMemberId(String memberId);

    @Default("")
    String getSessionId();

    void setSessionId(String sessionId);

    String getUsername();

    void setUsername(String username);

    @Default("0")
    int getUserId();

    void setUserId(int userId);

    @Default("")
    String getIdentityNumber();

    void setIdentityNumber(String identityNumber);

    String getBULocation();

    void setBULocation(String location);


    /**
     * The notification toggles are stored as String text such as "true" or "false" rather than as
     * boolean, so callers must compare or parse the text themselves.
     */
    @Default("false")
    String getShowNotificationsForPeriodEndEvents();

    void setShowNotificationsForPeriodEndEvents(String value);

    @Default("false")
    String getShowNotificationsForAdvancePayoutEvents();

    void setShowNotificationsForAdvancePayoutEvents(String value);

    @Default("true")
    String getShowNotificationsForMatchEndEvents();

    void setShowNotificationsForMatchEndEvents(String value);

    @Default("true")
    String getShowNotificationsForGoalEvents();

    void setShowNotificationsForGoalEvents(String value);

    @Default("false")
    String getShowNotificationsForRedCardEvents();

    void setShowNotificationsForRedCardEvents(String value);

    @Default("false")
    String getShowNotificationsForMatchStartEvents();

    void setShowNotificationsForMatchStartEvents(String value);

    @Default("false")
    String getShowNotificationsForAdvancePayinEvents();

    void setShowNotificationsForAdvancePayinEvents(String value);


    @Default("true")
    String getShowNewNotificationsForTicketStatus();
    void setShowNewNotificationsForTicketStatus(String value);

    @Default("false")
    String getShowNewNotificationsForRecommendations();
    void setShowNewNotificationsForRecommendations(String value);

    @Default("true")
    String getShowAllNotifications();
    void setShowAllNotifications(String value);

    /**
     * This flag is a real boolean, unlike the String-typed toggles above it.
     */
    @Default("false")
    boolean getAskedForLocation();
    void setAskedForLocation(boolean value);

    Limit[] getLimits();
    void setLimits(Limit[] limits);

    @Default("false")
    String getHideStream();
    void setHideStream(String value);

    /**
     * An int setting whose default is -1 when nothing has been stored yet.
     */
    @Default("-1")
    int getLastNetworkType();
    void setLastNetworkType(int value);

    @Default("true")
    String getClearTicketOnPayin();
    void setClearTicketOnPayin(String value);

    @Default("false")
    String getRememberMe();
    void setRememberMe(String value);

    @Default("false")
    String getWatchStreamOnAllNetworks();
    void setWatchStreamOnAllNetworks(String value);
}
