/*
 * Sends one User to queue q1, prints the queue's remaining size, then receives from the same queue
 * as a User and prints it as JSON. The service is created once in a static field from the shared
 * connection string. The size is read after the send and before the receive.
 */
package com.valdanix.cloud.test.mqs;

import com.valdanix.cloud.test.Application;
import com.valdanix.cloud.test.dto.User;
import com.valdanix.common.util.JsonUtils;
import com.valdanix.mqs.IMessageQueueService;
import com.valdanix.mqs.MQS;

/**
 * 测试内部消息队列
 */
public class MQSTest {

	public static IMessageQueueService service = MQS.getService(Application.zkConnectString);
	final static String QueueName = "q1";

	public static void test() {
		sendMessage();
		getRemainSize();
		receiveMessage();
	}

	public static void sendMessage() {
		User user = new User();
		user.setId(11111);
		user.setName("myName");
		service.sendMessage(QueueName, user);

		System.out.println("sendMessage. OK");
	}

	public static void receiveMessage() {
		Object obj = service.receiveMessage(QueueName, 3, User.class);
		System.out.println("receiveMessage:" + JsonUtils.pojo2Json(obj));
	}

	public static void getRemainSize() {
		System.out.println("getRemainSize:" + service.getRemainSize(QueueName));
	}
}
