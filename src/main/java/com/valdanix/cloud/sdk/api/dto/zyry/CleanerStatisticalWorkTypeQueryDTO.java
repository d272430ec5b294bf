/*
 * Holds two filter sets, work type codes and data ids, for a cleaner statistics query; the sets
 * drop duplicate values.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class CleanerStatisticalWorkTypeQueryDTO {

    @ApiModelProperty(value = "用工类型")
    private Set<String> workTypeCodes;

    @ApiModelProperty(value = "数据Ids")
    private Set<String> ids;

}
