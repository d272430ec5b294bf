/*
 * Holds search criteria for throw points as a Lombok @Data bean, which generates getters, setters,
 * equals, hashCode and toString; every field except the coordinate type starts null.
 */
package com.valdanix.cloud.sdk.api.dto.sdyd;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;
import java.util.Set;

@Data
public class ThrowPointSearchDTO {

    private String id;
    @ApiModelProperty("id集合")
    private Collection<String> ids;
    @ApiModelProperty("行政区划id集合，不会关联子级")
    private Set<String> xzqhIds;
    @ApiModelProperty("行政区划id，关联所有子级")
    private String divisionId;
    @ApiModelProperty("divisionId关联的行政区划IDs")
    private Collection<String> divisionIdsForDivisionId;

    @ApiModelProperty("分类主体")
    private String housingEstateName;
    @ApiModelProperty("分类主体ID")
    private Collection<String> housingEstateIds;
    @ApiModelProperty("分类主体")
    private String housingEstateId;
    @ApiModelProperty("名称")
    private String pointName;
    @ApiModelProperty("类型")
    private String pointType;
    @ApiModelProperty("具体地址")
    private String specificAddress;

    @ApiModelProperty("督导员id")
    private String supervisorId;

    @ApiModelProperty("督导员id集合")
    private Collection<String> supervisorIds;
    @ApiModelProperty("坐标系类型")
    private String coordtypeEnumTo = CoordtypeEnum.gps.getKey();
    @ApiModelProperty("设备号, 模糊")
    private String deviceCode;
    @ApiModelProperty("设备号")
    private Collection<String> deviceCodes;

    @ApiModelProperty("管理部门ID集合")
    private Set<String> manageOrgIds;
    @ApiModelProperty("投放点是否开放")
    private Boolean open;
    private Boolean controlPermission;
}
