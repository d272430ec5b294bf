/*
 * Base for worker-pool handlers, where each event reaches one pool member: onEvent calls process
 * and logs any Exception thrown, so the worker moves on to the next event.
 */
package com.valdanix.cloud.vfs.common.disruptor.handler;

import com.lmax.disruptor.WorkHandler;
import com.valdanix.cloud.vfs.common.disruptor.ValueEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractWorkHandler implements WorkHandler<ValueEvent> {
    private static final Logger logger = LoggerFactory.getLogger(AbstractWorkHandler.class);

    @Override
    public void onEvent(ValueEvent event) {
        try {
            this.process(event);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }
    public abstract void process(ValueEvent event);
}
