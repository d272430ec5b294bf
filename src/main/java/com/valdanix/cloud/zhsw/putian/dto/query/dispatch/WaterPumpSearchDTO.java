/*
 * Search conditions for water pump devices, adding a device id, an owning facility id and a
 * facility type code to the inherited BaseQueryDTO fields.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterPumpSearchDTO extends BaseQueryDTO {
    @Schema(description = "水泵设备id")
    private String deviceId;

    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "基础设施类型编码")
    private String  facilityTypeCode;
}
