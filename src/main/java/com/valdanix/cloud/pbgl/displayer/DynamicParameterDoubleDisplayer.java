/*
 * Renders a single double value with its toString text, showing null as empty text; the
 * multi-double displayer calls it once per element.
 */
package com.valdanix.cloud.pbgl.displayer;

import com.valdanix.cloud.pbgl.model.DynamicParameter;

import java.util.Objects;

public class DynamicParameterDoubleDisplayer extends DynamicParameterDisplayer {
    public DynamicParameterDoubleDisplayer(DynamicParameter parameter, Object value) {
        super(parameter, value);
    }

    @Override
    public String display() {
        return Objects.toString(getValue(), "");
    }
}
