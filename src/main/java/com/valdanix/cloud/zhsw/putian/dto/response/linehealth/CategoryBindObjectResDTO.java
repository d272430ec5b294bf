/*
 * Response row for listing objects that can be bound to a model, with code, name, device type and
 * binding flags; Lombok @Data generates the accessors and @Schema labels fields for the OpenAPI
 * docs.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 模型绑定列表
 */

@Data
public class CategoryBindObjectResDTO {

    private String id;
    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    /**
     * Boxed Boolean, so this flag can be null when unset, which a primitive boolean could not be.
     */
    @Schema(description = "是否绑定")
    private Boolean isBind;

    @Schema(description = "是否绑定其他模型")
    private Boolean isBindOtherCategory;

    @Schema(description = "其他模型名称")
    private String otherCategoryName;
}
