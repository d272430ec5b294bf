/*
 * Car shift document in pbgl_shift_car_info that adds a driver and a list of assistants to the
 * shared shift fields; its own setters return ShiftCarInfo and chain with the inherited ones.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.List;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 车辆班次
 */
@Document(collection = ShiftCarInfo.TABLE_NAME)
@CompoundIndexes({
        // Unique per tenant on object, shift type, day and exact start and end: a second car shift
        // with identical values is rejected, while one differing only in its times is accepted.
        @CompoundIndex(name = "time_duration_uq_idx",def = "{'shiftObjId': 1,'shiftTypeCode':1,'date':-1,'startTime':1, 'endTime': 1,'tenantId':1 }", unique = true),
        @CompoundIndex(name = "sort_idx",def = "{'date': -1,'shiftObjName': -1,'startTime': -1,'endTime': -1}")})
public class ShiftCarInfo extends ShiftBaseInfo<ShiftCarInfo> {
    public static final String TABLE_NAME="pbgl_shift_car_info";

    private EmbedCarStaff driver;            //驾驶员
    private List<EmbedCarStaff> assistants;//洒水员

    public EmbedCarStaff getDriver() {
        return driver;
    }

    public ShiftCarInfo setDriver(EmbedCarStaff driver) {
        this.driver = driver;
        return this;
    }

    public List<EmbedCarStaff> getAssistants() {
        return assistants;
    }

    public ShiftCarInfo setAssistants(List<EmbedCarStaff> assistants) {
        this.assistants = assistants;
        return this;
    }
}
