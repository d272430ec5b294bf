/*
 * Holds one violation record's details as flat strings, with a single timestamp. Most coded fields
 * (data source, subject type, data status, violation type) sit next to their display name. Lombok
 * supplies the accessors. The time field is parsed from request parameters, and written to JSON,
 * with the same second-precision pattern; only the JSON side fixes the zone to GMT+8.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field also changes equality and the string form. No validation annotations are present, so any
 * field may be null.
 */
@Data
public class ViolationRecordDetailDTO {

    // id
    @ApiModelProperty(value = "id")
    private String id;

    // 数据来源
    @ApiModelProperty(value = "数据来源")
    private String dataSource;

    // 数据来源名称
    @ApiModelProperty(value = "数据来源名称")
    private String dataSourceName;


    // 违规时间
    @ApiModelProperty(value = "违规时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date time;

    // 行政区划id
    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    // 行政区划名称
    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    // 主体类型编码
    @ApiModelProperty(value = "主体类型编码")
    private String subjectTypeCode;

    // 主体类型
    @ApiModelProperty(value = "主体类型")
    private String subjectTypeName;

    // 主体id
    @ApiModelProperty(value = "主体ID")
    private String subjectId;

    // 主体名称
    @ApiModelProperty(value = "主体名称")
    private String subjectName;

    // 户ID
    @ApiModelProperty(value = "户ID")
    private String houseId;

    /**
     * Card number is kept as a free-form string. Nothing here constrains its format or ties it to
     * houseId or personId.
     */
    @ApiModelProperty(value = "卡号")
    private String cardCode;

    // 用户id
    @ApiModelProperty(value = "用户ID")
    private String personId;

    // 用户姓名
    @ApiModelProperty(value = "用户姓名")
    private String personName;

    // 投放点id
    @ApiModelProperty(value = "投放点ID")
    private String throwPointId;

    // 投放点名称
    @ApiModelProperty(value = "投放点名称")
    private String throwPointName;

    // 图片id
    @ApiModelProperty(value = "图片信息")
    private String photoIds;

    // 投放前图片
    @ApiModelProperty(value = "投放前图片")
    private String photoBefore;

    // 投放后图片
    @ApiModelProperty(value = "投放后图片")
    private String photoAfter;

    // 数据状态
    @ApiModelProperty(value = "数据状态")
    private String dateStatus;

    // 数据状态名称
    @ApiModelProperty(value = "数据状态名称")
    private String dateStatusName;


    // 描述
    @ApiModelProperty(value = "描述")
    private String description;

    // 违规类型
    @ApiModelProperty(value = "违规类型")
    private String violationType;

    // 违规类型名称
    @ApiModelProperty(value = "违规类型名称")
    private String violationTypeName;

    // 视频Id
    @ApiModelProperty(value = "视频信息")
    private String videoIds;

}
