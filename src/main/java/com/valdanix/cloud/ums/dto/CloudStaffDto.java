package com.valdanix.cloud.ums.dto;

/**
 * 人员
 */
public class CloudStaffDto {
}
