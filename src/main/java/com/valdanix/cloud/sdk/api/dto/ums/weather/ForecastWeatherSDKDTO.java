/*
 * Holds one day's weather forecast as a Lombok-generated bean with getters, setters, equals and
 * toString, and is nested in the forecasts list of WeatherRecordSDKDTO.
 */
package com.valdanix.cloud.sdk.api.dto.ums.weather;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;

/**
 * 预测数据
 */
@Data
public class ForecastWeatherSDKDTO {

    /**
     * Jackson and fastjson both read and write this as yyyy-MM-dd text, so the two serializers
     * agree on the date form.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty("日期")
    private LocalDate day;

    @ApiModelProperty("星期")
    private String week;

    /**
     * Integer rather than int, so a missing temperature stays null instead of turning into 0.
     */
    @ApiModelProperty("最高温度(℃)")
    private Integer high;

    @ApiModelProperty("最低温度(℃)")
    private Integer low;

    @ApiModelProperty("白天风力")
    private String wcDay;

    @ApiModelProperty("晚上风力")
    private String wcNight;

    @ApiModelProperty("白天风向")
    private String wdDay;

    @ApiModelProperty("晚上风向")
    private String wdNight;

    @ApiModelProperty("白天天气现象")
    private String textDay;

    @ApiModelProperty("晚上天气现象")
    private String textNight;
}
