/*
 * Holds the IoT map's alarm statistics: the alarm total with its two comparison ratios, pending
 * and cleared counts, and the bar-chart series as WarningTimeCountDTO entries.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "物联网专题图--报警统计")
public class NetWorkWarningStatisticsDTO {

    @Schema(description = "报警数量")
    private Integer warningCount;
    @Schema(description = "报警数量环比")
    private Double warningCountHuan;
    @Schema(description = "报警数量同比")
    private Double warningCountTong;
    @Schema(description = "待解除数量")
    private Long unRelieve;
    @Schema(description = "持续大于一天数量")
    private Long unRelieveTimeDayCount;
    @Schema(description = "已解除数量")
    private Long relieve;
    @Schema(description = "平均持续时长")
    private String avgDur;

    @Schema(description = "柱状图")
    private List<WarningTimeCountDTO> data;

}
