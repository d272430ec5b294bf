/*
 * Holds filters for a real-time factor value query by disposal unit, monitoring point, and
 * monitoring types or items. Lombok @Data supplies the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FactorValueRealTimeSearchDTO {

    @ApiModelProperty(value = "处置单位ID")
    private String factoryId;
    @ApiModelProperty(value = "监测点位ID")
    private String deviceId;
    /**
     * Each plural filter is one String, and the code that reads it decides how multiple values are
     * separated.
     */
    @ApiModelProperty(value = "监测类型IDs")
    private String monitorTypeIds;
    @ApiModelProperty(value = "监测类型Codes")
    private String monitorTypeCodes;
    @ApiModelProperty(value = "监测项目IDs")
    private String monitorItemIds;
    @ApiModelProperty(value = "监测项目Codes")
    private String monitorItemCodes;
}
