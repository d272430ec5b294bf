// Stand-in for the message queue service client (MQS) of the maker's platform service SDK (served
// by no registry). No ZooKeeper is contacted: each connect string names a set of queues held in
// this JVM, messages kept as JSON text (Jackson).
package com.valdanix.mqs;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MQS implements IMessageQueueService {

    private static final Map<String, MQS> SERVICES = new ConcurrentHashMap<>();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, BlockingQueue<String>> queues = new ConcurrentHashMap<>();

    public static IMessageQueueService getService(String zkConnectString) {
        return SERVICES.computeIfAbsent(zkConnectString, k -> new MQS());
    }

    private BlockingQueue<String> queue(String queueName) {
        return queues.computeIfAbsent(queueName, k -> new LinkedBlockingQueue<>());
    }

    @Override
    public void sendMessage(String queueName, Object msg) {
        try {
            queue(queueName).add(MAPPER.writeValueAsString(msg));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> T receiveMessage(String queueName, int timeoutSeconds, Class<T> clazz) {
        try {
            String json = queue(queueName).poll(timeoutSeconds, TimeUnit.SECONDS);
            return json == null ? null : MAPPER.readValue(json, clazz);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int getRemainSize(String queueName) {
        return queue(queueName).size();
    }
}
