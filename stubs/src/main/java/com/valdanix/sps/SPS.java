// Stand-in for the subscribe/publish service client (SPS) of the maker's platform service SDK
// (served by no registry). No ZooKeeper is contacted: each connect string names a set of topics in
// this JVM, and a publish hands the JSON text (Jackson) to the topic's listeners before it returns.
package com.valdanix.sps;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class SPS implements ISubscribePublishService {

    private static final Map<String, SPS> SERVICES = new ConcurrentHashMap<>();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, Set<IMessageListener>> topics = new ConcurrentHashMap<>();

    public static ISubscribePublishService getService(String zkConnectString) {
        return SERVICES.computeIfAbsent(zkConnectString, k -> new SPS());
    }

    @Override
    public void subscribeMessage(IMessageListener listener, List<String> topicNames) {
        topicNames.forEach(t -> topics.computeIfAbsent(t, k -> new CopyOnWriteArraySet<>()).add(listener));
    }

    @Override
    public void publishMessage(String topic, Object msg) {
        String json;
        try {
            json = MAPPER.writeValueAsString(msg);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
        topics.getOrDefault(topic, Set.of()).forEach(l -> l.handleMessage(topic, json));
    }

    @Override
    public void unsubscribeAllMessage(IMessageListener listener) {
        topics.values().forEach(s -> s.remove(listener));
    }
}
