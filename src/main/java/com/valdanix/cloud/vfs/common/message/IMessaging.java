/*
 * Contract for publishing an object to subscribers and stopping the service.
 */
package com.valdanix.cloud.vfs.common.message;

public interface IMessaging {

	void stop();

	void publish(Object value);

}
