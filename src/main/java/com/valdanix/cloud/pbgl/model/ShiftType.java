/*
 * MongoDB document for a shift type, stored in pbgl_shift_type. It adds a code, name, comment and
 * enable flag to BaseModel's fields, and its own setters return ShiftType so calls can be chained.
 */
package com.valdanix.cloud.pbgl.model;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 班次类型
 */
@Document(collection = ShiftType.TABLE_NAME)
public class ShiftType extends BaseModel<ShiftType> {
    public static final String TABLE_NAME = "pbgl_shift_type";
    @Indexed
    private String code;    //类型编码
    private String name;    //类型名称
    private String comment; //备注
    private Boolean enable; //是否启用

    public String getCode() {
        return code;
    }

    public ShiftType setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public ShiftType setName(String name) {
        this.name = name;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public ShiftType setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    public ShiftType setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }
}
