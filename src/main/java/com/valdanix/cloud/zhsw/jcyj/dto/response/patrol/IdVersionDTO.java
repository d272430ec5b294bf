/*
 * Form id paired with its version. version is a string, so ordering versions needs parsing,
 * because "10" sorts before "9" as text.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 表单版本
 */
@Data
@Schema(description = "表单版本")
public class IdVersionDTO {

    @Schema(description = "表单id")
    private String id;

    @Schema(description = "版本")
    private String version;
}
