/*
 * Page row for pump-and-gate station permission settings: one facility, given by type, id and
 * name, together with the staff allowed to control it remotely.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 泵闸站权限配置分页
 */
@Schema(description = "泵闸站权限配置分页")
@Data
public class BzzPremissionPageDTO {

    @Schema(description = "所属设施类型")
    private Integer facilityType;

    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "远控人员")
    private List<UserStaffDetailDTO> users;
}
