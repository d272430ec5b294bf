/*
 * Describes one configurable report field: its display name and unique key, value type, limits
 * that apply to text or numeric values, unit, required and report-display flags, default value,
 * column width, calculation formula and colour-highlighting rules. Numeric bounds and text length
 * are held as Strings, while decimal precision and default width are Integers.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and equals compares
 * fieldColorDtoList element by element. The boxed Boolean and Integer fields stay null when not
 * supplied, so readers must treat null separately from false or zero.
 */
@Data
public class DynamicFieldDto {

    /**
     * 字段显示名称
     */
    @ApiModelProperty("字段显示名称")
    private String fieldName;

    /**
     * 字段唯一标识Key
     */
    @ApiModelProperty("字段唯一标识Key")
    private String fieldKey;

    /**
     * 值类型
     * 文本,数值
     *
     * @see FieldTypeEnum
     */
    @ApiModelProperty("值类型 文本,数值 FieldTypeEnum")
    private String fieldType;

    /**
     * 值类型为文本：
     * 文本长度限制，非必填
     */
    @ApiModelProperty("值类型为文本： 文本长度限制，非必填")
    private String fieldLength;

    /**
     * 值类型为数值：
     * 整数、小数
     */
    @ApiModelProperty("值类型为数值： 整数、小数 NumberTypeEnum")
    private String fieldNumberType;

    /**
     * 值类型为数值：
     * 小数精度
     */
    @ApiModelProperty("值类型为数值： 小数精度")
    private Integer fieldNumberRound;

    /**
     * 值类型为数值：
     * 最大值
     */
    @ApiModelProperty("值类型为数值： 最大值")
    private String fieldNumberMax;

    /**
     * 值类型为数值：
     * 最小值
     */
    @ApiModelProperty("值类型为数值： 最小值")
    private String fieldNumberMin;

    /**
     * 字段单位，非必填
     */
    @ApiModelProperty("字段单位，非必填")
    private String unit;

    /**
     * 是否必填项
     * true:是
     * false:否
     */
    @ApiModelProperty("是否必填项")
    private Boolean required;

    /**
     * 是否报表展示
     * true:展示
     * false:不展示
     */
    @ApiModelProperty("是否报表展示")
    private Boolean reportDisplay;

    /**
     * 默认值，非必填
     */
    @ApiModelProperty("默认值，非必填")
    private String defaultValue;

    /**
     * 默认列宽
     */
    @ApiModelProperty("默认列宽")
    private Integer defaultWidth;

    /**
     * 计算公式
     */
    @ApiModelProperty("计算公式")
    private String formula;

    /**
     * 计算公式过程
     */
    @ApiModelProperty("计算公式过程")
    private String calculationProcess;

    /**
     * 标色默认颜色
     */
    @ApiModelProperty("标色默认颜色")
    private String defaultColor;

    /**
     * 标色配置
     */
    @ApiModelProperty("标色配置")
    private List<FieldColorDto> fieldColorDtoList;
}
