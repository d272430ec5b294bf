package com.valdanix.cloud.ums.dto;

/**
 * 系统
 */
public class CloudSystemDto {
}
