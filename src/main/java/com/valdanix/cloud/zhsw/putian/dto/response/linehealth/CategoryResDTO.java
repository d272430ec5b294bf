/*
 * Response row for listing models, with code, name, business type, default flag, bound-object
 * count and scene details; Lombok @Data generates the accessors and @Schema labels fields for the
 * OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 模型列表返回
 */

@Data
public class CategoryResDTO {
    private String id;
    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "业务类型编码")
    private String businessTypeCode;

    @Schema(description = "业务类型名称")
    private String businessTypeStr;

    @Schema(description = "是否默认")
    private Boolean isDefault;

    /**
     * Boxed Long, so the count can be null when it is not filled in, rather than 0.
     */
    @Schema(description = "绑定数量")
    private Long bindNum;

    @Schema(description = "场景id")
    private String sceneId;

    @Schema(description = "场景编码")
    private String sceneCode;

    @Schema(description = "场景名称")
    private String sceneName;
}
