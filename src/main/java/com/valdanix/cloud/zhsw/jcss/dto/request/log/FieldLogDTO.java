/*
 * Holds one field's old and current values for a log entry, along with its English and Chinese
 * names, display and special flags, and type and format hints. Every property is a String exposed
 * through hand-written getters and setters.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.log;

import io.swagger.annotations.ApiModelProperty;

/**
 * No equals, hashCode or toString is defined here, so instances compare by identity and print with
 * the default Object form.
 */
public class FieldLogDTO {
    @ApiModelProperty("字段英文名")
    private String fieldEngName;
    @ApiModelProperty("字段中文名")
    private String fieldCnName;
    /**
     * Both values are held as text, so the objects must be rendered as strings before they are set
     * here.
     */
    @ApiModelProperty("字段值-之前的对象")
    private String oldFieldValue;
    @ApiModelProperty("字段值-之后的对象")
    private String currentFieldValue;
    /**
     * The flag is stored as a raw string key rather than the enum, so nothing in this class
     * restricts it to valid keys.
     */
    @ApiModelProperty("是否前端展示，枚举类：YesOrNoEnum的key")
    private String show;
    @ApiModelProperty("是否特殊，枚举类：YesOrNoEnum的key")
    private String special;
    /**
     * The type and format hints are only stored; nothing in this class applies them to the values.
     */
    @ApiModelProperty("字段值-类型")
    private String type;
    @ApiModelProperty("字段值-格式化")
    private String format;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFieldEngName() {
        return fieldEngName;
    }

    public void setFieldEngName(String fieldEngName) {
        this.fieldEngName = fieldEngName;
    }

    public String getFieldCnName() {
        return fieldCnName;
    }

    public void setFieldCnName(String fieldCnName) {
        this.fieldCnName = fieldCnName;
    }

    public String getOldFieldValue() {
        return oldFieldValue;
    }

    public void setOldFieldValue(String oldFieldValue) {
        this.oldFieldValue = oldFieldValue;
    }

    public String getCurrentFieldValue() {
        return currentFieldValue;
    }

    public void setCurrentFieldValue(String currentFieldValue) {
        this.currentFieldValue = currentFieldValue;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
