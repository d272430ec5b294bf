/*
 * Carries drainage-entity counts for the GIS map view: the overall total plus the key and ordinary
 * groups, each as a nullable Integer.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户GIS一张图 排水户统计")
public class DrainageEntityTotalDTO {


    @Schema(description = "排水户总数")
    private Integer drainageEntityCount;

    @Schema(description = "重点排水户")
    private Integer importantDrainageEntityCount;

    @Schema(description = "一般排水户")
    private Integer ordinaryDrainageEntityCount;


}
