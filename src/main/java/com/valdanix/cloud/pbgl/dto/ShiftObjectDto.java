/*
 * Identifies one shift object and its department, with Swagger metadata for API docs. A validate
 * method enforces the fields that the metadata marks as required. Setters return this, so calls
 * can chain into validate.
 */
package com.valdanix.cloud.pbgl.dto;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.util.Assert;

public class ShiftObjectDto {
    /**
     * The required flag only documents the field; validate is what rejects a missing value.
     */
    @ApiModelProperty(value = "排班对象id", example = "6e8c558710b84e1188a5266ed0ac319e", required = true)
    private String shiftObjId;

    @ApiModelProperty(value = "排班对象名称", example = "org_demo", required = true)
    private String shiftObjName;

    @ApiModelProperty(value = "排班对象机构id", example = "org_demo", required = true)
    private String shiftObjDeptId;

    @ApiModelProperty(value = "排班对象机构名称", example = "收运单位demo", required = true)
    private String shiftObjDeptName;

    /**
     * Each of the four fields must contain non-whitespace text. The first that fails throws
     * IllegalArgumentException, naming that field in the message.
     */
    public ShiftObjectDto validate() {
        Assert.hasText(shiftObjId, "shiftObjId不能为空");
        Assert.hasText(shiftObjName, "shiftObjName不能为空");
        Assert.hasText(shiftObjDeptId, "shiftObjDeptId不能为空");
        Assert.hasText(shiftObjDeptName, "shiftObjDeptName不能为空");
        return this;
    }

    public String getShiftObjId() {
        return shiftObjId;
    }

    public ShiftObjectDto setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public ShiftObjectDto setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public ShiftObjectDto setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public ShiftObjectDto setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }
}
