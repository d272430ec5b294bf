/*
 * Carries filter, paging and export parameters for administrative region queries; it has the same
 * fields as the drainage valve query plus divisionId, and also inherits management-unit fields
 * from BaseManageUnitQuery.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * 行政区划查询
 *
 */
@Data
public class RegionQueryDTO extends BaseManageUnitQuery {

    private String tenantId;

    private String userId;

    private String fileName;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "编码")
    private String codeLike;

    @Schema(description = "名称")
    private String nameLike;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * Initialised to 1, so the value stays 1 unless a caller sets it.
     */
    @Schema(description = "定制类型 1-默认 2-运城")
    private Integer tenantType = 1;

    private List<String> ids;

    @Schema(description = "页码(从0开始)")
    private Integer page;
}
