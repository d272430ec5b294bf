// Stand-in for the subscribe/publish service client (SPS) of the maker's platform service SDK
// (served by no registry): a subscriber.
package com.valdanix.sps;

public interface IMessageListener {

    void handleMessage(String topic, String jsonMsg);
}
