/*
 * Wraps Hutool's Snowflake to produce 64-bit ids ordered by time for one worker and datacenter
 * pair.
 */
package com.valdanix.cloud.vfs.common.uuid;

import cn.hutool.core.lang.Snowflake;

/**
 * 雪花算法 ID 生成器（工作机器 ID、数据中心 ID 各 0~31）。
 */
public class SnowflakeIdWorker {

	private final Snowflake snowflake;

	public SnowflakeIdWorker(long workerId, long datacenterId) {
		this.snowflake = new Snowflake(workerId, datacenterId);
	}

	/**
	 * Two workers sharing both ids can emit the same id.
	 */
	public synchronized long nextId() {
		return snowflake.nextId();
	}
}
