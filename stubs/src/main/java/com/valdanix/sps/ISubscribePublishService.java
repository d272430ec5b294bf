// Stand-in for the subscribe/publish service client (SPS) of the maker's platform service SDK
// (served by no registry); only the members the project calls.
package com.valdanix.sps;

import java.util.List;

public interface ISubscribePublishService {

    void subscribeMessage(IMessageListener listener, List<String> topicNames);

    /**
     * Every listener subscribed to the topic gets the message as JSON text.
     */
    void publishMessage(String topic, Object msg);

    void unsubscribeAllMessage(IMessageListener listener);
}
