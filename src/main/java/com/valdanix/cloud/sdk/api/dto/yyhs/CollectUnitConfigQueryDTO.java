/*
 * Plain request holder for filtering unit configurations; Lombok @Data generates getters, setters,
 * equals, hashCode and toString, and the Swagger annotations only label fields in API docs.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CollectUnitConfigQueryDTO {

    @ApiModelProperty("单位名称")
    private String unitName;

    @ApiModelProperty("单位类型id")
    private String unitTypeId;

    @ApiModelProperty("管理单位")
    private String deptId;

    @ApiModelProperty("服务区域")
    private String[] divisionIds;

    @ApiModelProperty("垃圾类型")
    private String garbageTypeId;

    @ApiModelProperty("坐标类型")
    private String coordinateType;

    /**
     * A Boolean wrapper, so null means unset and is distinct from false.
     */
    @ApiModelProperty("坐标类型")
    private Boolean calculateFeeFlag;
}
