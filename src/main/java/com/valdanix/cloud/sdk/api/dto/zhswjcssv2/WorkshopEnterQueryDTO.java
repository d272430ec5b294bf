/*
 * Carries the filters for a query of enterprises in workshops as a Lombok bean with Swagger field
 * labels and no logic of its own. Because @EqualsAndHashCode sets callSuper = false and @ToString
 * leaves callSuper out, equals, hashCode and toString use only the fields declared here, not those
 * inherited from ZhswJcssV2BaseDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @Description:  厂房企业查询入参
  *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class WorkshopEnterQueryDTO extends ZhswJcssV2BaseDTO {

    @ApiModelProperty(value = "厂房id")
    private String workshopId;

    @ApiModelProperty(value = "厂房基础设施id")
    private String workshopFacilityId;

    /**
     * Sits beside the single workshopId; nothing here checks that the two agree or that only one
     * is set.
     */
    @ApiModelProperty(value = "厂房ids")
    private List<String> workshopIdList;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "企业id")
    private String enterpriseId;

    @ApiModelProperty(value = "企业ids")
    private List<String> enterpriseIds;

    @ApiModelProperty(value = "企业基础设施ids")
    private List<String> enterpriseFacilityIds;

    /**
     * 厂房基础设施ids
     */
    @ApiModelProperty(value = "厂房基础设施ids")
    private List<String> workshopFacilityIds;

    /**
     * A Boolean wrapper, so it may be null as well as true or false.
     */
    @ApiModelProperty(value = "需要最新赋码信息")
    private Boolean needNewCode;

    @ApiModelProperty(value = "需要报警信息")
    private Boolean needWarnInfo;

    @ApiModelProperty(value = "企业入驻状态  1已入住  2已退租")
    private Integer status;

    @ApiModelProperty(value = "产权性质")
    private String propertyRightNatureId;

    @ApiModelProperty(value = "是否过滤企业排口污水类型")
    private Boolean filterWsEnterpriseOutletCategory;

}
