/*
 * Represents one points record: who got the points, from which source, type and rule, how many,
 * when they were granted and when they expire. Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljjf;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class IntegralRecordDTO {
    @ApiModelProperty("记录ID")
    private String id;
    @ApiModelProperty("积分对象ID")
    private String integralObjectId;
    @ApiModelProperty("对象类型")
    private String objectType;
    @ApiModelProperty("对象CODE")
    private String objectCode;
    @ApiModelProperty("对象名称")
    private String objectName;
    @ApiModelProperty("积分来源ID")
    private String integralSourceId;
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
     * Jackson and fastjson get the same second-precision pattern, but only Jackson is pinned to
     * GMT+8, so fastjson output follows its own default zone.
     */
    @ApiModelProperty("积分时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date integralDatetime;
    /**
     * BigDecimal keeps fractional amounts exact; nothing here limits the sign.
     */
    @ApiModelProperty("积分")
    private BigDecimal integral;
    /**
     * Formatted like integralDatetime, so both times serialize in one layout.
     */
    @ApiModelProperty("到期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date expirationTime;
}
