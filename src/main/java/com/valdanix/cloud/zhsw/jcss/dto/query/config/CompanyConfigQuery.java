/*
 * Holds filters for company configuration by tenant, user, id set, code, name, category and type
 * list, with a switch for permission filtering.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
@Schema(description = "单位配置查询")
public class CompanyConfigQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    /**
     * ids is a Set, so duplicate ids collapse.
     */
    @Schema(description = "id集合")
    private Set<String> ids;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "分类")
    private String category;

    @Schema(description = "类型集合")
    private List<String> types;

    /**
     * This Boolean wrapper is null when unset.
     */
    @Schema(description = "是否按权限过滤")
    private Boolean isFilterPermission;
}
