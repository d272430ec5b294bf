/*
 * Provides create, update, delete and list endpoints for business-file relation records,
 * delegating each to BusinessFileRelationService. Only save and update put the caller's tenant
 * onto the DTO. Delete, deleteByParams and list pass the client's ids or filters through without
 * setting a tenant here.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.huzhou.jcss.service.basic.BusinessFileRelationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务文件关联控制器
 */
@RestController
@RequestMapping("/api/businessFileRelation")
@CrossOrigin
@Tag(name = "业务文件关联控制器")
public class BusinessFileRelationController extends BaseController {


    @Resource
    private BusinessFileRelationService businessFileRelationService;


    /**
     * 保存
     */
    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(HttpServletRequest request,
                                       @Parameter(description = "入参") @RequestBody BusinessFileRelationDTO dto) {
        // The tenant from the token overwrites any tenantId in the request body.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(businessFileRelationService.save(dto), "保存成功");
    }

    /**
     * 更新
     */
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(HttpServletRequest request,
                                         @Parameter(description = "入参") @RequestBody BusinessFileRelationDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(businessFileRelationService.update(dto), "更新成功");
    }

    /**
     * 删除
     */
    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Boolean> delete(@Parameter(description = "主键集合") @RequestBody List<String> ids) {
        // The ids arrive as a JSON array in the body. The service's boolean becomes the response
        // data, with a fixed message.
        return RestResultDTO.newSuccess(businessFileRelationService.deleteByIds(ids), "删除成功");
    }

    /**
     * 根据条件删除
     */
    @Operation(summary = "根据条件删除")
    @PostMapping("/deleteByParams")
    public RestResultDTO<Boolean> deleteByParams(@RequestBody BusinessFileRelationQueryDTO dto) {
        // Which rows match is decided entirely by the service from the filter fields in the body.
        return RestResultDTO.newSuccess(businessFileRelationService.deleteByParams(dto), "删除成功");
    }

    @Operation(summary = "列表查询")
    @RequestMapping(value = "/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<BusinessFileRelationDTO>> list(@ParameterObject BusinessFileRelationQueryDTO dto) {
        return RestResultDTO.newSuccess(businessFileRelationService.getList(dto));
    }
}
