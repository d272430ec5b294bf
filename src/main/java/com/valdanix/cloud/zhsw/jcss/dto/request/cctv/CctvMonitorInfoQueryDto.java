/*
 * Query for CCTV inspection information, scoped only by tenant id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "cctv检测信息查询")
public class CctvMonitorInfoQueryDto {

    @Schema(description = "租户id")
    private String tenantId;
}
