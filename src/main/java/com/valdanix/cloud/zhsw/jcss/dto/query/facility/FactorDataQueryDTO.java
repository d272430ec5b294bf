/*
 * Holds the filter values for a facility factor data query, pairing a main facility, monitor item,
 * device, factor and time range with a matching "compare" set for side-by-side queries. Lombok
 * generates its accessors, equals, hashCode and toString, and common query fields come from
 * BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode also compare the fields inherited from BaseQuery, so two
 * queries that differ only in those fields are not treated as equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "设施数据查询dto")
public class FactorDataQueryDTO extends BaseQuery {

    /** 租户id */
    @Parameter(description = "租户id")
    private String tenantId;
    /** 用户id */
    @Parameter(description = "用户id")
    private String userId;
    /** 基础设施id */
    @Parameter(description = "基础设施id")
    private String facilityId;
    /** 设备id */
    @Parameter(description = "设备id")
    private String deviceId;
    // 雨量计设备id
    @Parameter(description = "雨量计设备id")
    private String rainDeviceId;
    // 监测类型id
    @Parameter(description = "监测类型id")
    private String monitorTypeId;
    // 监测类型code
    @Schema(description = "监测类型编号")
    private String monitorTypeCode;
    // 监测类型编号集合
    @Schema(description = "监测类型编号集合")
    private String monitorTypeCodes;
    /** 监测项目id */
    @Parameter(description = "监测项目id")
    private String monitorItemId;

    /**
     * This class does not choose between this single code and the set below: both can be filled at
     * once.
     */
    @Parameter(description = "监测项目编码")
    private String monitorItemCode;

    /**
     * Unlike monitorTypeCodes, which is one String, these codes form a Set, so duplicates collapse
     * into one entry. The field stays null until set, because it has no initializer.
     */
    @Parameter(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;

    /** 对比基础设施id */
    @Parameter(description = "对比基础设施id")
    private String compareFacilityId;

    /** 对比监测项目id */
    @Parameter(description = "对比监测项目id")
    private String compareMonitorItemId;

    /** 对比监测项目设备id */
    @Parameter(description = "对比监测项目设备id")
    private String compareDeviceId;
    /** 因子编码 */
    @Parameter(description = "因子编码")
    private String factorCode;
    /** 对比因子编码 */
    @Parameter(description = "对比因子编码")
    private String compareFactorCode;
    /** 开始时间/参照开始时间 */
    @Parameter(description = "开始时间/参照开始时间")
    private String startTime;
    /** 结束时间/参照结束时间 */
    @Parameter(description = "结束时间/参照结束时间")
    private String endTime;
    /** 对比开始时间 */
    @Parameter(description = "对比开始时间")
    private String compareStartTime;
    /** 对比结束时间 */
    @Parameter(description = "对比结束时间")
    private String compareEndTime;
    /** 类型 1风情 2雨情 */
    @Parameter(description = "类型 1风情 2雨情")
    private Integer type;
    /** 因子收集类型 */
    @Parameter(description = "因子收集类型")
    private String collectFrequency;
    /** 是否查询opcCode */
    @Parameter(description = "是否查询opcCode")
    private Boolean isOpcCode;

    /** 因子过滤参数1 */
    @Parameter(description = "因子过滤参数1")
    private String factorFilter1;

    /** 因子过滤参数2 */
    @Parameter(description = "因子过滤参数2")
    private String factorFilter2;


}
