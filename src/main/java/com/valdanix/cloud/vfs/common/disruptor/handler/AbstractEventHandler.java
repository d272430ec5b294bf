/*
 * Base for event handlers that each run on their own thread: onEvent passes the event to process
 * and logs any Exception, so processing continues with the next sequence.
 */
package com.valdanix.cloud.vfs.common.disruptor.handler;

import com.lmax.disruptor.EventHandler;
import com.valdanix.cloud.vfs.common.disruptor.ValueEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractEventHandler implements EventHandler<ValueEvent> {
	
    private static final Logger logger = LoggerFactory.getLogger(AbstractEventHandler.class);

	@Override
	public void onEvent(ValueEvent event, long sequence, boolean endOfBatch) {
		try{
			this.process(event);
		}catch(Exception ex){
			logger.error(ex.getMessage(), ex);
		}		
	}
	
	public abstract void process(ValueEvent event);

}
