/*
 * Holds the tenant, end date and type used as license query conditions, with a Lombok builder and
 * both constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 计算许可证状态的条件：结束日期(yyyy-MM-dd)与排水户类型
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "排水户许可证查询")
public class DrainageLicenseRequestDTO {

    @Schema(description = "租户id")
    private String tenantId;

    /**
     * Kept as plain text, so nothing here checks the yyyy-MM-dd form.
     */
    @Schema(description = "结束日期")
    private String endDate;

    @Schema(description = "类型")
    private String type;
}
