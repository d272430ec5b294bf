/*
 * Carries one work team's details, with its plant, managing unit, status, ordering, leader and
 * nested member list. Lombok @Data generates accessors, equals, hashCode and toString, and the
 * generated equals and hashCode compare only fields declared here, not inherited ones.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description: 班组信息
 */
@Data
public class TeamInfoDto extends AbstractBaseTenantDTO {
    /**
     * This key and the value below are documented against the same enum, as are the two status
     * fields.
     */
    @ApiModelProperty(value = "水厂类型,WaterPlantTypeEnum")
    private String waterPlantTypeKey;
    @ApiModelProperty(value = "水厂类型,WaterPlantTypeEnum")
    private String waterPlantTypeValue;
    @ApiModelProperty(value = "水厂id")
    private String jcssId;
    @ApiModelProperty(value = "水厂name")
    private String jcssName;
    @ApiModelProperty(value = "水厂管理部门id")
    private String manageUnitId;
    @ApiModelProperty(value = "水厂管理部门name")
    private String manageUnitName;
    @ApiModelProperty(value = "班组name")
    private String teamName;
    @ApiModelProperty(value = "状态,TeamInfoStatusEnum")
    private String statusKey;
    @ApiModelProperty(value = "状态,TeamInfoStatusEnum")
    private String statusValue;
    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "班长")
    private String teamLeader;
    @ApiModelProperty(value = "人员信息")
    private List<TeamMemberInfoDto> teamMemberList;
}
