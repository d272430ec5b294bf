/*
 * Holds one sewage flow direction point for API responses; Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewageFlowDirectionPointDTO {

    private Integer no;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "管道类型")
    private Integer lineType;

    @Schema(description = "类别")
    private String category;

    @Schema(description = "流向")
    private String flowDirection;

    @Schema(description = "基础设施id")
    private String facilityId;
}
