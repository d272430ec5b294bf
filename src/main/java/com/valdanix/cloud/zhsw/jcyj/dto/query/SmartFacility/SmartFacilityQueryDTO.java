/*
 * Carries the filter values for a facility monitoring query as plain fields, with paging or shared
 * query fields coming from BaseQuery; it holds no logic.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.SmartFacility;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; nothing validates the values,
 * so any field may be null.
 */
@Data
public class SmartFacilityQueryDTO extends BaseQuery {

    private String tenantId;

    private String userId;

    @Schema(description = "设施code")
    private String facilityTypeCode;

    @Schema(description = "水司id")
    private String companyId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "监测因子编码列表")
    private Set<String> monitorItemCodes;

    @Schema(description = "监测因子编码")
    private String monitorItemCode;

    /**
     * Times stay strings in the pattern yyyy-MM-dd HH:mm:ss; nothing here parses them or checks
     * that start precedes end.
     */
    @Parameter(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Parameter(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    @Schema(description = "设施id集合")
    private Set<String> facilityIds;

    /**
     * Codes are 0 hour, 1 day, 2 month, 3 year; other integers are not rejected here.
     */
    @Parameter(description = "查询时间类型 0 小时 1 日 2 月 3年")
    private Integer timeType;

    @Schema(description = "片区类型")
    private Integer districtType;

    @Schema(description = "监测类型 1-水量监测/维护成本 2-水质监测/电量成本")
    private Integer monitorType;

    @Schema(description = "流程key")
    private String processDefinitionKey;

    @Schema(description = "是否求均值")
    private Boolean isAvg;

    @ApiModelProperty("采集周期")
    private String collectFrequency;


    /**
     * Together with operator and value, this forms one custom condition whose meaning is left to
     * the code that reads it.
     */
    @Parameter(description = "自定义key")
    private String key;

    @Parameter(description = "自定义操作符")
    private String operator;

    @Parameter(description = "值")
    private String value;

    @Schema(description = "管理单位ID")
    private String manageUnitId;
}
