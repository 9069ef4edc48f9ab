/*
 * Contract for push-notification subscriptions: it tells whether a ticket (by hash) or a match (by
 * id) is followed, toggles a match, and adds or removes topics singly or in bulk, each with a
 * status string.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.Topic;

import java.util.ArrayList;

public interface NotificationsRepository {

    boolean containsTicketForNotifications(String hash);

    boolean containsMatchForNotifications(long id);

    ArrayList<Topic> toggleNotificationForMatch(long matchId);

    void addTopics(ArrayList<String> topics, String status);

    ArrayList<String> removeAllTopics();

    void removeAllTopics(ArrayList<String> topics);

    void addTopic(String topic, String status);

    void removeTopic(String topic);
}
