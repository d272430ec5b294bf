/*
 * Describes one batch scheduling request: the objects to schedule, a shift type, optional time
 * slots, a date, a comment and extended fields.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Lombok's equals and hashCode here cover only this class's fields, not those inherited from
 * BaseDto.
 */
@Data
public class GeneralShiftBatchDTO extends BaseDto {

    /**
     * The required flags only mark the API documentation; nothing in this class enforces them.
     */
    @ApiModelProperty(value = "排班对象", required = true)
    private List<ShiftObjectDto> shiftObjList;

    @ApiModelProperty(value = "排版类型id", example = "5a30c0586aface04e8b4c92f", required = true)
    private String shiftTypeId;

    @ApiModelProperty(value = "排班时间段id", example = "[5a41a86e6aface6ba0a080f3]")
    private List<String> shiftTimeIds;

    @ApiModelProperty(value = "排版日期", example = "2017-12-28")
    private Date shiftDate;

    @ApiModelProperty(value = "备注", example = "备注")
    private String comment;

    @ApiModelProperty(value = "拓展字段", required = true)
    private Map<String, Object> extendedFields;

}
