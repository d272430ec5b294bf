/*
 * Bundles criteria for selecting teams: name, plant ids, status, a set of team ids and a member's
 * staff id.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class TeamInfoQueryDto extends AbstractBaseTenantDTO {
    @ApiModelProperty(value = "班组name")
    private String teamName;
    @ApiModelProperty(value = "水厂id")
    private List<String> jcssIdList;
    @ApiModelProperty(value = "状态,TeamInfoStatusEnum")
    private String statusKey;
    /**
     * Unlike the other fields, this has no annotation text for the API documentation.
     */
    private Set<String> ids;
    @ApiModelProperty(value = "人员id")
    private String memberStaffId;
}
