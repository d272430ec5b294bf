/*
 * Wraps a single map keyed by work-order status, with untyped Object values described as counts.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.Map;

@Data
@Schema(description = "事件工单处置")
public class EventWorkOrderHandlingDTO {

    @Schema(description = "工单状态 数量")
    private Map<String, Object> workOrderMap;
}
