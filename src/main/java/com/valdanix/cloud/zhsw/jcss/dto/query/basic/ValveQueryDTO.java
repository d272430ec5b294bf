/*
 * Holds valve query filters and export settings as a mutable bean; Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class ValveQueryDTO {
    private String tenantId;
    private String userId;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "管点编码")
    private String pointCode;

    @Schema(description = "阀门类型")
    private String valveType;

    @Schema(description = "井盖材质")
    private String coverTexture;
}
