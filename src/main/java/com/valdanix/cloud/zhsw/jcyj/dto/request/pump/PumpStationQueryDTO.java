/*
 * Holds the filters for a pump station query; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "泵站查询dto")
public class PumpStationQueryDTO {
    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "泵站大类 1雨水 2污水 3供水")
    private Integer bigType;
}
