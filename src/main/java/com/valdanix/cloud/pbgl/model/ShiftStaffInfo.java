/*
 * Staff shift document in pbgl_shift_staff_info that adds an overtime flag; unlike car and road
 * shifts it declares no compound unique index.
 */
package com.valdanix.cloud.pbgl.model;

import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 人员班次
 */
@Document(collection = ShiftStaffInfo.TABLE_NAME)
public class ShiftStaffInfo extends ShiftBaseInfo<ShiftStaffInfo> {
    public static final String TABLE_NAME="pbgl_shift_staff_info";
    @Indexed
    private Boolean workOverTime;//是否加班

    /**
     * Starts a newly built staff shift as not overtime, so the flag is false rather than null
     * until set.
     */
    public ShiftStaffInfo() {
        this.workOverTime = false;
    }

    public Boolean getWorkOverTime() {
        return workOverTime;
    }

    /**
     * 是否加班
     */
    public ShiftStaffInfo setWorkOverTime(Boolean workOverTime) {
        this.workOverTime = workOverTime;
        return this;
    }
}
