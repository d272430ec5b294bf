/*
 * Carries one standard-curve record between layers as a serializable bean, with Lombok supplying
 * the accessors and Swagger annotations describing each field for API docs. It holds tenant and
 * water-plant links, the indicator being tested, the solution's preparation details, the fitted
 * coefficients and the blank value. Numeric fields are boxed Doubles, so any of them may be null
 * when absent from input.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the string output too.
 */
@Data
@ApiModel(value = "标准曲线管理")
public class StandardCurveConfigDto implements Serializable {

    @ApiModelProperty(value = "记录ID")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    @ApiModelProperty(value = "化验指标id")
    private String laboratoryIndicatorId;

    @ApiModelProperty(value = "化验指标配置编码 ")
    private String laboratoryObjectTypeKey;

    @ApiModelProperty(value = "化验指标配置名称 ")
    private String laboratoryObjectTypeValue;

    @ApiModelProperty(value = "供水厂类型id")
    private String jcssTypeId;

    @ApiModelProperty(value = "供水厂类型名称")
    private String jcssTypeName;

    @ApiModelProperty(value = "供水厂id")
    private String jcssId;

    @ApiModelProperty(value = "供水厂名称")
    private String jcssName;

    @ApiModelProperty(value = "标准曲线名称")
    private String standardCurveName;

    /**
     * Both annotations fix a date-only pattern, so form/query binding and JSON keep just the day;
     * the GMT+8 zone means a value at midnight GMT+8 is written as that same calendar day.
     */
    @ApiModelProperty(value = "标准溶液配置日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date configDate;

    @ApiModelProperty(value = "标准溶液浓度(mol/L)")
    private Double standardConcentration;

    @ApiModelProperty(value = "波长（nm）")
    private Double wavelength;

    @ApiModelProperty(value = "比色皿（1cm)")
    private Double cuvette;

    @ApiModelProperty(value = "配置人id")
    private String configUserId;

    @ApiModelProperty(value = "配置人姓名")
    private String configUserName;

    @ApiModelProperty(value = "标准溶液制作类型 StandardSolutionProductionTypeEnum")
    private String standardSolutionProductionTypeKey;

    @ApiModelProperty(value = "标准溶液制作类型 StandardSolutionProductionTypeEnum")
    private String standardSolutionProductionTypeValue;

    /**
     * Kept as a raw fastjson JSONArray, so its elements are not typed or checked here.
     */
    @ApiModelProperty(value = "标准溶液制作数据  StandardSolutionProductionDataDto")
    private JSONArray standardSolutionProductionData;


    @ApiModelProperty(value = "k")
    private Double k;

    @ApiModelProperty(value = "b")
    private Double b;

    /**
     * Without this name, Jackson would derive "rsquared" from the generated getRSquared accessor;
     * the annotation keeps the JSON key as "rSquared".
     */
    @ApiModelProperty(value = "决定系数 R²值")
    @JsonProperty("rSquared")
    private Double rSquared;

    @ApiModelProperty(value = "空白值")
    private Double blankNumber;
}
