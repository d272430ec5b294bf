/*
 * Holds the filters for searching water companies and plants, and inherits page, rows, sort and
 * order from BaseQueryDTO, where page counts from 0. Several filters come as an exact and a fuzzy
 * pair, such as code and codeLike or name and nameLike. Business type has only a fuzzy form.
 */
package com.valdanix.cloud.zhsw.jcss.dto.gsdd;

import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水司水厂查询")
public class WaterCompanySearchDTO extends BaseQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "id")
    private String id;

    /**
     * Holds a single id to leave out of the results, as opposed to id, which selects one.
     */
    @Schema(description = "排除的id")
    private String idNe;

    @Schema(description = "id集合")
    private List<String> idList;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "编码模糊")
    private String codeLike;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "名称模糊")
    private String nameLike;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "类型id")
    private String typeId;

    @Schema(description = "关联业务")
    private String relatedBusinessCode;

    @Schema(description = "业务类型模糊")
    private String businessTypeCodeLike;

    @Schema(description = "部门id集合")
    private List<String> deptIdList;

    /**
     * columnJson, fileName and extension serve exports only and do nothing for a plain search.
     */
    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "导出文件类型")
    private String extension;
}
