/*
 * Holds one row of a dynamic facility statistic as an insertion-ordered map, with typed readers
 * that convert each stored value through its string form.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashMap;

/**
 * <p>
 * 动态统计设施返回的统一DTO
 * </p>
 */
@ToString
public class FacilityDynamicCountDTO extends LinkedHashMap<String, Object> implements Serializable {

    @ApiModelProperty(value = "数量")
    private Integer count;

    /**
     * Reads the map entry, not the count field, so a value put under "count" directly is seen; a
     * missing or null entry gives 0.
     */
    public Integer getCount() {
        return null != this.get("count") ? (Integer) this.get("count") : 0;
    }

    public void setCount(Integer count) {
        this.count = count;
        // Writing the map entry too keeps getCount, which reads only the map, in step.
        this.put("count", count);
    }

    public String getString(String key) {
        Object value = this.get(key);
        if (null != value) {
            return value.toString();
        } else {
            return null;
        }
    }

    public Integer getInt(String key) {
        Object value = this.get(key);
        if (null != value) {
            // Parsing the string form accepts both 12 and "12"; a non-numeric value throws
            // NumberFormatException.
            return Integer.valueOf(value.toString());
        } else {
            return 0;
        }
    }

    public BigDecimal getBigDecimal(String key) {
        Object value = this.get(key);
        if (null != value) {
            return new BigDecimal(value.toString());
        } else {
            return BigDecimal.ZERO;
        }
    }

}
