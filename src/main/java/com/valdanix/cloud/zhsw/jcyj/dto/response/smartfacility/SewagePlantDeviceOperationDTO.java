/*
 * Carries one process unit's device counts for a sewage plant response; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewagePlantDeviceOperationDTO {

    @Schema(description = "工艺单元id")
    private String id;

    @Schema(description = "工艺单元名称")
    private String name;

    @Schema(description = "设备总数量")
    private Integer totalCount;

    /**
     * The counts are boxed and start null, and nothing here keeps runCount plus stopCount equal to
     * totalCount.
     */
    @Schema(description = "当前运行数量")
    private Integer runCount;

    @Schema(description = "当前停止数量")
    private Integer stopCount;
}
