/*
 * Carries processing totals for today, this month or this year next to the matching earlier-period
 * figures and two time series. A screen can use it to compare current throughput with the previous
 * period.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation;

import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class OverallDealDTO {
    @Schema(description = "今日/本月/今年处理量")
    private Double nowDeal;

    /**
     * Holds the previous period's volume up to the same point, while lastTotalDeal holds the whole
     * previous period.
     */
    @Schema(description = "昨日/上月/去年同期处理量")
    private Double lastDeal;

    @Schema(description = "昨日/上月/去年总处理量")
    private Double lastTotalDeal;

    @Schema(description = "日处理能力")
    private Double dayDeal;

    @Schema(description = "数据集合")
    private List<CommonTimeValueDTO> dataList;

    @Schema(description = "同期数据集合")
    private List<CommonTimeValueDTO> compareDataList;
}
