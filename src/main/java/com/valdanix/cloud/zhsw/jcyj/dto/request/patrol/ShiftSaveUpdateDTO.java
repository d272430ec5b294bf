/*
 * Create or update payload for a shift: id is left empty for a new shift and must be filled for an
 * update.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 班次保存
 */
@Data
@Schema(description = "班次保存")
public class ShiftSaveUpdateDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "班次id(修改时必填)")
    private String id;

    @Schema(description = "班次名称")
    private String name;

    /**
     * Both times are plain strings rather than LocalTime, so binding rejects no format errors, and
     * an end time earlier than the start time is not checked either.
     */
    @Schema(description = "开始时间(HH:mm)")
    private String startTime;

    @Schema(description = "结束时间(HH:mm)")
    private String endTime;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "备注")
    private String remark;
}
