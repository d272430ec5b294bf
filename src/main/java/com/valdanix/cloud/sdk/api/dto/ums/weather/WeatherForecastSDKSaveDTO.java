/*
 * Groups the forecasts for one administrative area within one tenant into a single save request: a
 * tenant id, an area code and name, and the list of daily WeatherForecastSDKDTO entries. It is a
 * mutable bean whose equals, hashCode and toString cover all four fields and pass through to the
 * list and its elements.
 */
package com.valdanix.cloud.sdk.api.dto.ums.weather;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class WeatherForecastSDKSaveDTO {


    @ApiModelProperty(value = "租户id", required = true)
    private String tenantId;


    @ApiModelProperty(value = "行政区划编号", required = true)
    private String commonCode;


    @ApiModelProperty(value = "行政区划名称", required = true)
    private String name;


    /**
     * Not marked required, so the list may be null or empty. The getter returns this same list
     * object, so changes made through it alter this DTO.
     */
    @ApiModelProperty(value = "预报数据")
    private List<WeatherForecastSDKDTO> forecasts;


    public String getTenantId() {
        return tenantId;
    }

    public String getCommonCode() {
        return commonCode;
    }

    public String getName() {
        return name;
    }

    public List<WeatherForecastSDKDTO> getForecasts() {
        return forecasts;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCommonCode(String commonCode) {
        this.commonCode = commonCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setForecasts(List<WeatherForecastSDKDTO> forecasts) {
        this.forecasts = forecasts;
    }

    /**
     * The forecasts comparison uses List.equals, which is order-sensitive and calls
     * WeatherForecastSDKDTO.equals per element, so the same days in a different order are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeatherForecastSDKSaveDTO)) return false;
        WeatherForecastSDKSaveDTO other = (WeatherForecastSDKSaveDTO) o;
        if (!other.canEqual(this)) return false;
        Object this$tenantId = this.getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        Object this$commonCode = this.getCommonCode();
        Object other$commonCode = other.getCommonCode();
        if (this$commonCode == null ? other$commonCode != null : !this$commonCode.equals(other$commonCode))
            return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$forecasts = this.getForecasts();
        Object other$forecasts = other.getForecasts();
        if (this$forecasts == null ? other$forecasts != null : !this$forecasts.equals(other$forecasts)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof WeatherForecastSDKSaveDTO;
    }

    /**
     * With all four fields null: 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 = 357642,
     * 357642*59+43 = 21100921. A non-null list adds List.hashCode, which changes whenever an
     * element is added or modified.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $commonCode = this.getCommonCode();
        result = result * PRIME + ($commonCode == null ? 43 : $commonCode.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $forecasts = this.getForecasts();
        result = result * PRIME + ($forecasts == null ? 43 : $forecasts.hashCode());
        return result;
    }

    /**
     * The forecasts part prints the list's own toString, which calls each element's toString, so a
     * long list yields long output.
     */
    @Override
    public String toString() {
        return "WeatherForecastSDKSaveDTO(tenantId=" + this.getTenantId() + ", commonCode=" + this.getCommonCode() + ", name=" + this.getName() + ", forecasts=" + this.getForecasts() + ")";
    }
}
