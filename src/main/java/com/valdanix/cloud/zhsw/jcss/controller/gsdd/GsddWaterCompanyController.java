/*
 * Provides paging, list, create, update, delete, lookup and Excel export endpoints for water
 * company records under api/gsdd/waterCompany, each delegating to IGsddWaterCompanyService. The
 * tenantId header is required on every endpoint, so requests without it are rejected before any
 * method body runs; userId is optional except on export. Search criteria arrive either as request
 * parameters (pageList, export) or as a JSON body (list, delete). list and getById are also
 * reachable under /sdk paths, and delete and getById check their inputs with Spring Assert, which
 * throws IllegalArgumentException on failure.
 */
package com.valdanix.cloud.zhsw.jcss.controller.gsdd;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanySearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyVO;
import com.valdanix.cloud.zhsw.jcss.service.gsdd.IGsddWaterCompanyService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 水司公司
 */
@Tag(name = "水司管理")
@RestController
@RequestMapping("api/gsdd/waterCompany")
public class GsddWaterCompanyController {
    /**
     * Field-injected service; the controller holds no other state.
     */
    @Autowired
    private IGsddWaterCompanyService service;

    @Operation(summary = "分页查询")
    @RequestMapping(value = "pageList",method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<WaterCompanyVO>> pageList( @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                          @Parameter(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                          @ModelAttribute WaterCompanySearchDTO queryDto) {
        // Header values replace any tenantId or userId that came in as request parameters, so the
        // service sees the caller's headers.
        queryDto.setTenantId(tenantId);
        queryDto.setUserId(userId);
        // No Pageable is bound here, so paging depends only on what page reads from queryDto.
        return RestResultDTO.newSuccess(service.page(queryDto));
    }

    @Operation(summary = "列表")
    @RequestMapping(value = {"list", "/sdk/list"},method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<WaterCompanyVO>> list( @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                           @Parameter(description = "用户ID") @RequestHeader(required = false) String userId,
                                                           @RequestBody WaterCompanySearchDTO queryDto) {
        // Here the criteria are a required JSON body, even on GET, so a request without a body is
        // rejected; the same handler serves both list and /sdk/list.
        queryDto.setTenantId(tenantId);
        queryDto.setUserId(userId);
        return RestResultDTO.newSuccess(service.listDto(queryDto));
    }

    @Operation(summary = "新增 放RequestBody")
    @RequestMapping(value = "save",method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> save( @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                           @Parameter(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Valid @RequestBody WaterCompanyDTO  dto) throws Exception {
        // Only the tenant is copied into the DTO. insert returns nothing to the caller, so the
        // success result carries no data, and any exception thrown by insert propagates out as
        // declared.
        dto.setTenantId(tenantId);
        service.insert(dto);
        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "修改 放RequestBody")
    @RequestMapping(value = "update",method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> update( @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                           @Parameter(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Valid @RequestBody WaterCompanyDTO dto) {
        // Same flow as save but calls update; @Valid has already rejected an invalid body before
        // the tenant is set.
        dto.setTenantId(tenantId);
        service.update(dto);
        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "删除 放RequestBody")
    @RequestMapping(value = "delete",method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Void> delete( @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                               @Parameter(description = "用户ID") @RequestHeader(required = false) String userId,
                                               @RequestBody WaterCompanySearchDTO queryDto) {
        // Rejects a null or empty idList with an IllegalArgumentException carrying the given
        // message, so the service is never called with an empty list.
        Assert.notEmpty(queryDto.getIdList(),"idList不能为空");
        service.delete(queryDto.getIdList());
        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "根据id查询")
    @RequestMapping(value = {"/getById","/sdk/getById"},method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDto<WaterCompanyVO> getById(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                               @Parameter(description = "用户ID") @RequestHeader(required = false) String userId,
                                               @RequestParam String id) {
        // @RequestParam already rejects a missing id; this assertion also rejects an empty or
        // whitespace-only value. The result is wrapped in RestResultDto from the data package, not
        // in the RestResultDTO used by the other endpoints.
        Assert.hasText(id,"id不能为空");
        return RestResultDto.newSuccess(service.getById(id));
    }


    @Operation(summary = "导出")
    @RequestMapping(value = "export",method = {RequestMethod.GET, RequestMethod.POST})
    public void  dayExport(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                           @Parameter(description = "用户ID") @RequestHeader String userId,
                           @ModelAttribute WaterCompanySearchDTO queryDto,
                            HttpServletResponse response) {
        // Unlike the other endpoints, this one requires the userId header. Both headers replace
        // parameter values before the full unpaged list is fetched.
        queryDto.setTenantId(tenantId);
        queryDto.setUserId(userId);
        List<WaterCompanyVO> list = service.listDto(queryDto);
        // File name, extension and column JSON all come from the search DTO's own fields, and this
        // controller applies no defaults, so whatever the caller omits reaches ExcelUtils as the
        // DTO holds it.
        ExcelUtils.exportExcel(queryDto.getFileName(), queryDto.getExtension(), null, queryDto.getColumnJson(), list, response);
    }

}
