/*
 * Bundles the filter values for a water dispatch query, including tenant, user, flow-line and
 * facility identifiers. Lombok generates the accessors, and the Swagger annotations only document
 * the fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class WaterDispatchQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "用户id")
    private String userId;
    @Schema(description = "基础设施类型编号")
    private String facilityCode;
    @Schema(description = "开始时间")
    private String startTime;
    @Schema(description = "结束时间")
    private String endTime;
    /**
     * Which moment this holds depends on the query, per its annotation; the string format is not
     * checked here.
     */
    @Schema(description = "时间(水量调度传当前时间 单时段污水厂处理量预测传今天开始时间)")
    private String now;
    @Schema(description = "流向管理id")
    private String mainLineId;
    /**
     * This and timeTypeStr are separate fields, and nothing in the class keeps them consistent.
     */
    @Parameter(description =  "查询时间类型 0小时 1 日 2月 3 年 4 周")
    private Integer timeType;
    @Schema(description = "时间类型")
    private String timeTypeStr;
    @Schema(description = "因子编码")
    private String factorCode;
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "监测项目code")
    private String monitorItemCode;
}
