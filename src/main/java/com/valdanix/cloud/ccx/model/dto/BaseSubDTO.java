/*
 * Adds to BaseDTO one untyped value that JPA @Transient keeps out of column mapping; the getter
 * returns what the setter stored.
 */
package com.valdanix.cloud.ccx.model.dto;

import javax.persistence.Transient;

public class BaseSubDTO<T>  extends BaseDTO<T> {

    @Transient
    private Object subTableField;

    public Object getSubTableField() {
        return subTableField;
    }

    public void setSubTableField(Object subTableField) {
        this.subTableField = subTableField;
    }
}
