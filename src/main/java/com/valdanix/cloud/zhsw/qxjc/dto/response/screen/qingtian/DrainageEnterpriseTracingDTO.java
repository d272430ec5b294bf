/*
 * Carries one row of the screen's enterprise source-tracing list: the enterprise, its workshop,
 * the manhole it drains into, contact details, the alarm factor and its pollution contribution.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString. Jackson serializes
 * every field except the raw JTS geometries, so clients receive positions only in the
 * GeometryInfoDTO form.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

@Data
@Schema(description = "企业溯源分析列表")
public class DrainageEnterpriseTracingDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Schema(description = "厂房id")
    private String workshopId;

    @Schema(description = "厂房名称")
    private String workshopName;

    @Schema(description = "接入窨井ID")
    private String pointId;

    @Schema(description = "接入窨井编码")
    private String pointCode;

    @Schema(description = "企业联系人")
    private String linkman;

    @Schema(description = "企业联系电话")
    private String linkmanPhone;

    @JsonIgnore
    private Geometry location;

    @Schema(description = "设施位置")
    private GeometryInfoDTO geometryInfo;

    /**
     * Also ignored by Jackson; geometryInfoList is the serialized counterpart for an enterprise
     * with several workshops.
     */
    @JsonIgnore
    private List<Geometry> locationList;

    @Schema(description = "企业多厂房位置")
    private List<GeometryInfoDTO>  geometryInfoList;

    /**
     * Serialized as text in the yyyy-MM-dd HH:mm:ss pattern with the GMT+8 zone, instead of
     * Jackson's default date output.
     */
    @Schema(description = "赋码时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime assignTime;

    @Schema(description = "报警因子编码")
    private String factorCode;

    @Schema(description = "报警因子值")
    private String formatValue;

    @Schema(description = "报警因子单位")
    private String unit;

    @Schema(description = "污染贡献度")
    private String pollutionContributionDegree;
}
