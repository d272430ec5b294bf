/*
 * Declares three tree node kinds, videoPalce, videoDeivce and videoChannel, carrying no data
 * beyond their names.
 */
package com.valdanix.cloud.vis.base.enums;

/**
 * 
 * tree节点枚举
 *
 */
public enum VideoNodeTypeEnum {
	videoPalce,
	videoDeivce,
	videoChannel;
}
