package com.valdanix.cloud.ums.ui.dto;

/**
 * 图元详情
 */
public class WorkElementDetailDTO {
}
