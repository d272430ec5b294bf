/*
 * Carries one facility-and-factor row of daily monitoring figures to API clients: the facility's
 * identity and area, the factor's realtime value, and today's and yesterday's max, min, average
 * and increase rate. It holds no logic; serializers read the Lombok-generated accessors, and
 * Swagger documents each field from its schema description.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality.
 */
@Data
@Schema(description = "日况数据DTO")
public class DailySituationDataDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    ///////////////////////// 设施维度 ///////////////////
    @Schema(description = "设施信息")
    private FacilityDTO facilityDTO;
    @Schema(description = "片区")
    private String fullAreaName;
    @Schema(description = "分区")
    private String fullSubZone;

    ///////////////////////////  因子维度  //////////////////
    @Schema(description = "因子id")
    private String factorId;
    @Schema(description = "因子名称")
    private String factorName;
    @Schema(description = "实时值")
    private FactorValueSdkDTO factorValueSdkDTO;
    /**
     * Statistics and their times are plain strings, so this class fixes no number format, unit or
     * time pattern; whoever fills them decides.
     */
    @Schema(description = "今日最大值")
    private String todayMax;
    @Schema(description = "今日最大值时间")
    private String todayMaxTime;
    @Schema(description = "今日最小值")
    private String todayMin;
    @Schema(description = "今日最小值时间")
    private String todayMinTime;
    @Schema(description = "昨日最大值")
    private String yesterdayMax;
    @Schema(description = "昨日最大值时间")
    private String yesterdayMaxTime;
    @Schema(description = "昨日最小值")
    private String yesterdayMin;
    @Schema(description = "昨日最小值时间")
    private String yesterdayMinTime;
    @Schema(description = "今日平均")
    private String todayAvg;
    @Schema(description = "昨日平均")
    private String yesterdayAvg;
    @Schema(description = "今日涨幅")
    private String todayIncreaseRate;
    @Schema(description = "昨日涨幅")
    private String yesterdayIncreaseRate;
}
