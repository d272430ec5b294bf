/*
 * Holds the filters for the management cockpit screen queries as a Lombok @Data bean, which
 * generates getters, setters, equals, hashCode and toString for every field. All fields are
 * nullable wrappers, strings or sets, so an unset filter stays null. Most single-value filters
 * have a Set-typed twin, such as facilityId and facilityIds, and a set keeps each value only once.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

@Data
@Schema(description = "综合管理驾驶舱查询dto")
public class ManagementCockpitQueryDTO {


    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "人员id")
    private String staffId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Parameter(description = "查询时间类型 0小时 1 日 2月 3 年 4 周")
    private Integer timeType;


    @Schema(description = "时间类型")
    private String timeTypeStr;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施id集合")
    private Set<String> facilityIds;

    @Schema(description = "基础设施类型编号")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型编号集合")
    private Set<String> facilityTypeCodes;

    @Schema(description = "收集类型")
    private String collectFrequency;

    @Schema(description = "监测类型编码")
    private String monitorItemCode;

    @Schema(description = "监测类型编码集合")
    private Set<String> monitorItemCodes;

    @Schema(description = "水司id")
    private String waterCompanyId;

    @Schema(description ="业务类型id")
    private String businessTypeId;

    @Schema(description = "流程key")
    private String processDefinitionKey;

    /**
     * The false default appears only in the schema docs, so the field itself starts as null.
     * Lombok names its getter getIsCollect, because it is a Boolean wrapper and not a primitive
     * boolean.
     */
    @Schema(description = "是否收藏", defaultValue = "false")
    private Boolean isCollect;


    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "工单ids")
    private Set<String> workOrderIds;

    @Schema(description = "部门ids(多部门逗号拼接)")
    private String deptIds;

    @Schema(description = "居民类型 1普通居民")
    private Integer residentType;

    @Schema(description = "泵站等级 1-一级 2-二级")
    private Integer level;

}
