/*
 * Carries a facility's device status flags.
 */
package com.valdanix.cloud.zhsw.jcss.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceOperationVO {

    /**
     * Each flag below starts false, so a flag that is never set reads false, not null.
     */
    private String facilityId;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice=false;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal=false;

    @Schema(description = "是否离线")
    private Boolean hasOffline=false;
}
