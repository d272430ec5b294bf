/*
 * Response DTO for a spare part return record, holding only its id.
 */
package com.valdanix.zhsw.device.dto.respose.spare;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备服务：备件退回记录
 */
@Data
public class SpareBackRecordDTO {
    @Schema(description = "id")
    private String id;
}
