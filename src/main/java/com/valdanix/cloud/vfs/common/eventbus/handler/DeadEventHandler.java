/*
 * Logs at warn level each posted event that no other subscriber accepted. A Guava event bus wraps
 * such events in a DeadEvent.
 */
package com.valdanix.cloud.vfs.common.eventbus.handler;

import com.google.common.eventbus.DeadEvent;
import com.google.common.eventbus.Subscribe;
import com.valdanix.cloud.vfs.common.message.IProcessHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(DeadEventHandler.BEAN_NAME)
public class DeadEventHandler implements IProcessHandler {

	private final Logger logger = LoggerFactory.getLogger(DeadEventHandler.class);

	public static final String BEAN_NAME = "DeadEventHandler";
	
	
	@Subscribe
	public void process(DeadEvent deadEvent) {
		// getSource is the object originally passed to post.
		logger.warn("DeadEvent: {}", deadEvent.getSource());
	}
}
