package com.valdanix.cloud.vis.base.support;

/**
 * 
 * redis 隔离
 *
 */
public final class RedisConstant {

	/**
	 * hk online key
	 */
	public static final String KEY_HK_ONLINESTATUS = "hkOnlineStatus";
}
