/*
 * Response row for one spare-part stock-in or stock-out request, giving its process type and
 * approval status as integer keys.
 */
package com.valdanix.zhsw.device.dto.respose.spare;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备服务：备件出入库申请记录
 */
@Data
public class SpareAccessRecordDTO {
    @Schema(description = "出入库类型 见SpareProcessTypeEnum")
    private Integer processType;

    @Schema(description = "申请状态 见SpareStatusEnum")
    private Integer status;
}
