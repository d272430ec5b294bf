/*
 * Reports one pump station's collected flow with its week-over-week and day-over-day rates. The
 * fields are Double wrappers, so an unset value stays null rather than zero.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "泵站指标数据DTO")
public class PumpStationDataDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "收集流量")
    private Double flow;

    @Schema(description = "周同比")
    private Double weekRate;

    @Schema(description = "日环比")
    private Double dayRate;

}
