/*
 * Road shift document in pbgl_shift_road_info that adds job count, mileage and speed to the shared
 * shift fields, with setters returning ShiftRoadInfo.
 */
package com.valdanix.cloud.pbgl.model;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 道路班次
 */
@Document(collection = ShiftRoadInfo.TABLE_NAME)
@CompoundIndexes({
        // Same uniqueness key as car shifts plus jobTypeCode. One road may therefore hold two
        // shifts on the same day and times if their job types differ; a shift equal in every key
        // field within a tenant is rejected.
        @CompoundIndex(name = "time_duration_uq_idx",def = "{'shiftObjId': 1,'shiftTypeCode':1,'jobTypeCode':1,'date':-1,'startTime':1, 'endTime': 1,'tenantId':1 }", unique = true),
        @CompoundIndex(name = "sort_idx",def = "{'date': -1,'shiftObjName': -1,'startTime': -1,'endTime': -1}")})
public class ShiftRoadInfo extends ShiftBaseInfo<ShiftRoadInfo> {
    public static final String TABLE_NAME="pbgl_shift_road_info";
    private Integer times; //作业次数
    // No rounding happens in this class: a value is stored as given, so 12.345 stays 12.345 rather
    // than becoming 12.35.
    private Double mileage;//作业里程(单位：km,精确到小数点后两位)
    private Integer speed;//作业时速(单位：km/h,精确到个位数)

    public Integer getTimes() {
        return times;
    }

    public ShiftRoadInfo setTimes(Integer times) {
        this.times = times;
        return this;
    }

    public Double getMileage() {
        return mileage;
    }

    /**
     * 作业里程(单位：km,精确到小数点后两位)
     */
    public ShiftRoadInfo setMileage(Double mileage) {
        this.mileage = mileage;
        return this;
    }

    public Integer getSpeed() {
        return speed;
    }

    /**
     * 作业时速(单位：km/h,精确到个位数)
     */
    public ShiftRoadInfo setSpeed(Integer speed) {
        this.speed = speed;
        return this;
    }
}
