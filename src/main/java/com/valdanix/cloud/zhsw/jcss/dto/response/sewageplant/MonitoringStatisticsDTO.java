/*
 * Summary of plant online monitoring: the total number of plants, how many are online, the online
 * rate, and a daily series of online counts as time/value pairs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant;

import com.valdanix.cloud.zhsw.jcss.dto.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class MonitoringStatisticsDTO {

    @Schema(description = "污水厂总数")
    private Integer totalCount;

    @Schema(description = "在线数量")
    private Integer onLineCount;

    @Schema(description = "在线率")
    private Double onLineRate;

    @Schema(description = "每日在线数变化")
    private List<CommonTimeValueDTO> onLineList;
}
