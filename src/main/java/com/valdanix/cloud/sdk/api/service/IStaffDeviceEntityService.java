/*
 * Declares position queries for staff: current positions for a set of staff, the history of one
 * staff over a timestamp range, whether each staff has positions in a range, and the situation at
 * a given time. None of the four methods takes a tenant id, and times are passed as boxed Long
 * values.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.staff.StaffHistoryPositionDTO;
import com.valdanix.cloud.sdk.api.dto.device.staff.StaffPositionBaseDTO;
import com.valdanix.cloud.sdk.api.dto.device.staff.StaffPositionDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 人员设备 相关操作
 *
 */
public interface IStaffDeviceEntityService {

    List<StaffPositionDTO> realTime(Set<String> staffIds, String coordType);

    List<StaffHistoryPositionDTO> history(String staffId, String coordType, Long startTimestamp, Long endTimestamp);

    Map<String, Boolean> hasPosition(Set<String> staffIds, Long startTime, Long endTime);

    Map<String, StaffPositionBaseDTO> getStaffSituation(Set<String> staffIds, Long queryTime);
}
