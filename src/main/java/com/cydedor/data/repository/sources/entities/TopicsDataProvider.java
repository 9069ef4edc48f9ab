/*
 * Stores and queries notification topic subscriptions through TopicsSqlProvider. Adding a topic
 * always upserts a record with a given status, and the bulk add and remove methods loop over the
 * single-topic calls. topicSubscribed treats a topic as subscribed only when its stored status
 * equals "SUBSCRIBED".
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.TopicsSqlProvider;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.dto.Topic;

import java.util.ArrayList;

import javax.inject.Inject;

public class TopicsDataProvider {
    private final TopicsSqlProvider topicsSqlProvider;
    private final DefaultSourceStrategy sourceStrategy;

    @Inject
    public TopicsDataProvider(TopicsSqlProvider topicsSqlProvider,
                              DefaultSourceStrategy sourceStrategy) {
        this.topicsSqlProvider = topicsSqlProvider;
        this.sourceStrategy = sourceStrategy;
    }

    /**
     * Upserts, so adding an existing topic name again updates its status instead of duplicating
     * it.
     */
    public void addTopic(String topic, String status) {
        Topic t = new Topic();
        t.setStatus(status);
        t.setTopicName(topic);
        topicsSqlProvider.upsert(t);
    }

    public void addTopics(ArrayList<String> topics, String status) {
        for (String topic : topics) {
            addTopic(topic, status);
        }
    }


    public ArrayList<String> removeAllTopics() {
        return topicsSqlProvider.removeAll();
    }


    public void removeTopic(String topic) {
        topicsSqlProvider.remove(topic);
    }

    public ArrayList<Topic> toggleNotificationForMatch(String id) {
        return topicsSqlProvider.toggleNotificationForMatch(id);
    }

    public boolean topicStartsWithSubscribed(String startsWith) {
        return topicsSqlProvider.topicStartsWithSubscribed(startsWith);
    }

    public boolean topicSubscribed(String uuid){
        // Needs contains to return a Topic for the uuid; the status comparison is case-sensitive.
        return topicsSqlProvider.contains(uuid).getStatus().equals("SUBSCRIBED");
    }

    /**
     * Removes entries one at a time, unlike the no-argument overload, which clears everything in
     * one call and returns the removed names.
     */
    public void removeAllTopics(ArrayList<String> filteredTopics) {
        for (String topic : filteredTopics) {
            removeTopic(topic);
        }
    }


}
