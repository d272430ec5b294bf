package com.valdanix.cloud.ums.ui.dto;

/**
 * 图元
 */
public class WorkElementDTO {
}
