package com.cydedor.data.repository.entities;

import com.cydedor.dto.Topic;

import java.util.ArrayList;

/**
 * Tracks which tickets and matches the user has notification topics for.
 */
public interface NotificationsRepository {

    boolean containsTicketForNotifications(String hash);

    boolean containsMatchForNotifications(long id);

    ArrayList<Topic> toggleNotificationForMatch(long matchId);

    void addTopics(ArrayList<String> mTopics, String activity_notification_matches_added);

    /**
     * The no-argument overload returns the removed topics; the list overload removes only the
     * given ones.
     */
    ArrayList<String> removeAllTopics();

    void removeAllTopics(ArrayList<String> temp);

    void addTopic(String activity_notification_tickets_added, String hash);

    void removeTopic(String hash);
}
