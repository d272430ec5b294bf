/*
 * Describes one enterprise outlet linked to a workshop, giving the id, name and facility id of
 * each side.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode ignore the inherited base fields and compare only
 * those declared here.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EnterpriseOutletRelationDTO extends ZhswJcssV2BaseDTO {

    @ApiModelProperty("企业排口id")
    private String enterpriseOutletId;

    @ApiModelProperty("企业排口名称")
    private String enterpriseOutletName;

    @ApiModelProperty("企业排口基础设施id")
    private String enterpriseOutletFacilityId;

    /**
     * Uses the same codes as the query DTO.
     */
    @ApiModelProperty("企业排口类型  1 雨水 2 污水")
    private Integer category;

    @ApiModelProperty("厂房id")
    private String workshopId;

    @ApiModelProperty("厂房名称")
    private String workshopName;

    @ApiModelProperty("厂房基础设施id")
    private String workshopFacilityId;
}
