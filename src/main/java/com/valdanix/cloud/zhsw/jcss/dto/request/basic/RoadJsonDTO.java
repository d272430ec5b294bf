/*
 * Wraps a single string field, datejson, with Lombok-generated accessors, equals and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 描述 ：仓库dto
 */
@Data
@Schema(description = "仓库dto")
public class RoadJsonDTO {
    @Schema(description = "数据")
    private String datejson;
}
