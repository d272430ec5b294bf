/*
 * Query filters for water inflow and outflow relations within a tenant, where callSuper = true
 * makes equals and hashCode also compare the fields inherited from AbstractBaseTenantDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class WaterInAndOutRelationQueryDto  extends AbstractBaseTenantDTO<Object> {


    /**
     * Its annotation gives this the meter type: 0 for inlet, 1 for outlet.
     */
    @ApiModelProperty(value = "水表类型 0进水 1出水")
    private Integer completedQuantity;

    @ApiModelProperty(value = "分区id")
    private String districtId;

    @ApiModelProperty(value = "分区id")
    private List<String> districtIdList;
    @ApiModelProperty(value = "设施ids")
    private List<String> facilityIds;

    /**
     * Being a Set, duplicate ids collapse into one.
     */
    @ApiModelProperty(value = "ids")
    private Set<String> ids;
}
