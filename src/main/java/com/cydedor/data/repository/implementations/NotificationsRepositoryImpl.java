package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.data.repository.sources.entities.TopicsDataProvider;
import com.cydedor.dto.Topic;

import java.util.ArrayList;

/**
 * The push notification topics of tickets and matches, stored by TopicsDataProvider. A match with
 * no stored topics counts as subscribed.
 */
public class NotificationsRepositoryImpl implements NotificationsRepository {

    private final TopicsDataProvider topicsDataProvider;

    public NotificationsRepositoryImpl(TopicsDataProvider topicsDataProvider) {
        this.topicsDataProvider = topicsDataProvider;
    }

    /**
     * A ticket counts as followed only when the provider reports its hash topic as subscribed. A
     * NullPointerException from the lookup reads as not followed.
     */
    @Override
    public boolean containsTicketForNotifications(String hash) {
        try {
            return topicsDataProvider.topicSubscribed(hash);
        } catch (NullPointerException e) {
            // No stored topic for the ticket.
            return false;
        }
    }

    /**
     * The provider gets the match id as decimal text, e.g. 1234 as "1234". Toggling uses the same
     * text, so both calls refer to the same topics.
     */
    @Override
    public boolean containsMatchForNotifications(long id) {
        return topicsDataProvider.topicStartsWithSubscribed(String.valueOf(id));
    }

    /**
     * Returns the provider's topic list as it stands after the toggle.
     */
    @Override
    public ArrayList<Topic> toggleNotificationForMatch(long matchId) {
        return topicsDataProvider.toggleNotificationForMatch(String.valueOf(matchId));
    }

    @Override
    public void addTopics(ArrayList<String> topics, String status) {
        topicsDataProvider.addTopics(topics, status);
    }

    /**
     * This form hands back the provider's list. The list-taking overload returns nothing.
     */
    @Override
    public ArrayList<String> removeAllTopics() {
        return topicsDataProvider.removeAllTopics();
    }

    @Override
    public void removeAllTopics(ArrayList<String> topics) {
        topicsDataProvider.removeAllTopics(topics);
    }

    @Override
    public void addTopic(String topic, String status) {
        topicsDataProvider.addTopic(topic, status);
    }

    @Override
    public void removeTopic(String topic) {
        topicsDataProvider.removeTopic(topic);
    }
}
