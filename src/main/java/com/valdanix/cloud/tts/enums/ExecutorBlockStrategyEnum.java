/*
 * Three blocking strategies, each with a display title, looked up by exact constant name through
 * match.
 */
package com.valdanix.cloud.tts.enums;

/**
 * 阻塞处理策略：任务线程忙时新触发的处理方式
 */
public enum ExecutorBlockStrategyEnum {

	SERIAL_EXECUTION("单机串行"),
	DISCARD_LATER("丢弃后续调度"),
	COVER_EARLY("覆盖之前调度");

	private final String title;

	ExecutorBlockStrategyEnum(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * 按名称匹配，未匹配时返回 defaultItem
	 */
	public static ExecutorBlockStrategyEnum match(String name, ExecutorBlockStrategyEnum defaultItem) {
		// Case-sensitive match on name(); null or an unknown name returns defaultItem, which may
		// itself be null.
		if (name != null) {
			for (ExecutorBlockStrategyEnum item : values()) {
				if (item.name().equals(name)) {
					return item;
				}
			}
		}
		return defaultItem;
	}
}
