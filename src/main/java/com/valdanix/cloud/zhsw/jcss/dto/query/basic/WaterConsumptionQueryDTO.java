/*
 * Holds filters for water consumption by tenant, user, enterprise, property-right nature, time
 * type and time range, plus the export settings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "用水量查询")
public class WaterConsumptionQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "企业id")
    private String enterpriseId;

    /**
     * An enterprise can be given three ways: one id in enterpriseId, a comma-separated String such
     * as "a,b" here, or the enterpriseIds list.
     */
    @Schema(description = "企业id，多个以逗号分隔")
    private String enterpriseIdStr;

    @Schema(description = "企业id集合")
    private List<String> enterpriseIds;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Schema(description = "产权性质id")
    private String propertyRightNatureId;

    @Schema(description = "时间类型")
    private Integer timeType;

    /**
     * startTime and endTime are plain Strings, and this class does not fix their format.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;
}
