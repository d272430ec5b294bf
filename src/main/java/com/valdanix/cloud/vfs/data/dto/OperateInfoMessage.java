/*
 * Shared constant holding the Chinese label for the view operation.
 */
package com.valdanix.cloud.vfs.data.dto;

public interface OperateInfoMessage {
	/** 查看 */
	String OPERATE_VIEW = "查看";
}
