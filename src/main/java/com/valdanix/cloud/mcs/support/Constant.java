/*
 * Holds shared constants, including the default resend count, which is zero.
 */
package com.valdanix.cloud.mcs.support;

public class Constant {

	/**
	 * 默认重发次数
	 */
	public static final Integer DEFAULT_RETRY_TIME = 0;

}
