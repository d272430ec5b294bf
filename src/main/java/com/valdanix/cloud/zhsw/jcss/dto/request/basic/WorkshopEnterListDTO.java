/*
 * Carries one row of a company's tenancy in a workshop: the company's contact and code rating, the
 * workshop and its location, the tenancy dates and status, and the alarm state. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and the class also takes the fields of
 * BaseDTO. Several integer codes have a matching name field that holds the display text for the
 * same value.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

/**
 * 厂房入驻
 */
@Data
@Schema(description = "厂房入驻")
public class WorkshopEnterListDTO extends BaseDTO {

    @Schema(description = "企业名称")
    private String name;

    @Schema(description = "企业联系人")
    private String linkman;

    @Schema(description = "企业联系电话")
    private String linkmanPhone;

    @Schema(description = "企业基础设施id")
    private String facilityId;

    @Schema(description = "企业等级")
    private String levelId;

    @Schema(description = "企业最新赋码类型 1-红码 2-黄码 3-绿码")
    private Integer codeType;

    /**
     * Display text for codeType; the two are set separately.
     */
    @Schema(description = "最新赋码类型 1-红码 2-黄码 3-绿码")
    private String codeTypeName;

    @Schema(description = "最新赋码时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime assignTime;

    @Schema(description = "厂房id")
    private String workshopId;

    @Schema(description = "厂房name")
    private String workshopName;

    @Schema(description = "厂房基础设施id")
    private String workshopFacilityId;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "地理信息字段")
    private GeometryInfoDTO geometryInfo;

    @JsonIgnore
    private Geometry location;

    /**
     * Written as year-month-day only; enterDate and terminationDate share this format.
     */
    @Schema(description = "入驻时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate enterDate;

    @Schema(description = "退租时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate terminationDate;

    @Schema(description = "状态  1已入住  2已退租")
    private Integer status;

    /**
     * Display text for status.
     */
    @Schema(description = "状态  1已入住  2已退租")
    private String statusName;

    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer warnStatus;

    /**
     * Display text for warnStatus.
     */
    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private String warnStatusName;

    @Schema(description = "行业类别")
    private String categoryName;

    @Schema(description = "排水户类别")
    private String drainageEntityTypeName;

}
