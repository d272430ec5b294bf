/*
 * Subscribes a listener to topic1, publishes a User to that topic, unsubscribes the listener, then
 * sleeps five seconds before returning. The listener only prints each topic and message it is
 * handed.
 */
package com.valdanix.cloud.test.sps;

import com.google.common.collect.Lists;
import com.valdanix.cloud.test.Application;
import com.valdanix.cloud.test.dto.User;
import com.valdanix.sps.IMessageListener;
import com.valdanix.sps.ISubscribePublishService;
import com.valdanix.sps.SPS;

import java.util.List;

public class SPSTest {

	public static ISubscribePublishService sps = SPS.getService(Application.zkConnectString);

	final static String Topic1 = "topic1";

	public static void test() throws InterruptedException {
		User user = new User();
		user.setId(1234);
		user.setName("userName");
		user.setGender(true);

		// The same instance is passed to both subscribeMessage and unsubscribeAllMessage.
		Listener listener = new Listener();

		List<String> topics = Lists.newArrayList();
		topics.add(Topic1);
		sps.subscribeMessage(listener, topics);

		sps.publishMessage(Topic1, user);

		sps.unsubscribeAllMessage(listener);

		// 等待5秒
		Thread.sleep(1000 * 5);
	}

	// 内部类,订阅者
	static class Listener implements IMessageListener {

		@Override
		public void handleMessage(String topic, String jsonMsg) {
			// The message arrives as a String rather than a User, so it is printed exactly as
			// received.
			System.out.println(String.format("handleMessage  topic: %s msg:%s", topic, jsonMsg));
		}
	}
}
