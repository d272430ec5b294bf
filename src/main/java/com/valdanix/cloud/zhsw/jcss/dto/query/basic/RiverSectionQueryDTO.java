/*
 * Holds the filter criteria for querying river sections: codes, division and permission sets, an
 * id list, the export type and a device-binding flag, on top of the inherited manage-unit query
 * fields; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RiverSectionQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "用户id")
    private String userId;

    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "河道断面编号")
    private String code;

    @Schema(description = "河道断面编号集合")
    private Set<String> codes;

    @Schema(description = "所属区县id")
    private String divisionId;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * Boxed type, so the value can be left null, which a primitive boolean cannot.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    private String columnJson;
}
