package com.valdanix.cloud.ums.dto;

/**
 * 门户用户
 */
public class CloudPortalUserDto {
}
