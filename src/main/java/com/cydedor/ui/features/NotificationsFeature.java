/*
 * Passes each notification-topic call straight to the notifications repository and returns its
 * result unchanged; the class holds no state of its own.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.dto.Topic;

import java.util.ArrayList;

/**
 * Notifications feature public class.
 */
public class NotificationsFeature {
    /**
     * Every method delegates here, so behaviour on unknown ids depends entirely on the repository.
     */
    private NotificationsRepository notificationsRepository;

    public NotificationsFeature(NotificationsRepository notificationsRepository) {
        this.notificationsRepository = notificationsRepository;
    }

    public boolean containsTicketForNotifications(String ticketId) {
        return notificationsRepository.containsTicketForNotifications(ticketId);
    }

    /**
     * The ticket string is passed as the topic to remove.
     */
    public void removeTopic(String ticket) {
        notificationsRepository.removeTopic(ticket);
    }

    public void addTopic(String topic, String of) {
        notificationsRepository.addTopic(topic, of);
    }

    /**
     * Returns whatever list the repository gives back from removing all topics.
     */
    public ArrayList<String> removeAll() {
        return notificationsRepository.removeAllTopics();
    }

    /**
     * Arguments keep their order: ticket ids first, then the topic.
     */
    public void addTopics(ArrayList<String> ticketIds, String topic) {
        notificationsRepository.addTopics(ticketIds, topic);
    }

    public boolean containsMatchForNotifications(long matchId) {
        return notificationsRepository.containsMatchForNotifications(matchId);
    }

    /**
     * Returns the repository's topic list after toggling the match.
     */
    public ArrayList<Topic> toggleNotificationForMatch(long matchId) {
        return notificationsRepository.toggleNotificationForMatch(matchId);
    }
}
