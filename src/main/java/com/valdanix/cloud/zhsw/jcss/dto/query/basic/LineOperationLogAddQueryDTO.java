/*
 * Carries the tenant, user, operation record, line, related line codes and modified lines for one
 * pipeline history entry. Lombok generates the accessors and equality over these fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 管线明细查询条件
 */
@Schema(description = "管网历史版本明细查询条件")
@Data
public class LineOperationLogAddQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "人员id")
    private String userId;

    @Schema(description = "记录id")
    private String operationId;

    @Schema(description = "管线id")
    private String lineId;

    @Schema(description = "关联管线")
    private List<String> contactLineCode;

    @Schema(description = "管道修改后集合")
    private List<LineSaveUpdateDTO> lines;

    /**
     * As a boxed Integer it stays null until it is set.
     */
    @Schema(description = "操作类型")
    private Integer type;

}
