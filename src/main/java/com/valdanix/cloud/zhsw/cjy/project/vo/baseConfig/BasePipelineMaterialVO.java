/*
 * Lightweight material view keeping only ID, code, name, sort number and enabled flag, without the
 * scope code lists, summary and remark of BasePipelineMaterialPageVO; Lombok @Data supplies
 * accessors.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "管线材质轻量视图")
public class BasePipelineMaterialVO implements Serializable {

    @Schema(description = "材质ID")
    private String id;

    @Schema(description = "材质编码")
    private String materialCode;

    @Schema(description = "材质名称")
    private String materialName;

    @Schema(description = "排序号")
    private Integer sortNo;

    @Schema(description = "是否启用")
    private Boolean enabled;
}
