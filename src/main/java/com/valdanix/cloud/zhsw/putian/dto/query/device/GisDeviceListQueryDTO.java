/*
 * Holds the filters for the GIS map device list: tenant and user ids, device type, keyword,
 * favourite flag and device status, with accessors, equals and hashCode from Lombok @Data.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.device;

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

    /**
     * A boxed Boolean, so null is possible besides true and false.
     */
    @Schema(description = "是否收藏")
    private Boolean isFavorite;

    @Schema(description = "设备状态")
    private Integer deviceStatus;
}
