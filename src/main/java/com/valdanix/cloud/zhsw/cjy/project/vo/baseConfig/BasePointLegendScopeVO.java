package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 管点图例适用范围视图
 */
@Data
@Schema(description = "管点图例适用范围视图")
public class BasePointLegendScopeVO implements Serializable {

    /**
     * 适用大类编码
     */
    @Schema(description = "适用大类编码")
    private String majorTypeCode;

    /**
     * 适用小类ID
     */
    @Schema(description = "适用小类ID")
    private String pipelineMinorTypeId;

    /**
     * 适用小类编码
     */
    @Schema(description = "适用小类编码")
    private String minorTypeCode;

    /**
     * 适用小类名称
     */
    @Schema(description = "适用小类名称")
    private String minorTypeName;
}
