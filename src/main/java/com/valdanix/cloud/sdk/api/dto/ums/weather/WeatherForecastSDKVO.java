/*
 * Holds one day's weather forecast for one administrative division of a tenant. It carries the
 * date and weekday, high and low temperatures in degrees Celsius, and separate day and night
 * values for wind force, wind direction and weather text.
 */
package com.valdanix.cloud.sdk.api.dto.ums.weather;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;

@Data
public class WeatherForecastSDKVO {
    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * 行政区划编号
     */
    @ApiModelProperty("行政区划编号")
    private String commonCode;

    /**
     * 行政区划名称
     */
    @ApiModelProperty("行政区划名称")
    private String name;

    /**
     * 日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty("日期")
    private LocalDate day;

    /**
     * 星期
     */
    @ApiModelProperty("星期")
    private String week;

    /**
     * 最高温度(℃)
     */
    @ApiModelProperty("最高温度(℃)")
    private Integer high;

    /**
     * 最低温度(℃)
     */
    @ApiModelProperty("最低温度(℃)")
    private Integer low;

    /**
     * 白天风力
     */
    @ApiModelProperty("白天风力")
    private String wcDay;

    /**
     * 晚上风力
     */
    @ApiModelProperty("晚上风力")
    private String wcNight;

    /**
     * 白天风向
     */
    @ApiModelProperty("白天风向")
    private String wdDay;

    /**
     * 晚上风向
     */
    @ApiModelProperty("晚上风向")
    private String wdNight;

    /**
     * 白天天气现象
     */
    @ApiModelProperty("白天天气现象")
    private String textDay;

    /**
     * 晚上天气现象
     */
    @ApiModelProperty("晚上天气现象")
    private String textNight;

}
