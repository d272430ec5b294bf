/*
 * Carries the filters for a facility factor data query: tenant, user, facility, monitoring type
 * and item, factor code and time range, plus a second facility, factor and range for comparison,
 * added to the fields inherited from BaseQuery.
 */
package com.valdanix.huzhou.jcss.dto.query.facility;

import com.valdanix.huzhou.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates the accessors, and equals and hashCode also compare the inherited BaseQuery
 * fields because callSuper is true.
 */
@Data
@ToString
@Schema(description = "设施数据查询dto")
@EqualsAndHashCode(callSuper = true)
public class FactorDataQueryDTO extends BaseQuery {


    /**
     * @Fields tenantId 租户id
     */
    @Parameter(description = "租户id")
    private String tenantId;

    /**
     * @Fields userId 用户id
     */
    @Parameter(description = "用户id")
    private String userId;

    /**
     * @Fields facilityId 基础设施id
     */
    @Parameter(description = "基础设施id")
    private String facilityId;

    @Parameter(description = "监测类型id")
    private String monitorTypeId;

    @Parameter(description = "监测项目id")
    private String monitorItemId;

    /**
     * Pairs with compareFactorCode and the compare time range to describe the second series.
     */
    @Parameter(description = "对比基础设施id")
    private String compareFacilityId;

    /**
     * @Fields factorCode 因子编码
     */
    @Parameter(description = "因子编码")
    private String factorCode;

    @Parameter(description = "对比因子编码")
    private String compareFactorCode;

    /**
     * Times stay plain strings, so no format is checked here.
     */
    @Parameter(description = "开始时间/参照开始时间")
    private String startTime;

    @Parameter(description = "结束时间/参照结束时间")
    private String endTime;

    /**
     * Goes with compareEndTime.
     */
    @Parameter(description = "对比开始时间")
    private String compareStartTime;

    @Parameter(description = "对比结束时间")
    private String compareEndTime;


    /**
     * @Fields type 类型 1风情 2雨情
     */
    @Parameter(description = "类型 1风情 2雨情")
    private Integer type;
}
