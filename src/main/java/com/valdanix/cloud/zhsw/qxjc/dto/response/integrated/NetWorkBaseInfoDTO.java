/*
 * Device, vendor and protocol counts for the IoT topic map.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "物联网专题图--基础信息")
public class NetWorkBaseInfoDTO {

    /**
     * These Integers have no default and stay null until set.
     */
    @Schema(description = "设备总数量")
    private Integer total;

    @Schema(description = "接入厂家数量")
    private Integer factoryCount;

    @Schema(description = "接入协议数量")
    private Integer accessCount;
}
