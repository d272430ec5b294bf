/*
 * Describes a pump device, the facility it belongs to, and its nameplate ratings, adding these
 * fields to the tenant DTO base class.
 */
package com.valdanix.cloud.zhsw.putian.vo.dispatch;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterPumpVO extends AbstractBaseTenantDTO {

    @Schema(description = "水泵设备id")
    private String deviceId;

    @Schema(description = "水泵设备编号")
    private String deviceCode;

    @Schema(description = "水泵设备名称")
    private String deviceName;

    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施编号")
    private String facilityCode;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "额定流量")
    private Double ratedFlow;

    @Schema(description = "扬程（m)")
    private Double lift;

    @Schema(description = "额定功率（kw)")
    private Double ratedPower;

    @Schema(description = "频率（Hz)")
    private Double frequency;

    @Schema(description = "最大转速（r/min)")
    private Double maxRotationalSpeed;

    /**
     * This is a percentage, so 85 means 85%.
     */
    @Schema(description = "最佳效率（%）")
    private Double bestEfficiency;

    private Integer orderIndex;
}
