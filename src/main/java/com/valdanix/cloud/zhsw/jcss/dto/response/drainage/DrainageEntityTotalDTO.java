/*
 * Response object with the drainage-user counts for the GIS map view: a total, plus key and
 * ordinary counts, with accessors generated by Lombok.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排水户 一张图 排水户 统计
 */
@Data
@Schema(description = "排水户GIS一张图 排水户统计")
public class DrainageEntityTotalDTO {
    /**
     * Integer wrappers stay null until set.
     */
    @Schema(description = "排水户总数")
    private Integer sewageUserNum;

    @Schema(description = "重点排水户")
    private Integer importSewageUserNum;

    @Schema(description = "一般排水户")
    private Integer ordinarySewageUserNum;
}
