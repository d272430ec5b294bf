/*
 * A Lombok data class that carries one points record for output: who holds the points, the source,
 * type and rule that produced them, the amount, when they were granted and when they expire, plus
 * the household, building, community, operating unit and division they belong to. It holds no
 * logic. Swagger annotations describe each field, and Jackson writes the two dates as text in a
 * fixed zone.
 */
package com.valdanix.cloud.sdk.api.dto.ljjf;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Getters, setters, equals, hashCode and toString are generated over every field, so a new field
 * changes equality and the serialized output too.
 */
@Data
public class IntegralRecordVO {

    @ApiModelProperty("记录ID")
    private String id;

    @ApiModelProperty("积分对象ID")
    private String integralObjectId;

    @ApiModelProperty("对象名称")
    private String objectName;

    @ApiModelProperty("对象手机号")
    private String objectPhone;

    /**
     * The source is stored both by ID and by code. Nothing in this class checks that the two
     * agree, so whoever fills it must keep them consistent.
     */
    @ApiModelProperty("积分来源ID")
    private String integralSourceId;

    @ApiModelProperty("积分来源CODE")
    private String integralSourceCode;

    @ApiModelProperty("积分来源名称")
    private String sourceName;

    @ApiModelProperty("积分类型ID")
    private String integralTypeId;

    @ApiModelProperty("积分类型名称")
    private String integralTypeName;

    @ApiModelProperty("积分规则类型")
    private String ruleType;

    @ApiModelProperty("积分规则类型名称")
    private String ruleTypeName;

    /**
     * Written as "yyyy-MM-dd HH:mm:ss" in GMT+8 whatever the server zone is, so an instant at
     * 00:00 UTC comes out as 08:00:00.
     */
    @ApiModelProperty("积分时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date integralDatetime;

    /**
     * BigDecimal keeps decimal point amounts exact, with no binary rounding.
     */
    @ApiModelProperty("积分")
    private BigDecimal integral;

    /**
     * Uses the same pattern and zone as integralDatetime, so the two times can be compared as
     * text.
     */
    @ApiModelProperty("到期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date expirationTime;

    /**
     * 变动类型, basic.IntegralChangeTypeEnum
     */
    @ApiModelProperty("变动类型, basic.IntegralChangeTypeEnum")
    private String changeType;

    /**
     * 变动类型, basic.IntegralChangeTypeEnum
     */
    @ApiModelProperty("变动类型, basic.IntegralChangeTypeEnum")
    private String changeTypeDesc;

    /**
     * 积分对象业务人员类型
     */
    @ApiModelProperty("积分对象业务人员类型")
    private String personType;

    /**
     * 积分对象业务人员类型
     */
    @ApiModelProperty("积分对象业务人员类型")
    private String personTypeDesc;

    /**
     * 积分对象业务人员ID
     */
    @ApiModelProperty("积分对象业务人员ID")
    private String personCode;
    /**
     * 卡号
     */
    @ApiModelProperty("卡号")
    private String cardNo;
    /**
     * 户
     */
    @ApiModelProperty("户")
    private String householdId;

    /**
     * 户, xx单元xx室
     */
    @ApiModelProperty("户, xx单元xx室")
    private String householdNo;


    /**
     * 楼
     */
    @ApiModelProperty("楼")
    private String buildingId;
    /**
     * 楼, xx幢
     */
    @ApiModelProperty("楼, xx幢")
    private String buildingNo;


    /**
     * 小区
     */
    @ApiModelProperty("小区")
    private String communityId;

    /**
     * 小区
     */
    @ApiModelProperty("小区")
    private String communityName;

    /**
     * 小区类型
     */
    @ApiModelProperty("小区类型")
    private String communityType;

    /**
     * 小区
     */
    @ApiModelProperty("小区")
    private String communityTypeName;

    /**
     * 运营单位
     */
    @ApiModelProperty("运营单位")
    private String operatingUnitId;

    /**
     * 运营单位
     */
    @ApiModelProperty("运营单位")
    private String operatingUnitName;

    /**
     * 行政区划
     */
    @ApiModelProperty("行政区划")
    private String divisionId;

    /**
     * 行政区划
     */
    @ApiModelProperty("行政区划")
    private String divisionName;

}
