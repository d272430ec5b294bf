package com.valdanix.cloud.ums.ui.dto;

/**
 * 用户及人员详情
 */
public class UserStaffDetailDTO {
}
