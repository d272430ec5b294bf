/*
 * Declares operations on shifts: shift time definitions, general shift records listed or paged by
 * filters, shift types looked up by code, and batch save and delete of shifts. Most methods take
 * the tenant id first. getShiftById takes only a shift id, and the batch save and delete also take
 * the acting user id. Dates are Joda-Time LocalDate values.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftBatchDTO;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftQueryDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftRoadDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftSingleDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.GeneralShiftTimeDto;
import com.valdanix.cloud.sdk.api.dto.pbgl.ShiftTypeDTO;
import com.valdanix.cloud.sdk.api.dto.pbgl.ShiftsTimeDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * pbgl Sdk 相关操作
 *
 */
public interface IPbglService {

    List<ShiftsTimeDTO> getShiftsList(String tenantId);

    List<GeneralShiftRoadDto> listGeneralShiftNew(String tenantId, GeneralShiftQueryDto queryDTO);

    /**
     * Takes each filter as a separate argument instead of the query DTO used by
     * listGeneralShiftNew. carIds is a single String, not a collection, and the Boolean flags are
     * boxed, so they may be null.
     */
    List<GeneralShiftRoadDto> listGeneralShift(String tenantId, String shiftTypeCode, LocalDate startDate, LocalDate endDate, Boolean showDisplay, Boolean beFilterStartTime, String shiftObjId, String shiftObjName, String carIds);

    /**
     * Paged counterpart of listGeneralShift with the same filters, preceded by primitive pageNo
     * and pageSize.
     */
    DataStore<GeneralShiftRoadDto> pageGeneralShift(String tenantId, int pageNo, int pageSize, String shiftTypeCode, LocalDate startDate, LocalDate endDate, Boolean showDisplay, Boolean beFilterStartTime, String shiftObjId, String shiftObjName, String carIds);

    List<GeneralShiftTimeDto> listShiftTime(String tenantId, String shiftTypeCode);

    void saveShiftTime(String tenantId, GeneralShiftTimeDto dto);

    void updateShiftTime(String tenantId, GeneralShiftTimeDto dto);

    GeneralShiftSingleDto getShiftById(String shiftId);

    void generalShiftSaveBatch(String tenantId, String userId, GeneralShiftBatchDTO dto);

    /**
     * The ids and the time range arrive as plain Strings, so their format is fixed by the
     * implementation.
     */
    void generalShiftDeleteBatch(String tenantId, String userId, String ids, String startTime, String endTime);

    ShiftTypeDTO getShiftTypeByCode(String tenantId, String shiftTypeCode);
}
