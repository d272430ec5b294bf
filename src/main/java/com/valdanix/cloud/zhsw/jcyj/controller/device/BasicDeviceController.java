/*
 * Serves device queries under /api/basicDevice. Each endpoint writes the tenantId and userId
 * headers onto its query DTO, calls the matching BasicDeviceService method and wraps the result
 * with RestResultDTO.newSuccess. The list and deviceWarnTrend endpoints accept GET or POST and
 * bind their DTO from request parameters (@ParameterObject). The other endpoints read a JSON body.
 * Only list turns comma-separated string fields into sets before delegating, and only
 * deviceWarnTrend merges header values with DTO values instead of overwriting them.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.device;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.ProductUnitDetailQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.device.BasicDeviceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductUnitDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.DeviceWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcyj.service.device.BasicDeviceService;
import com.valdanix.cloud.zhsw.jcyj.dto.query.device.BasicDeviceQueryDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/basicDevice")
@CrossOrigin
@Tag(name = "设备管理")
public class BasicDeviceController {

    @Resource
    private BasicDeviceService deviceService;

    /**
     * The fields of queryDTO come from query or form parameters, not from a JSON body. Set-valued
     * filters can therefore be sent as comma-separated strings in the *Str fields.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<BasicDeviceDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                    @ParameterObject BasicDeviceQueryDTO queryDTO) {
        // The division filter uses hasText, so a whitespace-only string is skipped. The other two
        // filters use isNotEmpty, so "  " would still be split, into {"  "}. When a string is
        // absent, the matching set keeps whatever value was bound directly.
        if (StringUtils.hasText(queryDTO.getDivisionIdsStr())) {
            // The parts are not trimmed, and toSet drops duplicates and gives no order. For
            // example, "a,b,a" gives {"a","b"} and "a, b" gives {"a"," b"}. String.split drops
            // trailing empty parts, so "a,b," gives {"a","b"}, but ",a" gives {"","a"}.
            queryDTO.setDivisionIds(Arrays.stream(queryDTO.getDivisionIdsStr().split(",")).collect(Collectors.toSet()));
        }
        if (StrUtil.isNotEmpty(queryDTO.getFacilityTypeCodesStr())) {
            // Follows the same splitting rules as the division IDs, for facility type codes.
            queryDTO.setFacilityTypeCodes(Arrays.stream(queryDTO.getFacilityTypeCodesStr().split(",")).collect(Collectors.toSet()));
        }
        if(StrUtil.isNotEmpty(queryDTO.getFacilityIdsStr())){
            // Follows the same splitting rules again, for facility IDs. Any facilityIds set bound
            // directly from a parameter is replaced whenever facilityIdsStr is non-empty.
            queryDTO.setFacilityIds(Arrays.stream(queryDTO.getFacilityIdsStr().split(",")).collect(Collectors.toSet()));
        }
        // The headers win over any tenantId or userId bound from request parameters. When a header
        // is missing, the field is set to null instead of keeping the parameter value.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        List<BasicDeviceDTO> result = deviceService.list(queryDTO);
        return RestResultDTO.newSuccess(result);
    }


    /**
     * Paging reads a JSON body and does no comma splitting, so set filters must arrive as JSON
     * arrays. The paged result comes back in a DataStore.
     */
    @Operation(summary = "查询分页")
    @PostMapping("/page")
    public RestResultDTO<DataStore<BasicDeviceDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @RequestBody BasicDeviceQueryDTO queryDTO) {
        // As in list, the header values overwrite anything in the body, and null replaces body
        // values when a header is absent.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);

        return RestResultDTO.newSuccess(deviceService.page(queryDTO));
    }

    /**
     * The request has the same shape as page, but the service returns a plain list instead of a
     * DataStore page.
     */
    @Operation(summary = "根据基础设施类型查询设备")
    @PostMapping("/getListByFacilityType")
    public RestResultDTO<List<BasicDeviceDTO>> getListByFacilityType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @RequestBody BasicDeviceQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);

        // The DTO is passed after the tenantId and userId overwrite, so the service sees the
        // header identity and not the body's.
        return RestResultDTO.newSuccess(deviceService.getListByFacilityType(queryDTO));
    }

    /**
     * Takes the same request as getListByFacilityType, but the service returns a map from String
     * keys to device lists.
     */
    @Operation(summary = "根据基础设施类型查询设备")
    @PostMapping("/getMapByFacilityType")
    public RestResultDTO<Map<String, List<BasicDeviceDTO>>> getMapByFacilityType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                             @RequestBody BasicDeviceQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);

        // The shape of the map, including which keys are present for empty groups, is decided
        // entirely by the service.
        return RestResultDTO.newSuccess(deviceService.getMapByFacilityType(queryDTO));
    }

    /**
     * Uses its own ProductUnitDetailQueryDTO body. Identity is filled from the headers in the same
     * overwrite-with-null way as the other body endpoints.
     */
    @Operation(summary = "查询工艺单元下的设备和因子")
    @PostMapping("/getProductUnitDetail")
    public RestResultDTO<List<ProductUnitDetailDTO>> getProductUnitDetail(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                 @RequestBody ProductUnitDetailQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);

        // Returns a list of ProductUnitDetailDTO exactly as the service builds it.
        return RestResultDTO.newSuccess(deviceService.getProductUnitDetail(queryDTO));
    }

    /**
     * Any checked exception thrown by the service propagates out of the handler, since the method
     * declares throws Exception and catches nothing.
     */
    @Operation(summary = "设备报警趋势")
    @RequestMapping(value = "/deviceWarnTrend", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DeviceWarnTrendDTO>> deviceWarnTrend(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {

        // Sets tenantId from the header when the DTO has none or the header is non-empty. For
        // example, header "t1" with parameter "t2" gives "t1", and no header with parameter "t2"
        // keeps "t2". No header and no parameter gives the header value, which is null or empty.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        // Resolves userId the same way, so a userId given as a request parameter is used only when
        // the header is missing or empty.
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)){
            queryDTO.setUserId(userId);
        }

        // At this point tenantId and userId hold the merged values, which are the only identity
        // the service receives.
        return RestResultDTO.newSuccess(deviceService.deviceWarnTrend(queryDTO));
    }

}
