/*
 * Filters for counting facilities by type: comma-separated category codes, a map-display flag, and
 * project and business-type ID sets.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

import java.util.Set;

@Data
public class FacilityCountByTypeQueryDTO {

    //  设施大类 支持多选逗号分割
    private String typeCodes;
    //  地图展示
    private Boolean onlyShowInGis;
    //  项目IDs
    private Set<String> tenderIds;
    //  对应业务ID Set
    private Set<String> businessTypeCodes;
}
