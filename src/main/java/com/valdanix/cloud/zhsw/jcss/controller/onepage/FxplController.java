/*
 * Serves the flood-control situation map under fxpl/onePage. Each handler gathers the tenant, user
 * and filter values from request parameters, headers or a JSON body. It passes them to the
 * injected IFxplService and wraps whatever comes back in a success RestResultDTO. The controller
 * keeps no state of its own apart from that service reference.
 */
package com.valdanix.cloud.zhsw.jcss.controller.onepage;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.controller.ActionTicketBaseController;
import com.valdanix.cloud.zhsw.jcss.dto.onepage.FxplSearchDTO;
import com.valdanix.cloud.zhsw.jcss.service.onepage.IFxplService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.SortDefault;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>防汛排涝</p>
 */
@Tag(name = "防汛排涝态势图")
@RestController
@RequestMapping("fxpl/onePage")
public class FxplController extends ActionTicketBaseController {

    /**
     * Field-injected service that every endpoint in this controller delegates to.
     */
    @Autowired
    private IFxplService fxplService;


    /**
     * Accepts GET and POST alike. Unlike the other endpoints here, tenantId comes from a request
     * parameter rather than a header. Spring rejects the request before this method runs if either
     * parameter is missing.
     */
    @Operation(summary = "设施的设备列表")
    @RequestMapping(value = "deviceList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Object> deviceList(@RequestParam("tenantId") String tenantId, @RequestParam("objectId") String objectId) {
        // Assert.hasText throws IllegalArgumentException when objectId is null, empty or only
        // whitespace, so the service is never asked for an empty id; tenantId gets no such check.
        Assert.hasText(objectId, "设施id不能为空");
        return RestResultDTO.newSuccess(fxplService.deviceList(tenantId, objectId));
    }

    /**
     * When the client sends no sort, the Sort defaults to orderIndex descending. sortTpe
     * separately selects the distance order and defaults to "asc". currentLocation and coordType
     * are required, and desensitization defaults to false. Because parameters has no binding
     * annotation, Spring binds it as an optional plain request parameter.
     */
    @Operation(summary = "设施的设备列表")
    @RequestMapping(value = "nearFacilityList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Object> nearFacilityList(@ParameterObject @SortDefault(sort = "orderIndex", direction = Sort.Direction.DESC) Sort sort,
                                                  @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                  @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                  @Parameter(description = "设施类型编码") @RequestParam String code,
                                                  @Parameter(description = "当前点位") @RequestParam(required = true) String currentLocation,
                                                  @Parameter(description = "地图类型") @RequestParam(required = true) String coordType,
                                                  @Parameter(description = "距离排序方式 desc,asc") @RequestParam(required = false, defaultValue = "asc") String sortTpe,
                                                  @Parameter(description = "是否脱敏")  @RequestParam(required = false, defaultValue = "false") Boolean desensitization,
                                                  @Parameter(description = "查询参数（JSON字符串）") String parameters) {
        // The service takes these values in a different order from the handler's own signature:
        // parameters first, then sort ahead of userId and desensitization last. Any signature
        // change must keep this call aligned.
        return RestResultDTO.newSuccess(fxplService.nearFacilityList(parameters, tenantId, code, currentLocation, coordType, sortTpe, sort, userId, desensitization));
    }

    /**
     * POST only, with the filter taken from the JSON body; of the two headers, only tenantId
     * reaches the service.
     */
    @Operation(summary = "巡查养护列表")
    @RequestMapping(value = "getXcglList", method = RequestMethod.POST)
    public RestResultDTO<Object> getXcglList(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                             @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                             @RequestBody FxplSearchDTO searchDTO) {
        return RestResultDTO.newSuccess(fxplService.getXcglList(tenantId, searchDTO));
    }

    /**
     * Unlike getXcglList, this forwards userId as well; that header is optional, so the service
     * may receive null.
     */
    @Operation(summary = "工单列表")
    @RequestMapping(value = "getGdList", method = RequestMethod.POST)
    public RestResultDTO<Object> getGdList(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                           @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                           @RequestBody FxplSearchDTO searchDTO) {
        return RestResultDTO.newSuccess(fxplService.getGdList(tenantId, userId, searchDTO));
    }


}
