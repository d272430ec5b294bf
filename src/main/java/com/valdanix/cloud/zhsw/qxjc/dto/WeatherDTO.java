/*
 * Current weather conditions as received from the weather service. Every field, including
 * temperature, humidity and report time, is kept as the raw string.
 */
package com.valdanix.cloud.zhsw.qxjc.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 高德实况天气
 */
@Data
public class WeatherDTO {
    @Schema(description = "省份")
    private String province;

    @Schema(description = "城市")
    private String city;

    @Schema(description = "区域编码")
    private String adcode;

    @Schema(description = "天气现象")
    private String weather;

    /**
     * Text, not a number, so it must be parsed before any comparison or arithmetic.
     */
    @Schema(description = "温度")
    private String temperature;

    @Schema(description = "风向")
    private String winddirection;

    @Schema(description = "风力")
    private String windpower;

    @Schema(description = "湿度")
    private String humidity;

    @Schema(description = "发布时间")
    private String reporttime;
}
