package com.valdanix.cloud.vfs.common.exception;

/**
 * 异常错误码；VortexException 未指定时为 UNKNOWN。
 */
public enum ErrorCode {

	/**
	 * 未知错误
	 */
	UNKNOWN
}
