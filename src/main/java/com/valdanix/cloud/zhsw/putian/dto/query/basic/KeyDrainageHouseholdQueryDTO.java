/*
 * Carries the filter criteria for a key drainage household query. It takes a tenant and user,
 * management units and household numbers in single or set form, a name filter, and the divisions
 * and organizations the caller has permission to see. It also carries whatever the inherited base
 * query holds. Lombok's @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class KeyDrainageHouseholdQueryDTO extends BaseQuery {

    @Schema(description = "用户id")
    private String userId;
    /**
     * 租户id
     */
    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    /**
     * Set form of manageUnitId, so one query can match several management units at once.
     */
    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;

    @Schema(description = "户号")
    private String userNo;

    /**
     * Shares userNo's description but holds several household numbers instead of one.
     */
    @Schema(description = "户号")
    private Set<String> userNos;

    @Schema(description = "重点用水户")
    private String userName;

    //-------------权限数据------------------------
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    /**
     * Together with permissionDivisionIds, this scopes results to what the caller may access
     * rather than acting as a user-chosen filter.
     */
    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;
}
