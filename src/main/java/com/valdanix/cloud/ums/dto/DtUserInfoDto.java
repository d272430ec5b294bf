package com.valdanix.cloud.ums.dto;

/**
 * 钉钉用户绑定信息
 */
public class DtUserInfoDto {
}
