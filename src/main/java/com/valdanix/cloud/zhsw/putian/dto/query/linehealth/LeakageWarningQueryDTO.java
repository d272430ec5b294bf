/*
 * Holds the filters for querying leakage warnings by tenant, user, management unit, warning-time
 * window, pipeline, warning level, feedback result and handling state. Lombok @Data generates the
 * accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.linehealth;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class LeakageWarningQueryDTO {

    private String tenantId;
    private String userId;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    /**
     * Both time bounds are kept as strings, not date types, and are annotated with the yyyy-MM-dd
     * HH:mm:ss pattern in GMT+8.
     */
    @Schema(description = "开始预警时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private String startWarningTime;

    @Schema(description = "结束预警时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private String endWarningTime;

    @Schema(description = "所在管线")
    private String lineCode;

    @Schema(description = "预警等级id")
    private String levelId;

    @Schema(description = "是否获取最新记录")
    private Boolean isLastData;
    @Schema(description = "结果反馈 1 确认 2解除 ")
    private Integer result;

    @Schema(description = "是否已处理")
    private Boolean hasDispose;


}
