/*
 * Declares a Spring Cloud OpenFeign client for a remote shift-scheduling service, where each
 * method call becomes an HTTP GET and the response body is read into a RestResultDto wrapper. The
 * first seven methods send one string as the "parameters" query value, so its format is settled
 * between caller and server. The last four send a tenantId header and typed query parameters.
 * Timeouts, and the yyyy-MM-dd text form of the LocalDate arguments, come from PbglFeignConfig.
 * listGeneralShift and listGeneralRiverShift hit the same endpoint and differ only in sending the
 * id filter as extendedFields.car.IdField or extendedFields.boat.IdField.
 */
package com.valdanix.cloud.pbgl.ui;

import com.valdanix.cloud.pbgl.dto.GeneralShiftResponseDto;
import com.valdanix.cloud.pbgl.dto.GeneralShiftSingleDto;
import com.valdanix.cloud.pbgl.dto.GeneralShiftTimeDto;
import com.valdanix.cloud.pbgl.dto.adapter.ShiftRoadInfoAdapterDto;
import com.valdanix.cloud.pbgl.dto.adapter.ShiftStaffInfoAdapterDto;
import com.valdanix.cloud.pbgl.dto.adapter.ShiftTimeAdapterDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target comes from properties. With vortex.feign.url.pbgl unset, the url defaults to empty,
 * so calls are resolved by the service name (vortex-pbgl-controller unless overridden) through
 * service discovery; setting it sends calls straight to that address. PbglFallbackFactory supplies
 * the result when a call fails and fallbacks are enabled. PbglFeignConfig is applied to this
 * client for its timeouts and parameter formatting.
 */
@FeignClient(name = "${vortex.feign.name.pbgl:vortex-pbgl-controller}", url = "${vortex.feign.url.pbgl:}", fallbackFactory = PbglFallbackFactory.class, configuration = PbglFeignConfig.class)
public interface PbglFeignClient {

    /**
     * The parameters string is passed through as a single query value without being read by this
     * client, so a malformed value only shows up in the server's reply. The later mappings that
     * carry ?DATA_TYPE=LIST in their path keep that fixed query item on every call, alongside the
     * parameters built from the method arguments.
     */
    @RequestMapping(value = "cloud/shifts/api/np/v1/shiftsTime/getShiftsTime.smvc",method = RequestMethod.GET)
    RestResultDto<List<ShiftTimeAdapterDto>> getShiftsTime(@RequestParam("parameters") String parameters);

    // 获取巡护路线班次信息,以巡护路线ID为key
    @RequestMapping(value = "cloud/shifts/api/np/v1/shiftsInfoRoad/getShiftsInfo.smvc",method = RequestMethod.GET)
    RestResultDto<Map<String, List<ShiftRoadInfoAdapterDto>>> mapRoadShiftByRoadId(@RequestParam("parameters") String parameters);

    // 获取巡护路线班次信息,以车辆ID为key
    @RequestMapping(value = "cloud/shifts/api/np/v1/shiftsInfoRoad/getBusinessShiftsInfo.smvc",method = RequestMethod.GET)
    RestResultDto<Map<String, List<ShiftRoadInfoAdapterDto>>> mapRoadShiftByCarId(@RequestParam("parameters") String parameters);

    // 获取人员排班信息,以人员ID为key
    @RequestMapping(value = "cloud/shifts/api/np/v1/shiftsInfoStaff/getShiftsInfo.smvc",method = RequestMethod.GET)
    RestResultDto<Map<String, List<ShiftStaffInfoAdapterDto>>> mapStaffShiftByStaffId(@RequestParam("parameters") String parameters);

    // 获取单个人员的排班信息
    @RequestMapping(value = "cloud/shifts/api/np/v1/shiftsInfoStaff/getShiftsById.smvc",method = RequestMethod.GET)
    RestResultDto<ShiftStaffInfoAdapterDto> getStaffShiftById(@RequestParam("parameters") String parameters);

    // 获取车辆排班信息,以车辆ID为key
    @RequestMapping(value = "cloud/shifts/api/np/v1/shiftsInfoCar/getShiftsInfo.smvc",method = RequestMethod.GET)
    RestResultDto<Map<String, List<ShiftStaffInfoAdapterDto>>> mapCarShiftByCarId(@RequestParam("parameters") String parameters);

    // 获取单个车辆的排班信息
    @RequestMapping(value = "cloud/shifts/api/np/v1/shiftsInfoCar/getShiftsById.smvc",method = RequestMethod.GET)
    RestResultDto<ShiftStaffInfoAdapterDto> getCarShiftById(@RequestParam("parameters") String parameters);

    // 查询班制班次
    @RequestMapping(value = "cloud/pbgl/api/v1/generalShiftTime/query?DATA_TYPE=LIST",method = RequestMethod.GET)
    RestResultDto<List<GeneralShiftTimeDto>> listGeneralShiftTime(@RequestHeader("tenantId") String tenantId, @RequestParam("shiftTypeCode") String shiftTypeCode);

    // 查询日期范围内的班次,按车辆过滤
    @RequestMapping(value = "cloud/pbgl/api/v1/generalShift/query?DATA_TYPE=LIST",method = RequestMethod.GET)
    RestResultDto<List<GeneralShiftResponseDto>> listGeneralShift(@RequestHeader("tenantId") String tenantId,
                                                                  @RequestParam("shiftTypeCode") String shiftTypeCode,
                                                                  @RequestParam("startDate") LocalDate startDate,
                                                                  @RequestParam("endDate") LocalDate endDate,
                                                                  @RequestParam("showDisplay") Boolean showDisplay,
                                                                  @RequestParam("beFilterStartTime") Boolean beFilterStartTime,
                                                                  @RequestParam("shiftObjId") String shiftObjId,
                                                                  @RequestParam("shiftObjName") String shiftObjName,
                                                                  @RequestParam("extendedFields.car.IdField") String carIds);

    // 查询日期范围内的班次,按船只过滤
    @RequestMapping(value = "cloud/pbgl/api/v1/generalShift/query?DATA_TYPE=LIST",method = RequestMethod.GET)
    RestResultDto<List<GeneralShiftResponseDto>> listGeneralRiverShift(@RequestHeader("tenantId") String tenantId,
                                                                       @RequestParam("shiftTypeCode") String shiftTypeCode,
                                                                       @RequestParam("startDate") LocalDate startDate,
                                                                       @RequestParam("endDate") LocalDate endDate,
                                                                       @RequestParam("showDisplay") Boolean showDisplay,
                                                                       @RequestParam("beFilterStartTime") Boolean beFilterStartTime,
                                                                       @RequestParam("shiftObjId") String shiftObjId,
                                                                       @RequestParam("shiftObjName") String shiftObjName,
                                                                       @RequestParam("extendedFields.boat.IdField") String boatIds);

    // 单个获取班次
    @RequestMapping(value = "cloud/pbgl/api/v1/generalShift/get",method = RequestMethod.GET)
    RestResultDto<GeneralShiftSingleDto> get(@RequestParam("id") String id);
}
