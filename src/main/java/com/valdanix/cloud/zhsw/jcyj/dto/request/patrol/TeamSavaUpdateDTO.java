/*
 * Create or update payload for a team: id stays empty on create and is required on update.
 * dutyUserId names the leader and userIds the members, and nothing here requires the leader to be
 * among the members.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 班组保存
 */
@Data
@Schema(description = "班组保存")
public class TeamSavaUpdateDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "班组id(修改时必填)")
    private String id;

    @Schema(description = "班组名称")
    private String name;

    @Schema(description = "组长id")
    private String dutyUserId;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "所属单位")
    private String ownershipUnit;

    @Schema(description = "联系电话")
    private String phone;

    @Schema(description = "备注")
    private String remark;

    /**
     * The list is not deduplicated, and null differs from empty.
     */
    @Schema(description = "成员ids")
    private List<String> userIds;
}
