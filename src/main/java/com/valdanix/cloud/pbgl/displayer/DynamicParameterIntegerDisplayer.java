/*
 * Renders a single integer value with its toString text, showing null as empty text; the
 * multi-integer displayer calls it once per element.
 */
package com.valdanix.cloud.pbgl.displayer;

import com.valdanix.cloud.pbgl.model.DynamicParameter;

import java.util.Objects;

public class DynamicParameterIntegerDisplayer extends DynamicParameterDisplayer {
    public DynamicParameterIntegerDisplayer(DynamicParameter parameter, Object value) {
        super(parameter, value);
    }

    @Override
    public String display() {
        return Objects.toString(getValue(), "");
    }
}
