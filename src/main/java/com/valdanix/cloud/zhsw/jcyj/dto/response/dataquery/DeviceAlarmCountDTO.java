/*
 * Carries device alarm counts and the alarm rate, handling rate and average alarm duration for the
 * current and previous period, with their period-on-period and year-on-year comparisons, as a
 * response body described by OpenAPI schema annotations; Lombok @Data supplies its accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "报警数值")
public class DeviceAlarmCountDTO {

    @Schema(description = "监测数值预警")
    private Integer numerical;

    @Schema(description = "离线数量")
    private Integer offline;

    @Schema(description = "故障")
    private Integer hitch;

    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "设备报警率")
    private Integer deviceWarnRate;

    @Schema(description = "上周期设备报警率")
    private Integer lastDeviceWarnRate;

    /**
     * The comparison fields are Strings while the figures they compare are Integers, so whatever
     * code fills them decides their text form.
     */
    @Schema(description = "设备报警率环比")
    private String deviceWarnRateCompare;

    @Schema(description = "报警处理率")
    private Integer deviceWarnDeal;

    @Schema(description = "上周期报警处理率")
    private Integer lastDeviceWarnDeal;

    @Schema(description = "报警处理率环比")
    private String deviceWarnDealCompare;

    @Schema(description = "报警平均持续时长")
    private Integer deviceWarnDuration;

    @Schema(description = "上周期报警平均持续时长")
    private Integer lastDeviceWarnDuration;

    @Schema(description = "报警平均持续时长环比")
    private String deviceWarnDurationCompare;

    @Schema(description = "设备报警率同比")
    private String deviceWarnRateYoy;

    @Schema(description = "报警均持续时长同比")
    private String deviceWarnDurationYoy;
}
