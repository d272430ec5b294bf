/*
 * Exposes pump-station attachment records under /api/pumpAttachment, with handlers to delete by an
 * id list, fetch one by id and list by query, each delegating to PumpAttachmentService. The list
 * handler also answers /sdk/list and is the only one that reads a tenant header, which takes
 * precedence over the tenant in the body.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpAttachmentService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/pumpAttachment")
@CrossOrigin
@Tag(name = "泵站附属物")
public class PumpAttachmentController {

    @Resource
    private PumpAttachmentService pumpAttachmentService;

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "deleteByIds",method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByIds(
            @Parameter(description = "主键集合") @RequestBody List<String> ids){
        // The ids must arrive as a JSON array body, which is required by default. An empty array
        // is still passed to the service.
        pumpAttachmentService.deleteByIds(ids);
        // No payload is returned. The success message is sent once deleteByIds returns, and an
        // exception from the service skips it.
        return RestResultDTO.newSuccess(null,"删除成功");
    }

    /**
     * 根据id获取信息
     *
     * @param id
     * @return
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpAttachmentDTO> getById(
            @Parameter(description = "附属泵站id") String id) {
        // No tenant header is read, and id comes from the request parameter named id, or null if
        // absent.
        return RestResultDTO.newSuccess(pumpAttachmentService.getById(id));
    }

    /**
     * 查询列表，请求头带租户时以请求头中的租户为准，否则取请求体中的租户
     *
     * @param tenantId
     * @param query
     * @return
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = {"/list","/sdk/list"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<PumpAttachmentDTO>> getList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @ParameterObject @RequestBody(required = false) PumpAttachmentQueryDTO query) {
        // The body is optional, so a request without one arrives here as null. An empty query is
        // substituted so the tenant can be set and the service never receives null.
        if (query == null) {
            query = new PumpAttachmentQueryDTO();
        }
        // isNotEmpty rejects null and the empty string but accepts whitespace, so a header of a
        // single space still replaces the body's tenant. With no header, the tenant from the body,
        // or none, is kept.
        if (StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
        }
        return RestResultDTO.newSuccess(pumpAttachmentService.list(query));
    }


}
