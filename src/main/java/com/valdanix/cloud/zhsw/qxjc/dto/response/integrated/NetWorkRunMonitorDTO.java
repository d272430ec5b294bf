/*
 * Carries the device-run-monitoring figures for the IoT thematic map as a Lombok @Data bean with
 * no logic of its own. Each status (online, offline, fault, data anomaly) pairs a
 * NameValueCompareDTO with a plain count or rate.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "物联网专题图--设备运行监测")
public class NetWorkRunMonitorDTO {

    @Schema(description = "设备在线")
    private NameValueCompareDTO onLine;
    @Schema(description = "在线率")
    private Double onLineRate;
    @Schema(description = "设备离线")
    private NameValueCompareDTO offLine;
    @Schema(description = "离线超过一个月的设备数")
    private Long offLineTimeMouthCount;
    @Schema(description = "设备故障")
    private NameValueCompareDTO fault;
    @Schema(description = "今日设备故障数量")
    private Long todayFaultCount;
    @Schema(description = "数据异常")
    private NameValueCompareDTO dataWarning;
    @Schema(description = "今日数据异常数量")
    private Long todayDataWarning;
}
