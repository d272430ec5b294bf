/*
 * Represents one row of a paged pipeline material listing, pairing the material's identity and
 * ordering with the major and minor type codes it applies to; Lombok @Data supplies accessors,
 * equals and hashCode.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description 管线材质分页视图
 */
@Data
@Schema(description = "管线材质分页视图")
public class BasePipelineMaterialPageVO implements Serializable {

    @Schema(description = "材质ID")
    private String id;

    @Schema(description = "材质编码")
    private String materialCode;

    @Schema(description = "材质名称")
    private String materialName;

    @Schema(description = "适用大类编码列表")
    private List<String> majorTypeCodes;

    @Schema(description = "适用小类编码列表")
    private List<String> minorTypeCodes;

    /**
     * Held as its own string beside the two code lists; this class does not derive it from them.
     */
    @Schema(description = "适用范围摘要")
    private String scopeSummary;

    @Schema(description = "排序号")
    private Integer sortNo;

    @Schema(description = "是否启用")
    private Boolean enabled;

    @Schema(description = "备注")
    private String remark;
}
