/*
 * Carries one region's weather observation for one day, with air-quality readings and a list of
 * daily forecasts. Lombok generates the accessors, and the date uses the same yyyy-MM-dd format
 * for Jackson and fastjson as the forecast entries.
 */
package com.valdanix.cloud.sdk.api.dto.ums.weather;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * 天气记录信息
 **/
@Data
public class WeatherRecordSDKDTO {

    /**
     * Unlike the other fields, it has no Swagger description.
     */
    private String tenantId;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd")
    @ApiModelProperty("日期")
    private LocalDate day;

    @ApiModelProperty("行政区划编号")
    private String commonCode;
    @ApiModelProperty("行政区划名称")
    private String name;
    @ApiModelProperty("行政区划简称")
    private String abbr;
    /**
     * The readings from here through co are strings, not numbers, so values pass through as text
     * and callers must parse them before any arithmetic.
     */
    @ApiModelProperty("温度(℃)")
    private String tmp;
    @ApiModelProperty("体感温度(℃)")
    private String fl;
    @ApiModelProperty("相对湿度(%)")
    private String hum;
    @ApiModelProperty("风力等级")
    private String windSc;
    @ApiModelProperty("风向描述")
    private String windDir;
    @ApiModelProperty("天气现象")
    private String condTxt;
    @ApiModelProperty("1小时累计降水量(mm)")
    private String pcpn;
    @ApiModelProperty("云量(%)")
    private String cloud;
    @ApiModelProperty("能见度(m)")
    private String vis;
    @ApiModelProperty("空气质量指数数值")
    private String aqi;
    @ApiModelProperty("pm2.5浓度(μg/m3)")
    private String pm25;
    @ApiModelProperty("pm10浓度(μg/m3)")
    private String pm10;
    @ApiModelProperty("二氧化氮浓度(μg/m3)")
    private String no2;
    @ApiModelProperty("二氧化硫浓度(μg/m3)")
    private String so2;
    @ApiModelProperty("臭氧浓度(μg/m3)")
    private String o3;
    @ApiModelProperty("一氧化碳浓度(mg/m3)")
    private String co;

    /**
     * There is no initializer, so the list is null, not empty, until it is set.
     */
    @ApiModelProperty("预报数据")
    private List<ForecastWeatherSDKDTO> forecasts;
}
