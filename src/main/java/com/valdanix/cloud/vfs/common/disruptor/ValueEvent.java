/*
 * Slot object for an LMAX Disruptor ring buffer: slots are created empty by FACTORY and reused,
 * each publish setting value.
 */
package com.valdanix.cloud.vfs.common.disruptor;

import com.lmax.disruptor.EventFactory;

/**
 * RingBuffer 中预分配的事件槽，publish 时放入要传递的业务对象。
 */
public class ValueEvent {

	/**
	 * Used by the RingBuffer to pre-create every slot; value is null until set.
	 */
	public static final EventFactory<ValueEvent> FACTORY = ValueEvent::new;

	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "ValueEvent [value=" + value + "]";
	}
}
