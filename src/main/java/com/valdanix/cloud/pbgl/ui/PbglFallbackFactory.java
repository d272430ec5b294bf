/*
 * Supplies the fallback client for PbglFeignClient, so a failed call to the shift service comes
 * back as a failed RestResultDto instead of an exception. When a call fails, create receives that
 * call's Throwable. It returns a client whose methods all build their result from that one
 * captured cause. The cause is the only shared state, and nothing here retries or logs.
 */
package com.valdanix.cloud.pbgl.ui;

import com.valdanix.cloud.pbgl.dto.GeneralShiftResponseDto;
import com.valdanix.cloud.pbgl.dto.GeneralShiftSingleDto;
import com.valdanix.cloud.pbgl.dto.GeneralShiftTimeDto;
import com.valdanix.cloud.pbgl.dto.adapter.ShiftRoadInfoAdapterDto;
import com.valdanix.cloud.pbgl.dto.adapter.ShiftStaffInfoAdapterDto;
import com.valdanix.cloud.pbgl.dto.adapter.ShiftTimeAdapterDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.springframework.stereotype.Component;

/**
 * Registered as a bean so that the fallbackFactory attribute on PbglFeignClient can resolve this
 * class from the Spring context.
 */
@Component
public class PbglFallbackFactory implements FallbackFactory<PbglFeignClient> {
    /**
     * The cause is held by the returned anonymous client and is read only when one of its methods
     * is invoked, not when the client is built.
     */
    @Override
    public PbglFeignClient create(Throwable cause) {
        // A new anonymous client is built for each failure, so every method reports that call's
        // own cause. Adding a method to PbglFeignClient means adding an override here, because the
        // anonymous class must implement all of them.
        return new PbglFeignClient() {

            // newFalid fits each method's declared return type, so the same call serves the list,
            // map and single-object results below.
            @Override
            public RestResultDto<List<ShiftTimeAdapterDto>> getShiftsTime(String parameters) {
                // Every fallback ignores its arguments and passes the cause's message and simple
                // class name. The message is null for exceptions created without one, so callers
                // cannot count on it being present.
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            @Override
            public RestResultDto<Map<String, List<ShiftRoadInfoAdapterDto>>> mapRoadShiftByRoadId(String parameters) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            @Override
            public RestResultDto<Map<String, List<ShiftRoadInfoAdapterDto>>> mapRoadShiftByCarId(String parameters) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            @Override
            public RestResultDto<Map<String, List<ShiftStaffInfoAdapterDto>>> mapStaffShiftByStaffId(String parameters) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            @Override
            public RestResultDto<ShiftStaffInfoAdapterDto> getStaffShiftById(String parameters) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            @Override
            public RestResultDto<Map<String, List<ShiftStaffInfoAdapterDto>>> mapCarShiftByCarId(String parameters) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            @Override
            public RestResultDto<ShiftStaffInfoAdapterDto> getCarShiftById(String parameters) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            // The tenantId header value is dropped along with shiftTypeCode, so the failed result
            // does not say which tenant's query failed.
            @Override
            public RestResultDto<List<GeneralShiftTimeDto>> listGeneralShiftTime(String tenantId, String shiftTypeCode) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            // This car query and the boat query below fail in exactly the same way. Only the
            // method the caller invoked tells the two apart.
            @Override
            public RestResultDto<List<GeneralShiftResponseDto>> listGeneralShift(String tenantId, String shiftTypeCode,
                                                                                 LocalDate startDate, LocalDate endDate, Boolean showDisplay, Boolean beFilterStartTime,
                                                                                 String shiftObjId, String shiftObjName, String carIds) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            @Override
            public RestResultDto<List<GeneralShiftResponseDto>> listGeneralRiverShift(String tenantId, String shiftTypeCode,
                                                                                      LocalDate startDate, LocalDate endDate, Boolean showDisplay, Boolean beFilterStartTime,
                                                                                      String shiftObjId, String shiftObjName, String boatIds) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }

            // Even a single lookup gets a non-null failed result. Callers detect the failure from
            // the result itself, not from a null return.
            @Override
            public RestResultDto<GeneralShiftSingleDto> get(String id) {
                return RestResultDto.newFalid(cause.getMessage(), cause.getClass().getSimpleName());
            }
        };
    }
}
