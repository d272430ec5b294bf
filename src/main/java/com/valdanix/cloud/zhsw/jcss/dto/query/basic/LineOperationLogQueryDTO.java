/*
 * Holds filters for querying pipeline operation logs by tenant, user and status, plus the export
 * settings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "管线操作记录查询")
public class LineOperationLogQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * Status 1 means normal and 2 means deleted; this class does not reject any other value.
     */
    @Schema(description = "状态 1.正常 2.已删除")
    private Integer status;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;
}
