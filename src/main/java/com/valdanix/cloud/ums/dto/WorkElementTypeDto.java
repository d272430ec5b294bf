package com.valdanix.cloud.ums.dto;

/**
 * 图元类型
 */
public class WorkElementTypeDto {
}
