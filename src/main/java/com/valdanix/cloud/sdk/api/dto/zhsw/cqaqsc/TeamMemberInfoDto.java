/*
 * Describes one entry of TeamInfoDto.teamMemberList, with staff identity, phone and position;
 * @Data generates its accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TeamMemberInfoDto {
    @ApiModelProperty(value = "人员staffId")
    private String memberStaffId;
    @ApiModelProperty(value = "人员StaffName")
    private String memberStaffName;
    @ApiModelProperty(value = "联系方式")
    private String memberUserPhone;
    /**
     * The key and the value below are both documented against the same position enum.
     */
    @ApiModelProperty(value = "职务 TeamMemberPositionEnum")
    private String positionKey;
    @ApiModelProperty(value = "职务 TeamMemberPositionEnum")
    private String positionValue;
}
