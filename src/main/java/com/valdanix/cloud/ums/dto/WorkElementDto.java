package com.valdanix.cloud.ums.dto;

/**
 * 图元
 */
public class WorkElementDto {
}
