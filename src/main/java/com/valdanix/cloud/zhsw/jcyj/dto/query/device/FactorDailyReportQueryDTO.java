/*
 * Holds the filters for a daily report query on top of the inherited tenant fields: a facility,
 * one day, a time window, a collection frequency, an interval, and lists of monitor codes, factor
 * ids and factor codes.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.device;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 *
 * @description 日报查询条件
 *
 **/
@Data
@Schema(description="日报查询条件")
public class FactorDailyReportQueryDTO extends BaseTenantQueryDTO {

    @Schema(description="设施id")
    private String facilityId;

    @Schema(description="日期")
    private String day;

    /**
     * Begin and end times are plain strings in HH:mm:ss form, and nothing in this class parses or
     * checks them.
     */
    @Schema(description="时刻开始 HH:mm:ss")
    private String timeBegin;

    @Schema(description="时刻结束 HH:mm:ss")
    private String timeEnd;

    @Schema(description="采集周期code")
    private String collectFrequencyCode;

    /**
     * The unit, seconds, is stated only in this Swagger annotation, and as an Integer the value
     * may be null.
     */
    @ApiModelProperty(value = "时间间隔（单位：秒）")
    private Integer intervals;

    @Schema(description="检测项目code集合")
    private List<String> monitorCodeList;

    @Schema(description="因子id集合")
    private List<String> factorIdList;

    @Schema(description="因子code集合")
    private List<String> factorCodeList;
}
