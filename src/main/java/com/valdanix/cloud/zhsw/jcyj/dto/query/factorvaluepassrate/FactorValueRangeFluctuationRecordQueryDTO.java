/*
 * Carries filter criteria for querying records of device monitor-item data fluctuating across
 * intervals, with single-value and list forms of the facility, device, facility-type and
 * monitor-item filters plus a window on when an abnormality started. Lombok generates accessors,
 * and equals and hashCode include the BaseQuery fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.factorvaluepassrate;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 设备监测项数据区间波动记录
*
**/

@Schema(description = "设备监测项数据区间波动记录查询DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class FactorValueRangeFluctuationRecordQueryDTO extends BaseQuery {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施ids")
    private List<String> facilityIds;

    @Schema(description = "设施名称 模糊查询")
    private String facilityNameLike;

    @Schema(description = "管理单位ID")
    private List<String> manageUnitIds;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备ids")
    private List<String> deviceIds;

    @Schema(description = "设备名称 模糊查询")
    private String deviceNameLike;

    @Schema(description = "设施类型code")
    private String facilityTypeCode;

    @Schema(description = "设施类型codes")
    private List<String> facilityTypeCodes;

    @Schema(description = "监测项目code")
    private String monitorItemCode;

    @Schema(description = "监测项目codes")
    private List<String> monitorItemCodes;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Schema(description = "异常是否结束")
    private Boolean finishedFlag;

    /**
     * Jackson reads and writes this as yyyy-MM-dd HH:mm:ss in GMT+8, so 08:00:00 in the JSON is
     * 00:00:00 UTC.
     */
    @Schema(description = "异常起始时间-开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date abnormalStartTimeGe;

    /**
     * Same pattern and zone as the lower bound, so both ends of the window are read on one clock.
     */
    @Schema(description = "异常起始时间-结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date abnormalStartTimeLe;
}
