/*
 * Carries a batch shift request: a list of shift objects, one shift type, optional time period
 * ids, a date, a comment and free-form extended fields. It only holds data and has no validation
 * or entity conversion. The Swagger annotations describe the fields for API documentation, and
 * their required marks are not checked by this class.
 */
package com.valdanix.cloud.pbgl.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class GeneralShiftBatchDto extends BaseDto<GeneralShiftBatchDto> {

    @ApiModelProperty(value = "排班对象", required = true)
    private List<ShiftObjectDto> shiftObjList;

    @ApiModelProperty(value = "排版类型id", required = true, example = "5a30c0586aface04e8b4c92f")
    private String shiftTypeId;

    @ApiModelProperty(value = "排班时间段id", example = "[5a41a86e6aface6ba0a080f3]")
    private List<String> shiftTimeIds;

    @ApiModelProperty(value = "排版日期", example = "2017-12-28")
    private Date shiftDate;

    @ApiModelProperty(value = "备注", example = "备注")
    private String comment;


    /**
     * Keys are arbitrary strings and values can be any object, so callers must agree on the
     * expected keys and value types.
     */
    @ApiModelProperty(value = "拓展字段", required = true)
    private Map<String, Object> extendedFields;


    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftBatchDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public List<String> getShiftTimeIds() {
        return shiftTimeIds;
    }

    public GeneralShiftBatchDto setShiftTimeIds(List<String> shiftTimeIds) {
        this.shiftTimeIds = shiftTimeIds;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public GeneralShiftBatchDto setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Map<String, Object> getExtendedFields() {
        return extendedFields;
    }

    public GeneralShiftBatchDto setExtendedFields(Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
        return this;
    }

    public List<ShiftObjectDto> getShiftObjList() {
        return shiftObjList;
    }

    public GeneralShiftBatchDto setShiftObjList(List<ShiftObjectDto> shiftObjList) {
        this.shiftObjList = shiftObjList;
        return this;
    }

    public Date getShiftDate() {
        return shiftDate;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setShiftDate(Date shiftDate) {
        this.shiftDate = shiftDate;
    }
}
