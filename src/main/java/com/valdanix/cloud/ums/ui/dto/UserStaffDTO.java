package com.valdanix.cloud.ums.ui.dto;

/**
 * 用户及人员
 */
public class UserStaffDTO {
}
