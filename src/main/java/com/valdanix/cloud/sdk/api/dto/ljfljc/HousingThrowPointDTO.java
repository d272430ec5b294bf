/*
 * Lombok data holder linking a responsible residential community, given by its infrastructure id
 * and name, to a points configuration, a type code, an administrative division and the drop-off
 * points it covers.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class HousingThrowPointDTO {

    /**
     * 负责小区id(基础设施id)
     */
    @ApiModelProperty(value = "负责小区id(基础设施id)" )
    private String jcssId;

    /**
     * 负责小区name(基础设施name)
     */
    @ApiModelProperty(value = "负责小区name(基础设施name)" )
    private String jcssName;

    /**
     * 积分配置ID
     */
    @ApiModelProperty(value = "积分配置ID" )
    private String integralConfigId;

    /**
     *基础设施类型Code
     */
    @ApiModelProperty(value = "基础设施类型Code" )
    private String typeCode;

    //行政区划
    /**
     * 行政区划Id
     */
    @ApiModelProperty(value = "行政区划Id" )
    private String divisionId;

    /**
     * 行政区划名称
     */
    @ApiModelProperty(value = "行政区划名称" )
    private String divisionName;



    /**
     * 负责投放点id集合
     */
    @ApiModelProperty(value = "负责投放点id集合" )
    private List<IdNameDTO> throwPoints;


}
