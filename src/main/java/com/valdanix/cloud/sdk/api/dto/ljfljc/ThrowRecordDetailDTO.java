/*
 * Carries one detailed garbage-drop record as a flat data object: when and where waste was
 * dropped, who dropped it (subject, building, household, card, person), what was dropped (type,
 * kind, bag count, weight, sorting quality, points), and the linked device, media and recycling
 * enterprise. It holds no logic of its own. Swagger annotations label each field, and the time
 * field also carries formatting rules for request binding and JSON.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and a public no-argument
 * constructor because no field is final, so Jackson and Spring binding can fill the fields.
 */
@Data
public class ThrowRecordDetailDTO {


    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "数据来源")
    private String dataSource;

    /**
     * JsonFormat writes and reads this pattern as GMT+8 wall-clock time whatever the JVM zone,
     * while DateTimeFormat applies the same pattern when Spring binds request parameters.
     */
    @ApiModelProperty(value = "投放时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date time;

    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    @ApiModelProperty(value = "主体类型编码")
    private String subjectTypeCode;

    @ApiModelProperty(value = "主体类型")
    private String subjectTypeName;

    @ApiModelProperty(value = "主体ID")
    private String subjectId;

    @ApiModelProperty(value = "主体名称")
    private String subjectName;


    @ApiModelProperty(value = "楼ID")
    private String buildingId;

    @ApiModelProperty(value = "楼名称")
    private String buildingName;

    @ApiModelProperty(value = "户ID")
    private String houseId;

    @ApiModelProperty(value = "门牌号")
    private String houseNumber;

    @ApiModelProperty(value = "卡号")
    private String cardCode;

    @ApiModelProperty(value = "用户ID")
    private String personId;

    @ApiModelProperty(value = "用户姓名")
    private String personName;

    @ApiModelProperty(value = "投放点ID")
    private String throwPointId;

    @ApiModelProperty(value = "投放点名称")
    private String throwPointName;


    @ApiModelProperty(value = "垃圾类型")
    private String garbageType;

    @ApiModelProperty(value = "垃圾类型名称")
    private String garbageTypeName;

    @ApiModelProperty(value = "垃圾种类Id")
    private String garbageId;

    @ApiModelProperty(value = "垃圾种类")
    private String garbageName;

    /**
     * Wrapper types leave bag count, weight and points null when absent, so callers must check for
     * null before unboxing.
     */
    @ApiModelProperty(value = "垃圾袋数")
    private Integer bagNum;

    @ApiModelProperty(value = "垃圾重量")
    private Double weight;

    @ApiModelProperty(value = "分类质量")
    private String evaluation;

    @ApiModelProperty(value = "积分")
    private Double integral;

    /**
     * Image references share one String field rather than a collection.
     */
    @ApiModelProperty(value = "图片信息")
    private String photoIds;

    @ApiModelProperty(value = "视频ID信息")
    private String videoId;

    @ApiModelProperty(value = "设备code")
    private String deviceCode;

    @ApiModelProperty(value = "设备code")
    private String deviceName;

    @ApiModelProperty(value = "回收企业ID")
    private String recycleEnterpriseId;

    @ApiModelProperty(value = "回收企业名称")
    private String recycleEnterpriseName;



}
