package com.valdanix.cloud.ums.ui.dto;

/**
 * 图元类型
 */
public class WorkElementTypeDTO {
}
