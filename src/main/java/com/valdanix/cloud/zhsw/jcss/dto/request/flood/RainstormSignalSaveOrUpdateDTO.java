/*
 * Carries one tenant's rainstorm signal for either insert or update.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.flood;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "暴雨信号新增修改")
public class RainstormSignalSaveOrUpdateDTO {

    @Schema(description = "id，为空时新增")
    private String id;

    @Schema(description = "租户id")
    private String tenantId;

    /**
     * An integer code whose allowed values are not defined here.
     */
    @Schema(description = "信号")
    private Integer sign;
}
