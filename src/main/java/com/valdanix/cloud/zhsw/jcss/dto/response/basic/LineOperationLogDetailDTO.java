/*
 * Pairs a log entry's base info with the pipe data before and after the change, both held as plain
 * strings, for the detail view.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description : 管线操作记录详情
 */
@Data
@Schema(description = "管网操作日志详情")
public class LineOperationLogDetailDTO {

    @Schema(description = "基本信息")
    private LineOperationLogBaseInfoDTO baseInfo;

    @Schema(description = "更新之前信息")
    private String updateBeforeData;

    @Schema(description = "更新之后信息")
    private String updateAfterData;
}
