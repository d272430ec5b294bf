/*
 * Pairs a shift object id with a date; both setters return this, so both values can be set in one
 * chained expression.
 */
package com.valdanix.cloud.pbgl.dto.mongo;

import java.util.Date;

public class ShiftTimeCheckerDto {
    private String shiftObjId;
    private Date   date      ;

    public String getShiftObjId() {
        return shiftObjId   ;
    }

    public ShiftTimeCheckerDto setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this  ;
    }

    public Date getDate() {
        return date         ;
    }

    public ShiftTimeCheckerDto setDate(Date date) {
        this.date = date    ;
        return this         ;
    }
}
