/*
 * Response row pairing one enterprise with one workshop it occupies: the enterprise's contact
 * details and latest code assignment, then the workshop's identity, location, tenancy dates and
 * status. Lombok's @Data generates the accessors, and Jackson formats the date fields with fixed
 * patterns and leaves out the raw geometry.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

/**
 * @Description 企业与厂房关系列表响应DTO
 */
@Data
public class WorkshopEnterListDTO extends ZhswJcssV2BaseDTO {
    /*---------------------------------------------------------------------------------------------------------------*
               enterprise
     *---------------------------------------------------------------------------------------------------------------*/
    @ApiModelProperty(value = "企业名称")
    private String name;
    @ApiModelProperty(value = "企业联系人")
    private String linkman;
    @ApiModelProperty(value = "企业联系电话")
    private String linkmanPhone;
    @ApiModelProperty(value = "企业基础设施id")
    private String facilityId;
    @ApiModelProperty(value = "企业等级")
    private String levelId;
    /**
     * Numeric code where 1 is red, 2 yellow and 3 green; codeTypeName below is a separate String
     * that nothing in this class derives from this value.
     */
    @ApiModelProperty(value = "企业最新赋码类型 1-红码 2-黄码 3-绿码")
    private Integer codeType;
    @ApiModelProperty(value = "最新赋码类型 1-红码 2-黄码 3-绿码")
    private String codeTypeName;
    @ApiModelProperty(value = "最新赋码时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime assignTime;


    @ApiModelProperty(value = "厂房id")
    private String workshopId;

    @ApiModelProperty(value = "厂房name")
    private String workshopName;

    @ApiModelProperty(value = "厂房基础设施id")
    private String workshopFacilityId;

    @ApiModelProperty(value = "具体位置")
    private String address;

    @ApiModelProperty(value = "地理信息字段")
    private GeometryInfoDTO geometryInfo;

    @JsonIgnore
    private Geometry location;

    /**
     * Date-only pattern: enterDate and terminationDate serialize without a time part.
     */
    @ApiModelProperty(value = "入驻时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate enterDate;

    @ApiModelProperty(value = "退租时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate terminationDate;

    /**
     * 1 means occupied and 2 means lease terminated; statusName is set independently of this code.
     */
    @ApiModelProperty(value = "状态  1已入住  2已退租")
    private Integer status;

    @ApiModelProperty(value = "状态  1已入住  2已退租")
    private String statusName;

    /**
     * Four states: 1 alarm, 2 offline, 3 normal, 4 fault or blockage, with warnStatusName as an
     * independent label.
     */
    @ApiModelProperty(value = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer warnStatus;

    @ApiModelProperty(value = "1-报警 2离线 3正常 4 故障/堵塞")
    private String warnStatusName;

    @ApiModelProperty(value = "行业类别")
    private String categoryName;

    @ApiModelProperty(value = "排水户类别")
    private String drainageEntityTypeName;

}
