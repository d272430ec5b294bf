/*
 * Carries the optional filters for an enterprise tracing query as plain string fields; Lombok
 * @Data supplies the accessors, equals, hashCode and toString, and nothing here is validated.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 企业溯源查询参数
 */
@Data
public class EnterpriseTracingQueryDTO {

    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业基础设施id")
    private String facilityId;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "报警因子编码")
    private String factorCode;

    @Schema(description = "监测项目")
    private String monitorItemCode;

    /**
     * pointId and pointCode are separate strings, and nothing in this class ties one to the other.
     */
    @Schema(description = "接入窨井ID")
    private String pointId;

    @Schema(description = "接入窨井编码")
    private String pointCode;
}
