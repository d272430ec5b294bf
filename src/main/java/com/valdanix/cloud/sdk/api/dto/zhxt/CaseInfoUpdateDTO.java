/*
 * Holds the data for updating one collaborative case as a plain carrier with no logic of its own;
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString. Each field has a
 * Swagger description for the API docs. The two timestamps carry matching Jackson and fastjson
 * patterns, so either library reads and writes them as yyyy-MM-dd HH:mm:ss text. Every field is an
 * object type, so any field a caller leaves unset stays null.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * <strong>标题: </strong>智慧协同案件信息更新DTO<br>
 */
@Data
public class CaseInfoUpdateDTO {

    @ApiModelProperty(value = "主键id")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "任务号")
    private String taskNo;

    @ApiModelProperty(value = "问题来源")
    private String caseSource;

    /**
     * The GMT+8 timezone is given only to Jackson; fastjson receives just the pattern, so the two
     * libraries are configured differently for this value.
     */
    @ApiModelProperty(value = "来件时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime caseTime;

    @ApiModelProperty(value = "举报人")
    private String informMan;

    @ApiModelProperty(value = "举报电话")
    private String informPhone;

    @ApiModelProperty(value = "案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    @ApiModelProperty(value = "案由(关联事部件配置案由主键id)")
    private String caseReasonId;

    @ApiModelProperty(value = "立案条件")
    private String preCondition;

    @ApiModelProperty(value = "结案条件")
    private String closeCondition;

    @ApiModelProperty(value = "所在网格id")
    private String gridId;

    /**
     * The event, report and handling locations are three independent GeometryDTO values, and
     * nothing here ties one to another.
     */
    @ApiModelProperty(value = "事发位置坐标")
    private GeometryDTO geoLocationDTO;

    @ApiModelProperty(value = "案件上报时的位置")
    private GeometryDTO reportLocationDTO;

    @ApiModelProperty(value = "案件处置时的位置")
    private GeometryDTO disposeLocationDTO;

    @ApiModelProperty(value = "事发位置地址")
    private String address;

    @ApiModelProperty(value = "关联部件")
    private String componentId;

    @ApiModelProperty(value = "问题描述")
    private String caseDesc;

    @ApiModelProperty(value = "附件")
    private String attach;

    @ApiModelProperty(value = "照片")
    private String photo;

    /**
     * The boundary is kept as raw JSON text; this class neither parses nor checks it.
     */
    @ApiModelProperty(value = "照片报警边界json字符串")
    private String alarmBoundary;

    @ApiModelProperty(value = "上报人")
    private String reportMan;

    /**
     * This field has the same Jackson and fastjson formatting as caseTime, including the
     * Jackson-only GMT+8 timezone.
     */
    @ApiModelProperty(value = "上报时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime reportTime;

    /**
     * The numeric stage code and its display string in statusStr are separate fields, so setting
     * one leaves the other unchanged.
     */
    @ApiModelProperty(value = "案件状态(所处环节)")
    private Integer status;

    @ApiModelProperty(value = "案件状态显示值")
    private String statusStr;

    /**
     * Holds the stage the case was in before its current status, using the same Integer type as
     * status.
     */
    @ApiModelProperty(value = "案件上一步状态(所处环节)")
    private Integer lastStatus;

    @ApiModelProperty(value = "核查之前的处置单位")
    private String lastDisposeDeptId;

    @ApiModelProperty(value = "回访电话")
    private String returnPhone;

    /**
     * The id and the display text are stored side by side, and this class keeps no link between
     * them; keyAreaId and keyArea work the same way.
     */
    @ApiModelProperty(value = "紧急程度id")
    private String urgencyLevelId;

    @ApiModelProperty(value = "紧急程度")
    private String urgencyLevel;

    @ApiModelProperty(value = "重点区域id")
    private String keyAreaId;

    @ApiModelProperty(value = "重点区域")
    private String keyArea;

    @ApiModelProperty(value = "小程序openid")
    private String openid;

    @ApiModelProperty(value = "关联其他业务id")
    private String businessId;

    /**
     * As a Boolean wrapper this field has three states: null when unset, true or false.
     */
    @ApiModelProperty(value = "核实、核查、处置超时是否发送过消息通知")
    private Boolean overTimeHasSend;

    @ApiModelProperty(value = "主管单位id")
    private String manageDeptId;

    @ApiModelProperty(value = "责任单位id")
    private String dutyDeptId;

    @ApiModelProperty(value = "处置单位id")
    private String disposeDeptId;

    /**
     * These twelve generic string fields have no fixed meaning in this class.
     */
    @ApiModelProperty(value = "通用字段1")
    private String commonFieldOne;

    @ApiModelProperty(value = "通用字段2")
    private String commonFieldTwo;

    @ApiModelProperty(value = "通用字段3")
    private String commonFieldThree;

    @ApiModelProperty(value = "通用字段4")
    private String commonFieldFour;

    @ApiModelProperty(value = "通用字段5")
    private String commonFieldFive;

    @ApiModelProperty(value = "通用字段6")
    private String commonFieldSix;

    @ApiModelProperty(value = "通用字段7")
    private String commonFieldSeven;

    @ApiModelProperty(value = "通用字段8")
    private String commonFieldEight;

    @ApiModelProperty(value = "通用字段9")
    private String commonFieldNine;

    @ApiModelProperty(value = "通用字段10")
    private String commonFieldTen;

    @ApiModelProperty(value = "通用字段11")
    private String commonFieldEleven;

    @ApiModelProperty(value = "通用字段12")
    private String commonFieldTwelve;

    /**
     * Each supervisor is a user id and phone pair, and each half of a pair is set on its own.
     */
    @ApiModelProperty(value = "监督人1userId")
    private String oneUserId;

    @ApiModelProperty(value = "监督人1电话")
    private String onePhone;

    @ApiModelProperty(value = "监督人2userId")
    private String twoUserId;

    @ApiModelProperty(value = "监督人2电话")
    private String twoPhone;
}
