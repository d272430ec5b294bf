/*
 * Renders a multi-selection double value as the comma-joined text of its elements, each produced
 * by the single double displayer.
 */
package com.valdanix.cloud.pbgl.displayer;

import com.valdanix.cloud.pbgl.model.DynamicParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.Assert;

public class DynamicParameterMultiDoubleDisplayer extends DynamicParameterDisplayer {

    public DynamicParameterMultiDoubleDisplayer(DynamicParameter parameter, Object value) {
        super(parameter, value);
    }

    @Override
    public String display() {
        Object value = getValue();
        // A non-list collection is copied into a list in its iteration order. Null or any
        // non-collection value throws IllegalArgumentException.
        if(!(value instanceof List)){
            if(value instanceof Collection){
                value = new ArrayList((Collection)value);
            }
            else{
                Assert.isTrue(false, "数据类型不正确");
            }
        }

        List<String> result = new ArrayList<>();
        for(final Object obj : (List)value){
            result.add(new DynamicParameterDoubleDisplayer(getParameter(), obj).display());
        }
        // An empty list gives empty text, and a null element leaves an empty slot, so [1.5, null,
        // 2] becomes "1.5,,2".
        return result.stream().collect(Collectors.joining(","));
    }
}
