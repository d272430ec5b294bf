/*
 * Serves paged queries, create, update, delete, lookup by id and asynchronous Excel export for
 * district water volume reports, all through DistrictWaterSupplyService. The tenant header is
 * stamped onto the query or DTO before each tenant-aware call. Save also records the user header
 * as the reporting user. Paging and export both default to newest reportTime first. Export passes
 * the service a unique key taken from ExportUniqueKeyEnum together with the caller's file name,
 * and returns whatever string the service produces.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictWaterSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictWaterSupplyDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictWaterSupplyService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;

import javax.annotation.Resource;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 片区排水量
 */
@SuppressWarnings("ALL")
@RestController
@RequestMapping("/api/districtWaterSupply")
@CrossOrigin
@Tag(name = "片区排水量")
public class DistrictWaterSupplyController {

    /**
     * Single injected service shared by all endpoints of this controller.
     */
    @Resource
    private DistrictWaterSupplyService districtWaterSupplyService;

    /**
     * With Spring Data's default pageable settings, ?page=1&size=20 returns the second block of 20
     * rows, covering zero-based rows 20–39. With no sort parameter, rows are ordered by reportTime
     * descending.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DistrictWaterSupplyDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @PageableDefault(sort = "reportTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                    @Parameter(description = "查询") DistrictWaterSupplyQueryDTO query) {
        // Overwrites any tenant bound from request parameters with the header value, which may be
        // null.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtWaterSupplyService.page(query, pageable));
    }

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "入参") @RequestBody DistrictWaterSupplyDTO dto) {
        dto.setTenantId(tenantId);
        // Only save records the reporting user from the header. Update does not, so on update the
        // body's reportUserId reaches the service as sent.
        dto.setReportUserId(userId);
        return RestResultDTO.newSuccess(districtWaterSupplyService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "入参") @RequestBody DistrictWaterSupplyDTO dto) {
        dto.setTenantId(tenantId);
        // The tenant header replaces the body's tenantId, as in save.
        return RestResultDTO.newSuccess(districtWaterSupplyService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Only the ids are supplied. This endpoint reads no headers, and the two further service
        // arguments are passed as null.
        districtWaterSupplyService.deleteById(ids, null, null);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DistrictWaterSupplyDTO> getById(@Parameter(description = "排水信息详情") String id) {
        // The id binds as a plain request parameter for both GET and POST.
        return RestResultDTO.newSuccess(districtWaterSupplyService.getById(id));
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           DistrictWaterSupplyQueryDTO query,
                                           @SortDefault(sort = "reportTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The query binds from request parameters. Sort defaults to reportTime descending when no
        // sort parameter is sent, and extension defaults to "xls".
        query.setTenantId(tenantId);
        // The service receives tenant, user, extension, the DISTRICT_WATER_SUPPLY key field, the
        // file name carried in the query, and the query and sort themselves. The string it returns
        // is passed back unchanged.
        String result = districtWaterSupplyService.exportExcelNew(tenantId, userId, extension,
                ExportUniqueKeyEnum.DISTRICT_WATER_SUPPLY.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

}
