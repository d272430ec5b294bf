/*
 * Holds one resident's points change, with the card, household, building, community and division
 * fields that place it, and its source, change type, amount and time. Jackson applies the date
 * pattern to changeTime when it reads or writes the object.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

@Data
@ToString
public class IntegralRecordDTO {
    @ApiModelProperty("记录ID")
    private String id;
    @ApiModelProperty("租户ID")
    private String tenantId;
    @ApiModelProperty("居民ID")
    private String residentId;
    @ApiModelProperty("卡号")
    private String cardNo;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("户ID")
    private String householdId;
    @ApiModelProperty("门牌号")
    private String householdName;
    @ApiModelProperty("户单元")
    private String householdUnitName;
    @ApiModelProperty("楼名称")
    private String buildingName;
    @ApiModelProperty("楼单位")
    private String buildingUnit;
    @ApiModelProperty("主体ID")
    private String communityId;
    @ApiModelProperty("主体类型")
    private String communityType;
    @ApiModelProperty("主体类型")
    private String communityTypeName;
    @ApiModelProperty("主体名称")
    private String communityName;
    @ApiModelProperty("行政区划ID")
    private String divisionId;
    @ApiModelProperty("行政区划名称")
    private String divisionName;
    @ApiModelProperty("积分来源")
    private String source;
    @ApiModelProperty("积分来源")
    private String sourceDesc;
    @ApiModelProperty("变动类型")
    private String changeType;
    /**
     * A boxed Double, so a missing amount stays null rather than becoming 0.
     */
    @ApiModelProperty("积分变化值")
    private Double integral;
    /**
     * Jackson uses GMT+8 here, not the JVM's zone, so midnight UTC is written with hour 08.
     * Milliseconds are dropped because the pattern stops at seconds.
     */
    @ApiModelProperty("积分时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")

    private Date changeTime;
}
