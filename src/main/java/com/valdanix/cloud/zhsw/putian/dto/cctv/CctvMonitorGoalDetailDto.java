/*
 * Holds the details of one pipe segment as a CCTV monitoring target. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString. Each @Schema text documents its field in the
 * OpenAPI description.
 */
package com.valdanix.cloud.zhsw.putian.dto.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
public class CctvMonitorGoalDetailDto {
    @Schema(description = "管线设施id")
    private String lineFacilityId;
    @Schema(description = "管道编号")
    private String lineCode;
    @Schema(description = "管道编号")
    private String code;
    @Schema(description = "管道编号")
    private String networkTypeName;
    @Schema(description = "起始井号")
    private String startPoint;
    @Schema(description = "终止井号")
    private String endPoint;
    @Schema(description = "管道名称")
    private String name;
    /**
     * lineLength and ds are boxed Double, so an absent value stays null rather than defaulting to
     * zero.
     */
    @Schema(description = "管道长度")
    private Double lineLength;
    @Schema(description = "管道材质")
    private String lineTextureId;
    @Schema(description = "管道材质")
    private String lineTextureName;
    @Schema(description = "设施类型")
    private String facilityClassId;
    @Schema(description = "设施类型")
    private String facilityClassName;
    @Schema(description = "管段直径")
    private Double ds;
    @Schema(description = "经纬度")
    private String lngLats;//经纬度
    @Schema(description = "是否监测")
    private Integer isMonitor;
    /**
     * Only the Date is kept here; no age in years is computed in this class.
     */
    @Schema(description = "管龄")
    private Date buildDate;
}
