/*
 * Exposes the district (片区) REST endpoints under /api/district as thin adapters over
 * DistrictService, plus one staff-binding lookup that goes to DistrictStaffRelationService. Most
 * handlers read the optional tenantId and userId request headers and copy them into the incoming
 * query or save DTO. They then pass that DTO to the matching service method and wrap the result
 * with RestResultDTO.newSuccess. No handler here catches exceptions, so anything the services
 * throw leaves the controller unchanged. Paths given with an /sdk/ prefix are aliases that reach
 * the same method as the plain path.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.District;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DistrictSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CalculationQuantityVO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictInclusionFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictApiScreenDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictStaffRelationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/district")
@CrossOrigin
@Tag(name = "片区")
public class DistrictController {
    @Resource
    private DistrictService districtService;
    @Resource
    private DistrictStaffRelationService districtStaffRelationService;
    @Operation(summary = "保存")
    @RequestMapping(value = {"save","/sdk/save"}, method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody @Valid DistrictSaveUpdateDTO districtSaveUpdateDTO) throws Exception {
        // The header overwrites any tenantId sent in the body. Because the header is optional, a
        // request without it stores null into the DTO before the service sees it.
        districtSaveUpdateDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtService.save(districtSaveUpdateDTO), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = {"update","/sdk/update"}, method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "入参") @RequestBody DistrictSaveUpdateDTO districtSaveUpdateDTO) throws Exception {
        districtSaveUpdateDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtService.update(districtSaveUpdateDTO), "更新成功");
    }

    /**
     * Deletes by a JSON array of ids in the body, passing the tenant and user headers alongside.
     * The result carries null data once the service call returns without throwing.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        districtService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

	/**
	 * id has no binding annotation, so Spring takes it from the query string or form field named
	 * id. A request without it passes null to the service.
	 */
	@Operation(summary = "根据id获取信息")
    @RequestMapping(value = {"getById","/sdk/getById"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DistrictDTO> getById(@Parameter(description = "片区id") String id) {
        return RestResultDTO.newSuccess(districtService.getById(id));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = RequestMethod.POST)
    public RestResultDTO<List<DistrictDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                 @Parameter(description = "查询") @RequestBody @Valid DistrictQueryDTO query) {
        // Header values replace any tenantId or userId in the body, so the service sees the header
        // values, or null when a header is absent.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(districtService.list(query));
    }

    /**
     * Follows the same validate, stamp and delegate pattern as list, but calls listByRoad on the
     * service.
     */
    @Operation(summary = "查询列表-关于道路")
    @RequestMapping(value = "listByRoad", method = RequestMethod.POST)
    public RestResultDTO<List<DistrictDTO>> listByRoad(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                               @Parameter(description = "查询") @RequestBody @Valid DistrictQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(districtService.listByRoad(query));
    }
    @Operation(summary = "查询列表(不按行政区划)")
    @RequestMapping(value = "listWithOutDivision", method = RequestMethod.POST)
    public RestResultDTO<List<DistrictDTO>> listWithOutDivision(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                 @Parameter(description = "查询") @RequestBody DistrictQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(districtService.listWithOutDivision(query));
    }
    /**
     * Unlike the other list endpoints, no headers are read here, so the query's tenantId and
     * userId are whatever the body supplied. The service returns name/value pairs instead of
     * DistrictDTOs.
     */
    @Operation(summary = "sdk查询列表")
    @PostMapping("/sdk/getDistrictList")
    public RestResultDTO<List<NameValueDTO>> getDistrictList(@Parameter(description = "查询") @RequestBody DistrictQueryDTO query) {
        return RestResultDTO.newSuccess(districtService.getDistrictList(query));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "page", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<DistrictDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @PageableDefault(sort = "createTime",direction = Sort.Direction.DESC) Pageable pageable,
                                         @Parameter(description = "查询") DistrictQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(districtService.page(query, pageable));
    }


    /**
     * Takes only the tenant header and returns the Map<String,String> the service builds for that
     * tenant. facilityIdNameMap below follows the same shape.
     */
    @Operation(summary = "根据查询参数返回idName集合")
    @RequestMapping(value = "idNameMap", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String,String>> idNameMap(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(districtService.idNameMap(tenantId));
    }

    @Operation(summary = "查询返回基础设施idName集合")
    @RequestMapping(value = "facilityIdNameMap", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String,String>> facilityIdNameMap(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(districtService.facilityIdNameMap(tenantId));
    }
    /**
     * Takes only the tenant header and returns the list of CommonEnumValueItemDTO the service
     * builds for that tenant.
     */
    @Operation(summary = "行政区划下拉")
    @RequestMapping(value = "divisionMap", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> divisionMap(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(districtService.divisionMap(tenantId));
    }

	/**
	 * type and location are plain request parameters passed through unchanged, and either may be
	 * null if omitted. The returned String is whatever district id the service resolves for that
	 * type and location.
	 */
	@Operation(summary = "根据经纬度信息获取所在片区id")
    @RequestMapping(value = {"getDistrictIdByLocation","/sdk/getDistrictIdByLocation"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> getDistrictIdByLocation(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Parameter(description = "片区类型") Integer type,
                                                         @Parameter(description = "空间信息") String location) {
        return RestResultDTO.newSuccess(districtService.getDistrictIdByLocation(tenantId, type, location));
    }
	/**
	 * Needs no tenant. Both the polygon and the point arrive as request parameters, and the
	 * service decides containment, with its Boolean returned as the data.
	 */
	@Operation(summary = "根据片区和点的经纬度判断是否在其中")
    @RequestMapping(value = "judgePointLocation", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Boolean> judgePointLocation(@Parameter(description = "面空间信息") String polygon,
                                                         @Parameter(description = "点空间信息") String location) {
        return RestResultDTO.newSuccess(districtService.judgePointLocation(polygon, location));
    }

    /**
     * Stamps the tenant header into the body, then delegates to inclusionFacility.
     */
    @Operation(summary = "查询片区包含设施")
    @RequestMapping(value = "inclusionFacility", method = {RequestMethod.POST})
    public RestResultDTO<DistrictInclusionFacilityDTO> inclusionFacility(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                 @Parameter(description = "查询") @RequestBody DistrictQueryDTO districtQueryDTO) {
        districtQueryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtService.inclusionFacility(districtQueryDTO));
    }

    /**
     * Takes the same input as inclusionFacility but calls inclusionFacilityGeom. The Java method
     * is named inclusionFacilityPt while its path is inclusionFacilityGeom.
     */
    @Operation(summary = "查询片区包含设施")
    @RequestMapping(value = "inclusionFacilityGeom", method = {RequestMethod.POST})
    public RestResultDTO<DistrictInclusionFacilityDTO> inclusionFacilityPt(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                             @Parameter(description = "查询") @RequestBody DistrictQueryDTO districtQueryDTO) {
        districtQueryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtService.inclusionFacilityGeom(districtQueryDTO));
    }
    /**
     * Stamps both tenant and user headers. districtTreeByLevel and districtTreeByDisabled below
     * set only tenantId and leave userId as sent in the body.
     */
    @Operation(summary = "片区树")
    @RequestMapping(value = {"districtTree","/sdk/districtTree"}, method = {RequestMethod.POST})
    public RestResultDTO<List<DistrictDTO>> districtTree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @Parameter(description = "查询") @RequestBody DistrictQueryDTO districtQueryDTO) {
        districtQueryDTO.setTenantId(tenantId);
        districtQueryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(districtService.districtTree(districtQueryDTO));
    }

    /**
     * Stamps only the tenant and delegates to getDistrictListSdk. That is a different service
     * method from the getDistrictList behind /sdk/getDistrictList.
     */
    @Operation(summary = "片区列表")
    @RequestMapping(value = {"districtSdkList","/sdk/districtSdkList"}, method = {RequestMethod.POST})
    public RestResultDTO<List<DistrictDTO>> districtSdkList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Parameter(description = "查询") @RequestBody DistrictQueryDTO districtQueryDTO) {
        districtQueryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtService.getDistrictListSdk(districtQueryDTO));
    }

    /**
     * The level value travels inside the query body. How the tree is cut by level is decided
     * entirely by districtTreeByLevel in the service.
     */
    @Operation(summary = "片区树根据level获取小于level的树结构")
    @RequestMapping(value = "districtTreeByLevel", method = {RequestMethod.POST})
    public RestResultDTO<List<DistrictDTO>> districtTreeByLevel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Parameter(description = "查询") @RequestBody DistrictQueryDTO districtQueryDTO) {
        districtQueryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtService.districtTreeByLevel(districtQueryDTO));
    }
    @Operation(summary = "片区树根据level获取能否选中的树")
    @RequestMapping(value = "districtTreeByDisabled", method = {RequestMethod.POST})
    public RestResultDTO<List<DistrictDTO>> districtTreeByDisabled(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Parameter(description = "查询") @RequestBody DistrictQueryDTO districtQueryDTO) {
        districtQueryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtService.districtTreeByDisabled(districtQueryDTO));
    }

    /**
     * Screen (大屏) data for one district. districtId is a request parameter and the tenant an
     * optional header, and both go straight to the service.
     */
    @Operation(summary = "大屏api接口")
    @RequestMapping(value = {"getWsScreen","/sdk/getWsScreen"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DistrictApiScreenDTO> getWsScreen(@Parameter(description = "片区id") String districtId,
                                                           @Parameter(description = "租户") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(districtService.getWsScreen(districtId, tenantId));
    }

    /**
     * facilityId is an optional request parameter, so null is passed to the service when it is
     * missing.
     */
    @Operation(summary = "根据基础设施片区id获取所有数据")
    @RequestMapping(value = {"getByFacilityId","/sdk/getByFacilityId"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DistrictDTO> getByFacilityId(@Parameter(description = "基础设施片区id") String facilityId) {
        return RestResultDTO.newSuccess(districtService.getByFacilityId(facilityId));
    }

    /**
     * type defaults to 2 when the parameter is absent. The districtFacilityRelation endpoint
     * documents 2 as 污水. The counts come back as CountStatisticDTO items.
     */
    @Operation(summary = "片区等级数量统计 默认污水")
    @RequestMapping(value = {"districtLevelCountStatistic"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CountStatisticDTO>> districtLevelCountStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @RequestParam(defaultValue = "2") Integer type) {
        return RestResultDTO.newSuccess(districtService.districtLevelCountStatistic(tenantId, type));
    }
	/**
	 * GET only. facilityIds arrives as one string, possibly null since it is optional, and is
	 * passed to the service unchanged. The result is a list of District domain objects rather than
	 * DistrictDTOs.
	 */
	@Operation(summary = "根据id获取关联片区信息")
    @RequestMapping(value = "getByFacilityIds", method = RequestMethod.GET)
    public RestResultDTO<List<District>> getByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @RequestParam(value = "facilityIds", required = false) String facilityIds){
        return RestResultDTO.newSuccess(districtService.getByFacilityIds(facilityIds,tenantId));
    }

    /**
     * Takes only the tenant header and calls the one-argument updateDistrictBinding. The fixed
     * string 更新成功 is returned as the data once the service returns.
     */
    @Operation(summary = "片区和设施绑定更新")
    @RequestMapping(value = "updateDistrictBinding", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> updateDistrictBinding(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId){
        districtService.updateDistrictBinding(tenantId);
        return RestResultDTO.newSuccess("更新成功");
    }

    @Operation(summary = "片区和设施绑定更新")
    @RequestMapping(value = "updateDistrictBindingJscss", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> updateDistrictBindingJscss(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Parameter(description = "基础设施编码") String facilityClassCode,
                                                       @Parameter(description = "基础设施编码") Integer districtType){
        // Calls the four-argument updateDistrictBinding with the facility class code and district
        // type from request parameters. The third argument is always null from this endpoint.
        districtService.updateDistrictBinding(tenantId, facilityClassCode, null, districtType);
        return RestResultDTO.newSuccess("更新成功");
    }
    /**
     * The path is relative, so it resolves to /api/district/sdk/getDistrictBindStaffList. Unlike
     * the other handlers, tenantId is read as a request parameter, not a header.
     */
    @Operation(summary = "片区和人员绑定列表查询")
    @RequestMapping(value = "sdk/getDistrictBindStaffList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DistrictStaffRelationDTO>> getDistrictBindStaffList(@Parameter(description = "片区id") String districtId,
                                                                          @Parameter(description = "租户") String tenantId){
        return RestResultDTO.newSuccess(districtStaffRelationService.getDistrictList(districtId,tenantId));
    }
    /**
     * Engineering-quantity trial calculation (工程量试算). The query body is validated and stamped with
     * the tenant and user headers, and the result comes from calculationQuantity in the service.
     */
    @Operation(summary = "工程量试算")
    @RequestMapping(value = "calculationQuantity", method = RequestMethod.POST)
    public RestResultDTO<CalculationQuantityVO> calculationQuantity(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                 @Parameter(description = "查询") @RequestBody @Valid DistrictQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(districtService.calculationQuantity(query));
    }
}
