/*
 * Serves read and delete endpoints for message records through MessageRecordService, wrapping each
 * result in a RestResultDTO. Before querying, page and list scope the bound query to the caller's
 * tenant, taken from the request via BaseController. Unlike the message configuration endpoints,
 * they leave any user id in the query untouched. Deletion reports the service's boolean outcome as
 * success or failure.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.message;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageRecordService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc 消息
 */
@RestController
@RequestMapping("/api/message")
@io.swagger.v3.oas.annotations.tags.Tag(name = "消息")
public class MessageController extends BaseController {

    @Resource
    private MessageRecordService messageRecordService;

    @Operation(summary = "分页")
    @RequestMapping(value = "/page", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<MessageRecordDTO>> page(HttpServletRequest request, @ParameterObject MessageQueryDTO query) {
        String tenantId = super.getTenantId(request);
        // A non-empty tenant id from the request always replaces the one in the query. The
        // client's value is kept only when the request has none: an empty request with query "t2"
        // stays "t2".
        if (StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
        }
        return RestResultDTO.newSuccess(messageRecordService.getPage(query));
    }

    @Operation(summary = "列表")
    @RequestMapping(value = "/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<MessageRecordDTO>> list(HttpServletRequest request, @ParameterObject MessageQueryDTO query) {
        // Uses the same tenant scoping as page, but asks the service for a plain list instead of a
        // page.
        String tenantId = super.getTenantId(request);
        if (StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
        }
        return RestResultDTO.newSuccess(messageRecordService.getList(query));
    }

    @Operation(summary = "批量删除消息")
    @PostMapping("/deleteBatch")
    public RestResultDTO<?> deleteBatch(@Parameter(description = "班组ids") @RequestBody List<String> ids) {
        // Ids arrive as a JSON array of strings in the body, and a false result from the service
        // yields a failure response.
        if (messageRecordService.deleteBatch(ids)) {
            return RestResultDTO.newSuccess("批量删除成功");
        }
        return RestResultDTO.newFail("批量删除失败");
    }

}
