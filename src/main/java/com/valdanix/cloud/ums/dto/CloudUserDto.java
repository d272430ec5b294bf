package com.valdanix.cloud.ums.dto;

/**
 * 用户
 */
public class CloudUserDto {
}
