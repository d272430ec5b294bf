/*
 * Exposes HTTP endpoints for message configuration records, each handing its work to
 * MessageConfigService and wrapping the result in a RestResultDTO. Before asking the service for a
 * page or a full list, the read endpoints scope the bound query to the caller. They do this by
 * writing the tenant and user ids taken from the request, through BaseController, over the ones
 * the client sent. The write endpoints turn the service's boolean outcome into a success or a
 * failure result.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.message;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.message.MessageConfigSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageConfigService;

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
 * @desc 消息配置
 */
@RestController
@RequestMapping("/api/message_config")
@io.swagger.v3.oas.annotations.tags.Tag(name = "消息配置")
public class MessageConfigController extends BaseController {

    @Resource
    private MessageConfigService messageConfigService;

    /**
     * Query fields are bound from request parameters for both GET and POST, not from a body.
     * ParameterObject makes the API documentation list them as separate parameters.
     */
    @Operation(summary = "分页")
    @RequestMapping(value = "/page", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<MessageConfigDTO>> page(HttpServletRequest request, @ParameterObject MessageConfigQueryDTO query) {
        String tenantId = super.getTenantId(request);
        // The client's tenant id survives only when the request yields none. For example, request
        // "t1" with query "t2" gives "t1", and an empty request with query "t2" keeps "t2". If
        // both are empty, the query gets the request's empty value.
        if (StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
        }
        String userId = super.getUserId(request);
        // User id follows the same rule as tenant id: a non-empty user id from the request always
        // replaces the one in the query.
        if (StrUtil.isEmpty(query.getUserId()) || StrUtil.isNotEmpty(userId)) {
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(messageConfigService.getPage(query));
    }

    @Operation(summary = "列表")
    @RequestMapping(value = "/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<MessageConfigDTO>> list(HttpServletRequest request, @ParameterObject MessageConfigQueryDTO query) {
        // Uses the same tenant and user scoping as page, so both endpoints filter alike and differ
        // only in paging.
        String tenantId = super.getTenantId(request);
        if (StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
        }
        String userId = super.getUserId(request);
        if (StrUtil.isEmpty(query.getUserId()) || StrUtil.isNotEmpty(userId)) {
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(messageConfigService.getList(query));
    }

    @Operation(summary = "批量删除")
    @PostMapping("/deleteBatch")
    public RestResultDTO<?> deleteBatch(@Parameter(description = "消息配置id集合") @RequestBody List<String> ids) {
        // The ids arrive as a JSON array of strings in the body. A false result from the service
        // becomes a failure response.
        if (messageConfigService.deleteBatch(ids)) {
            return RestResultDTO.newSuccess("批量删除成功");
        }
        return RestResultDTO.newFail("批量删除失败");
    }

    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<?> save(@Parameter(description = "消息配置对象") @RequestBody MessageConfigSaveDTO saveDTO) {
        // Takes no tenant or user id from the request, so only what the body carries reaches the
        // service. A false result becomes a failure response.
        if (messageConfigService.save(saveDTO)) {
            return RestResultDTO.newSuccess("批量删除成功");
        }
        return RestResultDTO.newFail("批量删除失败");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<?> update(@Parameter(description = "消息配置对象") @RequestBody MessageConfigSaveDTO saveDTO) {
        // As with save, the body goes to the service without any request-derived tenant or user
        // id.
        if (messageConfigService.update(saveDTO)) {
            return RestResultDTO.newSuccess("批量删除成功");
        }
        return RestResultDTO.newFail("批量删除失败");
    }


}
