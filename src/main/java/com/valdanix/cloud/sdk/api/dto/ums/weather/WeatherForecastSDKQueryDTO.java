package com.valdanix.cloud.sdk.api.dto.ums.weather;

import lombok.Data;

/**
 * 天气预报查询
 */
@Data
public class WeatherForecastSDKQueryDTO {

    /**
     * 租户ID
     */
    private String tenantId;
}
