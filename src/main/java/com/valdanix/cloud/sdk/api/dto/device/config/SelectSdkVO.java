/*
 * Generic dropdown option made of an id and a display name.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import lombok.Data;

/**
 * 下拉选项
 */
@Data
public class SelectSdkVO {

    private String id;

    private String name;
}
