/*
 * Orders CarPosition values by their equipmentTime, using its compareTo. A null position, or one
 * with no time, sorts before any timed position, and two such entries compare equal.
 */
package com.valdanix.cloud.sdk.api.comparator;

import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;

import java.util.Comparator;

/**
 * 按照经纬度上的equipmentTime时间排序
 */
public class PositionEquipmentTimeComparator implements Comparator<CarPosition> {
    @Override
    public int compare(CarPosition p1, CarPosition p2) {
        if(p1 == null && p2 == null) return 0;
        // 缺少时间的位置排在前面，两者都缺少时视为相等
        if(p1 == null || p1.getEquipmentTime() == null) return (p2 == null || p2.getEquipmentTime() == null) ? 0 : -1;
        if(p2 == null || p2.getEquipmentTime() == null) return 1;
        // compareTo runs up to twice, so equal times fall through both checks and return 0.
        if(p1.getEquipmentTime().compareTo(p2.getEquipmentTime()) > 0) return 1;
        if(p1.getEquipmentTime().compareTo(p2.getEquipmentTime()) < 0) return -1;
        return 0;
    }
}
