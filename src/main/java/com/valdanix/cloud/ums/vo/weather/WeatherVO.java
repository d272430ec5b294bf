/*
 * Holds one day's weather readings for a tenant division, extending the division DTO so the
 * location fields travel with the readings. Every measurement is a String, so numbers and
 * percentages arrive as text and a missing reading can stay null. Lombok-generated equality also
 * compares the inherited division fields.
 */
package com.valdanix.cloud.ums.vo.weather;

import com.valdanix.cloud.ums.dto.basic.division.TenantDivisionDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WeatherVO extends TenantDivisionDTO {

    @Schema(description = "日期")
    private String day;

    @Schema(description = "云量，百分比数值。可能为空")
    private String cloud;

    @Schema(description = "天气状况和图标的代码，图标可通过天气状况和图标下载")
    private String condCode;

    @Schema(description = "天气状况的文字描述，包括阴晴雨雪等天气状态的描述")
    private String condTxt;

    @Schema(description = "体感温度，默认单位：摄氏度")
    private String fl;

    @Schema(description = "相对湿度，百分比数值")
    private String hum;

    @Schema(description = "当前小时累计降水量，默认单位：毫米")
    private String pcpn;

    @Schema(description = "大气压强，默认单位：百帕")
    private String pres;

    @Schema(description = "温度，默认单位：摄氏度")
    private String tmp;

    @Schema(description = "能见度，默认单位：公里")
    private String vis;

    @Schema(description = "风向360角度")
    private String windDeg;

    @Schema(description = "风向")
    private String windDir;

    @Schema(description = "风力等级")
    private String windSc;

    @Schema(description = "风速，公里/小时")
    private String windSpd;

}
