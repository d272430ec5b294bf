/*
 * Disruptor exception handler that only logs errors: failures while starting, while shutting down,
 * and throwables escaping an event handler, the last with its sequence and event. Since it never
 * rethrows, the Disruptor keeps processing after a failing event instead of halting that consumer.
 */
package com.valdanix.cloud.vfs.common.disruptor.handler;

import com.lmax.disruptor.ExceptionHandler;
import com.valdanix.cloud.vfs.common.disruptor.ValueEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValueEventExceptionHandler implements ExceptionHandler<ValueEvent> {
    private static final Logger logger = LoggerFactory.getLogger(ValueEventExceptionHandler.class);
    @Override
    public void handleOnStartException(Throwable ex) {
        logger.error("ValueEventExceptionHandler.handleOnStartException", ex);
    }

    @Override
    public void handleOnShutdownException(Throwable ex) {
        logger.error("ValueEventExceptionHandler.handleOnShutdownException", ex);
    }

    @Override
    public void handleEventException(Throwable ex, long sequence, ValueEvent event) {
        logger.error("ValueEventExceptionHandler.handleEventException ex ={}, sequence={},event={}", ex, sequence, event);
    }
}
