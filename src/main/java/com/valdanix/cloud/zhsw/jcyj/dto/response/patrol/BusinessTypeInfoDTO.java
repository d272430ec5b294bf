/*
 * Business type with an id, a name and two codes, code and patrolCode. Both codes are plain
 * strings, and either may be null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 业务类型
 */
@Data
@Schema(description = "业务类型")
public class BusinessTypeInfoDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "巡查编码")
    private String patrolCode;
}
