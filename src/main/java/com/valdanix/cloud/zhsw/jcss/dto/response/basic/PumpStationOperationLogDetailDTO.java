/*
 * Detail view of one log entry: its base info plus the pump station data before and after the
 * change, both held as plain strings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 泵站操作记录详情
 */
@Data
@Schema(description = "泵站操作日志详情")
public class PumpStationOperationLogDetailDTO {

    @Schema(description = "基本信息")
    private PumpStationOperationLogBaseInfoDTO baseInfo;

    @Schema(description = "更新之前信息")
    private String updateBeforeData;

    @Schema(description = "更新之后信息")
    private String updateAfterData;
}
