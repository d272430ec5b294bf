/*
 * Carries the filters for the GIS one-map device list: tenant, user, device type, keyword,
 * favorite flag and device status.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "GIS一张图设备列表")
public class GisDeviceListQueryDTO {

    private String tenantId;

    private String userId;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "关键字")
    private String keyWord;

    @Schema(description = "是否收藏")
    private Boolean isFavorite;

    @Schema(description = "设备状态")
    private Integer deviceStatus;
}
