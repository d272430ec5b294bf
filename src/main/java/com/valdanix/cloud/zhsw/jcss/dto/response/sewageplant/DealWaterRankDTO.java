/*
 * Response row for ranking sewage plants by water treated. Lombok's @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "处理水量排行")
public class DealWaterRankDTO {

    private String id;
    private String facilityId;

    @Schema(description = "污水厂名称")
    private String name;

    /**
     * This is a process code from 1 to 7 as listed in the schema. dealProcessName carries the
     * matching label as text.
     */
    @Schema(description = "污水处理工艺 1.AAO 2.SBR 3.CASS 4.AO 5.UASB 6.MBR 7.氧化沟")
    private Integer dealProcess;

    @Schema(description = "污水处理工艺 1.AAO 2.SBR 3.CASS 4.AO 5.UASB 6.MBR 7.氧化沟")
    private String dealProcessName;

    @Schema(description = "今日处理水量(今日实时累计流量)")
    private Double dealWaterToday;

    @Schema(description = "参与计算处理水量的设施ids")
    private List<String> facilityIds;
}
