/*
 * Exposes HTTP endpoints under /api/video for managing video records and fetching related trees,
 * playback URLs and factor lists, wrapping each result from the injected service in a success
 * envelope. For most endpoints, the tenant ID from the optional request header is copied onto the
 * incoming DTO or query, or passed straight to the service, so the service sees the header's
 * tenant rather than any tenant supplied in the body or query. The controller holds no state of
 * its own beyond the service reference.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.video;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.video.Video;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.VideoQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.video.DivisionApiDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.video.VideoDTO;
import com.valdanix.cloud.zhsw.qxjc.service.video.VideoService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 视频
 * </p>
 *
 */
@RestController
@RequestMapping("/api/video")
@CrossOrigin
@Tag(name = "视频")
public class VideoController {

    @Resource
    private VideoService videoService;

    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<Boolean> saveOrUpdate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "入参") @RequestBody VideoDTO dto) {
        // Overwrites any tenantId sent in the JSON body with the header value, and the header is
        // optional, so a request without it reaches the service with a null tenant.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(videoService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "入参") @RequestBody VideoDTO dto) {
        // Same tenant override as save, applied before the service call so the update runs against
        // the header's tenant, null when the header is absent.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(videoService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The body is a JSON array of IDs such as ["a","b"]; the success envelope is built only if
        // deleteById returns without throwing.
        videoService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<VideoDTO> getById(String id) {
        // The id is bound from the query string by name with no binding annotation, so a request
        // without ?id= passes null to the service.
        return RestResultDTO.newSuccess(videoService.getById(id));
    }

    @Operation(summary = "获得视频列表")
    @PostMapping("/getList")
    public RestResultDTO<List<Video>> getList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @ParameterObject Sort sort, @Parameter(description = "查询") @ParameterObject VideoQueryDTO query) {
        // The query object is built by Spring from request parameters, then its tenant is replaced
        // by the header value; sort comes from parameters such as sort=createTime,desc.
        query.setTenantId(tenantId);

        return RestResultDTO.newSuccess(videoService.getList(query, sort), "返回成功");
    }

    @Operation(summary = "获得视频站点树")
    @GetMapping("/getTree")
    public RestResultDTO<List<DivisionApiDTO>> getBzzTree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Only the header tenant is forwarded, so the tree returned depends solely on that value.
        return RestResultDTO.newSuccess(videoService.getBzzTree(tenantId), "返回成功");
    }

    @Operation(summary = "获得视频轮播地址")
    @GetMapping("/getUrls")
    public RestResultDTO<List<String>> getUrls(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestParam String codes) {
        // The codes parameter is required, so Spring rejects a request without it before the
        // service is called; it is forwarded as one unsplit string.
        return RestResultDTO.newSuccess(videoService.getUrls(tenantId, codes), "返回成功");
    }

    @Operation(summary = "获得基础设施树")
    @GetMapping("/videoJcssTree")
    public RestResultDTO<Map<String, List<BasicFacilityDTO>>> videoJcssTree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // The map result is returned as-is under the success envelope, keyed however the service
        // chooses.
        return RestResultDTO.newSuccess(videoService.videoJcssTree(tenantId), "返回成功");
    }

    @Operation(summary = "获取因子集合")
    @GetMapping("/getEnum")
    public RestResultDTO<List<HashMap<String, String>>> getEnum() {
        // No tenant is passed here, so the factor list does not vary with the tenant header.
        return RestResultDTO.newSuccess(videoService.getEnum());
    }
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST,RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<VideoDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable, @Parameter(description = "查询") @ParameterObject VideoQueryDTO query) {
        // When the request gives no sort, the pageable defaults to createTime descending; page and
        // size come from parameters such as page=0&size=20, and the tenant is overridden as in
        // getList.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(videoService.getPage(query, pageable));
    }
}
