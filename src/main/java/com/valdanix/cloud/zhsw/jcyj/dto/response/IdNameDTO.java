/*
 * Generic triple of an id, a display name and a string value. Here the id is an Integer, unlike
 * the String ids in most other DTOs in this package.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * id名称值
 */
@Data
@Schema(description = "id名称值")
public class IdNameDTO {

    @Schema(description = "id")
    private Integer id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;
}
