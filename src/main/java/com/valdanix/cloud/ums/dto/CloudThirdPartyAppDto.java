package com.valdanix.cloud.ums.dto;

/**
 * 第三方应用
 */
public class CloudThirdPartyAppDto {
}
