/*
 * Holds one enterprise's occupancy of a workshop: which enterprise sits in which workshop, when it
 * moved in and out, its occupancy, alarm and code statuses, and its map geometry. Lombok generates
 * the accessors, equals, hashCode and toString. Because callSuper is false, equality ignores the
 * fields inherited from the base class.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.locationtech.jts.geom.Geometry;

/**
 * 企业入驻厂房信息
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class WorkshopEnterDTO extends ZhswJcssV2BaseDTO {

    @ApiModelProperty(value = "企业id")
    private String enterpriseId;

    @ApiModelProperty(value = "企业名称")
    private String enterpriseName;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    @ApiModelProperty(value = "厂房id")
    private String workshopId;

    @ApiModelProperty(value = "厂房名称")
    private String workshopName;

    @ApiModelProperty(value = "厂房编码")
    private String workshopCode;

    /**
     * Serialized as year-month-day text with no time part.
     */
    @ApiModelProperty(value = "入驻时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate enterDate;

    @ApiModelProperty(value = "退租时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate terminationDate;

    @ApiModelProperty(value = "状态  1已入住  2已退租")
    private Integer status;

    /**
     * Holds display text alongside the numeric status code; the same pairing is used for
     * warnStatus and codeType.
     */
    @ApiModelProperty(value = "状态  1已入住  2已退租")
    private String statusName;

    @ApiModelProperty(value = "地理信息字段")
    private GeometryInfoDTO geometryInfo;

    @JsonIgnore
    private Geometry location;

    @ApiModelProperty(value = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer warnStatus;
    @ApiModelProperty(value = "1-报警 2离线 3正常 4 故障/堵塞")
    private String warnStatusName;
    @ApiModelProperty(value = "企业最新赋码类型 1-红码 2-黄码 3-绿码")
    private Integer codeType;
    @ApiModelProperty(value = "最新赋码类型 1-红码 2-黄码 3-绿码")
    private String codeTypeName;
}
