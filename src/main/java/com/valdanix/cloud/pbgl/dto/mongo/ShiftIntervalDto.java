/*
 * Pairs a start and end Date and turns them into a Joda Interval through
 * DateCompareUtil.generateInterval. Two instances are equal when their start and end hold the same
 * millisecond values, and hashCode reads the same two fields. The setters return this and change
 * those fields, so an instance must not be changed while it sits in a hash-based collection.
 */
package com.valdanix.cloud.pbgl.dto.mongo;

import com.valdanix.cloud.pbgl.util.DateCompareUtil;
import com.valdanix.cloud.vfs.common.lang.DateUtil;

import java.util.Date;
import java.util.Objects;

import org.joda.time.Interval;

/**
 * Description: 用于衡量时间区间相交判断的dto
 */
public class ShiftIntervalDto {
    private Date    startTime;
    private Date    endTime  ;

    public ShiftIntervalDto(Date startTime, Date endTime) {
        this.startTime = startTime;
        this.endTime = endTime  ;
    }

    public Date getStartTime() {
        return startTime        ;
    }

    public ShiftIntervalDto setStartTime(Date startTime) {
        this.startTime = startTime;
        return this             ;
    }

    public Date getEndTime() {
        return endTime          ;
    }

    public ShiftIntervalDto setEndTime(Date endTime) {
        this.endTime = endTime  ;
        return this             ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime,endTime)         ;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.isNull(obj)) {
            return false        ;
        }

        if (!(obj instanceof ShiftIntervalDto)) {
            return false        ;
        }

        ShiftIntervalDto that = (ShiftIntervalDto) obj;
        // 如果为null，返回false
        if (Objects.isNull(that.getStartTime()) || Objects.isNull(that.getEndTime()) || Objects.isNull(this.getStartTime()) || Objects.isNull(this.getEndTime())) {
            return false        ;
        }

        // Compares endpoints by millisecond value, so instances built from separate Date objects
        // for the same instants are equal.
        return this.getStartTime().getTime() == that.getStartTime().getTime() && this.getEndTime().getTime() == that.getEndTime().getTime();
    }

    @Override
    public String toString() {
        // DateUtil.format may throw; any exception is caught, and toString returns a fixed
        // fallback text instead.
        try {
            return "ShiftIntervalDto{" +
                    "startTime=" + DateUtil.format(startTime) +
                    ", endTime=" + DateUtil.format(endTime) +
                    '}'                                     ;
        } catch (Exception e) {
            return "damn!!!!!!!!!! Date Format Error"       ;
        }
    }

    public Interval transferToInterval(){
        return DateCompareUtil.generateInterval(this.getStartTime(), this.getEndTime());
    }
}
