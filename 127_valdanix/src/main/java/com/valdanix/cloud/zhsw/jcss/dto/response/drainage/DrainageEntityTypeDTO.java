package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "排水户类型")
public class DrainageEntityTypeDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "层级")
    private Integer level;

    @Schema(description = "父级id")
    private String parentId;

    @Schema(description = "字段配置")
    private String fieldJson;

    @Schema(description = "排水户数量")
    private Integer drainageCount;

    @Schema(description = "下级")
    private List<DrainageEntityTypeDTO> child;
}
