/*
 * Worker-pool handler whose process only logs each event it takes at info level;
 * AbstractWorkHandler.onEvent supplies the exception catching.
 */
package com.valdanix.cloud.vfs.common.disruptor.handler;

import com.valdanix.cloud.vfs.common.disruptor.ValueEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleWorkHandler extends AbstractWorkHandler {
    private static final Logger logger = LoggerFactory.getLogger(SimpleWorkHandler.class);
    public void process(ValueEvent event) {
        logger.info("SimpleWorkHandler.process {}", event);
    }
}
