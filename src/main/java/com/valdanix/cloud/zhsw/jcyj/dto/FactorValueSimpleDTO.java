/*
 * Serializable carrier for one collected reading, pairing the raw collection time and value with
 * their formatted display forms. Every field is a String.
 */
package com.valdanix.cloud.zhsw.jcyj.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies the accessors, equals and hashCode, and both constructors. The all-args
 * constructor takes id, timeDesc, formatTimeDesc, value and formatValue in that order, and null
 * fields are left out of JSON.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FactorValueSimpleDTO implements Serializable {
    /**
     * 数据id
     */
    @ApiModelProperty("数据Id")
    private String id;
    /**
     * 采集时间
     */
    @ApiModelProperty("采集时间")
    private String timeDesc;
    /**
     * 采集时间格式化值
     */
    @ApiModelProperty("采集时间格式化值")
    private String formatTimeDesc;

    /**
     * 采集值
     */
    @ApiModelProperty("采集值")
    private String value;

    /**
     * 格式化值
     */
    @ApiModelProperty("格式化值")
    private String formatValue;
}
