/*
 * Serves HTTP endpoints under /api/pumpAttachment that create, update, delete, fetch and query
 * pump attachment records. Each endpoint delegates to PumpAttachmentService. Before calling the
 * service, the save, update, list and page handlers set the caller's tenant id on the incoming
 * DTO, taken from the request through the inherited BaseController helper. Every result is wrapped
 * in a success RestResultDTO, and exceptions from the service propagate out unchanged.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpAttachmentSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.huzhou.jcss.service.basic.PumpAttachmentService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/pumpAttachment")
@CrossOrigin
@Tag(name = "泵站附属物")
public class PumpAttachmentController extends BaseController {

    @Resource
    private PumpAttachmentService pumpAttachmentService;

    @PostMapping("/save")
    @Operation(summary = "新增")
    public RestResultDTO<Integer> save(HttpServletRequest request,
                                       @Parameter(description = "入参") @RequestBody PumpAttachmentSaveUpdateDTO dto) {
        // Overwrites any tenantId sent in the JSON body, so the service receives the one resolved
        // from the request.
        dto.setTenantId(super.getTenantId(request));
        // The Integer returned by the service is passed back unchanged as the payload; update
        // below shares the same success message.
        return RestResultDTO.newSuccess(pumpAttachmentService.save(dto), "保存或更新成功");
    }

    @PostMapping("/update")
    @Operation(summary = "修改")
    public RestResultDTO<Integer> update(HttpServletRequest request,
                                         @Parameter(description = "入参") @RequestBody PumpAttachmentSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpAttachmentService.update(dto), "保存或更新成功");
    }

    @PostMapping("/deleteByIds")
    @Operation(summary = "删除")
    public RestResultDTO<Void> deleteByIds(@Parameter(description = "主键集合") @RequestBody List<String> ids) {
        // The id list goes to the service exactly as received, with no tenant set on this path,
        // and the response carries a null payload.
        pumpAttachmentService.deleteByIds(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @GetMapping("/getById")
    @Operation(summary = "根据id获取信息")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<PumpAttachmentDTO> getById(String id) {
        // id is bound from the request parameter of the same name, so it is null when that
        // parameter is absent.
        return RestResultDTO.newSuccess(pumpAttachmentService.getById(id));
    }

    @GetMapping("/list")
    @Operation(summary = "查询列表")
    public RestResultDTO<List<PumpAttachmentDTO>> getList(HttpServletRequest request,
                                                          PumpAttachmentQueryDTO dto) {
        // The query DTO is bound from URL parameters rather than a JSON body, and only the tenant
        // is filled in here before the service call.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpAttachmentService.list(dto));
    }

    @GetMapping("/page")
    @Operation(summary = "分页查询")
    public RestResultDTO<IPage<PumpAttachmentDTO>> page(HttpServletRequest request,
                                                        PumpAttachmentQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpAttachmentService.page(dto));
    }
}
