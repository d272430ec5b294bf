// Stand-in for the message queue service client (MQS) of the maker's platform service SDK (served
// by no registry); only the members the project calls.
package com.valdanix.mqs;

public interface IMessageQueueService {

    void sendMessage(String queueName, Object msg);

    /**
     * Waits up to timeoutSeconds for a message; null when none came.
     */
    <T> T receiveMessage(String queueName, int timeoutSeconds, Class<T> clazz);

    int getRemainSize(String queueName);
}
