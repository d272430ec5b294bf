/*
 * Offers a single paged query over rain scene records at /api/rainSceneRecord/page, reachable by
 * GET or POST. The optional tenant header is stamped onto the query object, and the query is
 * passed together with the Pageable to RainSceneRecordService. The returned DataStoreDTO is
 * wrapped in a success RestResultDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRecordQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainSceneRecordDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainSceneRecordService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 雨量场景记录接口
 *
 */
@RestController
@RequestMapping("/api/rainSceneRecord")
@CrossOrigin
@Tag(name = "雨量场景库")
public class RainSceneRecordController {

    /**
     * Injected by the container and used only by the page endpoint.
     */
    @Resource
    private RainSceneRecordService rainSceneRecordService;

    /**
     * Without paging parameters, the Pageable defaults to page 0 and size 10, newest createTime
     * first. The filter fields of query are bound from request parameters. The header value then
     * replaces any tenantId parameter, with null when the header is absent.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<RainSceneRecordDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                     @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                     @Parameter(description = "查询") @ParameterObject RainSceneRecordQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(rainSceneRecordService.page(query, pageable));
    }

}
