/*
 * Carries a work team with its leader, business type, owning unit, contact phone and members to
 * clients.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class TeamInfoDTO {

    @Schema(description = "班组id")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "班组名称")
    private String name;

    /**
     * The leader is given by id and name, and nothing here requires dutyUserId to appear in
     * userIds.
     */
    @Schema(description = "组长id")
    private String dutyUserId;

    @Schema(description = "组长")
    private String dutyUserName;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "业务类型名称")
    private String businessTypeName;

    @Schema(description = "所属单位")
    private String ownershipUnit;

    @Schema(description = "联系电话")
    private String phone;

    @Schema(description = "备注")
    private String remark;

    /**
     * Members come two ways, userIds as a list and userNames as one string, so this class does not
     * pair names with ids by position.
     */
    @Schema(description = "成员ids")
    private List<String> userIds;

    @Schema(description = "成员名称")
    private String userNames;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "创建时间")
    private LocalDateTime createTime;
}
