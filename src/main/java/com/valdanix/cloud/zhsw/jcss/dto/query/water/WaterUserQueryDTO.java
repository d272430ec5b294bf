/*
 * Query for water users scoped by tenant and user, with columnJson and fileName carried for
 * export.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.water;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "用水户查询")
public class WaterUserQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;
}
