/*
 * Describes one facility-type classification parameter as an id plus a key code and its display
 * value.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.analysis;


import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "设施类型分类参数")
public class FacilityTypeParamDTO {

    @Schema(description = "参数id")
    private String id;

    @Schema(description = "分类编码")
    private String key;

    @Schema(description = "分类名称")
    private String value;
}
