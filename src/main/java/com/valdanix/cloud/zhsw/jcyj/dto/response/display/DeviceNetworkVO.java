/*
 * Network state of one device: realStatus is a boxed code and realStatusName its display text. The
 * two are set separately, and the code values are not defined here.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备联网状态
 */
@Data
@Schema(description = "设备联网状态")
public class DeviceNetworkVO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "实时状态")
    private Integer realStatus;

    @Schema(description = "实时状态名称")
    private String realStatusName;
}
