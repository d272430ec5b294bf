/*
 * Flow query scoped by tenant, with a single key and value pair of Strings as its filter.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cockpit;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "流量查询")
public class FlowReqDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "key")
    private String key;

    @Schema(description = "value")
    private String value;
}
