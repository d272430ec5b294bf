/*
 * Carries warehouse filter criteria on top of the paging and query fields inherited from
 * BaseQuery; Lombok generates accessors, and equals and hashCode compare only this class's fields,
 * not inherited ones.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: WarehouseQueryDTO
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@Schema(description = "仓库查询dto")
public class WarehouseQueryDTO extends BaseQuery {

    /**
     * Has no Schema description, unlike the other filters.
     */
    private String tenantId;

    @Schema(description = "仓库名称")
    private String warehouseName;

    @Schema(description = "负责人id")
    private String dutyUserId;

    @Schema(description = "id集合")
    private List<String> idList;

    /**
     * Holds the keys as one string for the export component, alongside the list form in idList.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;
}
