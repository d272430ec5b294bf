/*
 * Serializable Lombok @Data holder for extra process settings: automatic review of postponement
 * and hang-up requests after a silent period, a separate administrative-division switch, and
 * map-layer switches with their layer URLs. Most Boolean switches sit beside a String field
 * holding its display value, but nothing in the class keeps each pair in step.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ProcessOtherConfigDTO implements Serializable {

    @ApiModelProperty(value = "是否开启延期自动审核")
    private Boolean openXcPostponeAudit;

    @ApiModelProperty(value = "是否开启延期自动审核")
    private String openXcPostponeAuditStr;

    /**
     * The silent period is split across this day count and the hour count below; the class neither
     * combines them nor checks their ranges.
     */
    @ApiModelProperty(value = "延期自动审核沉默时间天")
    private Integer xcAutoPostponeDay;

    @ApiModelProperty(value = "延期自动审核沉默时间小时")
    private Integer xcAutoPostponeHour;

    @ApiModelProperty(value = "是否开启挂起自动审核")
    private Boolean openXcHangAudit;

    @ApiModelProperty(value = "是否开启挂起自动审核")
    private String openXcHangAuditStr;

    @ApiModelProperty(value = "挂起自动审核沉默时间天")
    private Integer xcAutoHangDay;

    @ApiModelProperty(value = "挂起自动审核沉默时间小时")
    private Integer xcAutoHangHour;

    @ApiModelProperty(value = "是否单独开启行政区划")
    private Boolean openDivision;

    @ApiModelProperty(value = "是否单独开启行政区划显示值")
    private String openDivisionStr;

    @ApiModelProperty(value = "部件是否采用图层")
    private Boolean openComponentLayer;

    @ApiModelProperty(value = "部件是否采用图层")
    private String openComponentLayerStr;

    @ApiModelProperty(value = "部件图层地址")
    private String componentLayerUrl;

    @ApiModelProperty(value = "历史案件是否采用图层")
    private Boolean openHistoryLayer;

    @ApiModelProperty(value = "历史案件是否采用图层")
    private String openHistoryLayerStr;

    @ApiModelProperty(value = "历史案件图层地址")
    private String historyLayerUrl;

}
