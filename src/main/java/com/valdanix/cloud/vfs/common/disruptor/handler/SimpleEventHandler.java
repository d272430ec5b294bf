/*
 * Event handler whose process only logs each received event at info level;
 * AbstractEventHandler.onEvent supplies the exception catching.
 */
package com.valdanix.cloud.vfs.common.disruptor.handler;

import com.valdanix.cloud.vfs.common.disruptor.ValueEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleEventHandler extends AbstractEventHandler {
    private static final Logger logger = LoggerFactory.getLogger(SimpleEventHandler.class);
	public void process(ValueEvent event) {
    	logger.info("SimpleEventHandler.process {}", event);
	}
}
