/*
 * Sends a User to queue q1, prints the queue's remaining size, then receives one message back as a
 * User and prints it as JSON.
 */
package com.valdanix.cloud.test.mqs;

import com.valdanix.cloud.test.dto.User;
import com.valdanix.common.util.JsonUtils;
import com.valdanix.mqs.IMessageQueueService;
import com.valdanix.mqs.MQS;

public class MQSTest {

    final static String QueueName = "q1";
    /**
     * Created once when the class loads and shared by every method below, so all calls go to the
     * same service.
     */
    public static IMessageQueueService service = MQS.getService("127.0.0.1:2181");


    public static void test() {
        // The send runs first so that the size check and the receive can see the message.
        sendMessage();
        getRemainSize();
        receiveMessage();
    }

    public static void sendMessage() {
        final User user = new User();
        user.setId(11111);
        user.setName("myName");
        service.sendMessage(QueueName, user);
        System.out.println("sendMessage. OK");

    }

    public static void receiveMessage() {
        final Object obj = service.receiveMessage(QueueName, 1, User.class);
        System.out.println("receiveMessage:" + JsonUtils.pojo2Json(obj));
    }


    public static void getRemainSize() {
        System.out.println("getRemainSize:" + service.getRemainSize(QueueName));
    }


}
