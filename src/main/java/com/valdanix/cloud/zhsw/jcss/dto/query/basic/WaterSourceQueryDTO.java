/*
 * Carries a paged water-source query, with current starting at 1 and size defaulting to 10 from
 * BaseQuery. It filters by tenant, user, id or id list, name, management unit and organisation
 * permissions, and also carries the export settings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水源地查询")
public class WaterSourceQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    /**
     * The permissionOrgIds Set collapses duplicate organisation ids.
     */
    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "id列表")
    private List<String> idList;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;

    /**
     * Holds several supplying plant ids in one comma-separated String, such as "p1,p2".
     */
    @Schema(description = "供应水厂id，多个逗号分隔")
    private String waterSupplyIds;
}
