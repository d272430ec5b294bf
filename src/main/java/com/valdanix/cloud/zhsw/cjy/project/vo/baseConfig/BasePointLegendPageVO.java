package com.valdanix.cloud.zhsw.cjy.project.vo.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 管点图例分页视图
 */
@Data
@Schema(description = "管点图例分页视图")
public class BasePointLegendPageVO implements Serializable {

    /**
     * 图例ID
     */
    @Schema(description = "图例ID")
    private String id;

    /**
     * 符号类型编码
     */
    @Schema(description = "符号类型编码")
    private String symbolTypeCode;

    /**
     * 符号类型名称
     */
    @Schema(description = "符号类型名称")
    private String symbolTypeName;

    /**
     * 符号编码
     */
    @Schema(description = "符号编码")
    private String symbolCode;

    /**
     * 管点性质
     */
    @Schema(description = "管点性质")
    private String pointProperty;

    /**
     * 图标文件ID
     */
    @Schema(description = "图标文件ID")
    private String iconFileId;

    /**
     * 图标预览地址
     */
    @Schema(description = "图标预览地址")
    private String iconPreviewUrl;

    /**
     * 适用小类编码列表
     */
    @Schema(description = "适用小类编码列表")
    private List<String> minorTypeCodes;

    /**
     * 排序号
     */
    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * 是否启用
     */
    @Schema(description = "是否启用")
    private Boolean enabled;
}
