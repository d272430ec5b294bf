/*
 * One row of a paged pump station operation log list, giving the facility and station changed, the
 * user who made the change, the kind of change and the entry's status. Equality skips BaseDTO
 * fields because callSuper is false.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站操作记录分页DTO
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(description = "泵站作日志分页DTO")
public class PumpStationOperationLogPageDTO extends BaseDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "泵站编号")
    private String code;

    @Schema(description = "操作人用户id")
    private String operationUserId;

    @Schema(description = "操作人名称")
    private String operationUserName;

    @Schema(description = "操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private Integer updateType;

    @Schema(description = "1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String updateTypeStr;

    /**
     * statusStr carries the display text for this code. The two fields are set separately and are
     * not checked against each other.
     */
    @Schema(description = "状态 1.正常 2.已删除")
    private Integer status;

    @Schema(description = "状态 1.正常 2.已删除")
    private String statusStr;
}
