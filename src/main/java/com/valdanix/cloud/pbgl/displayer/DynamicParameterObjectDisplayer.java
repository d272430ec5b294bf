/*
 * Renders an object value as the DisplayField entry of its map, giving empty text when that entry
 * is absent or null.
 */
package com.valdanix.cloud.pbgl.displayer;

import com.valdanix.cloud.pbgl.model.DynamicParameter;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.util.Assert;

public class DynamicParameterObjectDisplayer extends DynamicParameterDisplayer {
    public DynamicParameterObjectDisplayer(DynamicParameter parameter, Object value) {
        super(parameter, value);
    }

    @Override
    public String display() {
        Object value = getValue();
        // Only the first element of a list is shown. An empty list returns empty text before the
        // map check.
        if(value instanceof List){
            if(((List)value).isEmpty()){
                return "";
            }
            value = ((List)value).get(0);
        }

        // Null or any other non-map value throws IllegalArgumentException.
        Assert.isTrue(value instanceof Map, "数据类型不正确");

        Map<String,Object> valueMap = (Map)value;
        return Objects.toString(valueMap.get("DisplayField"), "");
    }
}
