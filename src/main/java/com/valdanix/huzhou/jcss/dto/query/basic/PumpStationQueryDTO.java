/*
 * Holds filter criteria for querying pump stations by category, subcategory, code, name, tenant,
 * user, district, permitted and child divisions and an explicit id list, plus the fields inherited
 * from BaseQuery.
 */
package com.valdanix.huzhou.jcss.dto.query.basic;

import com.valdanix.huzhou.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * @description 泵站信息查询dto
 **/
@Data
public class PumpStationQueryDTO extends BaseQuery {

    @Schema(description = "泵站大类 1雨水 2污水")
    private Integer bigType;

    @Schema(description = "泵站小类 1河道泵站 2城区雨水泵站 3污水泵站")
    private Integer smallType;

    @Schema(description = "用户id")
    private String userId;
    @Parameter(description = "编码")
    private String code;
    @Parameter(description = "租户id")
    private String tenantId;
    @Parameter(description = "名称")
    private String name;
    @Schema(description = "所属区县id")
    private String divisionId;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;
}
