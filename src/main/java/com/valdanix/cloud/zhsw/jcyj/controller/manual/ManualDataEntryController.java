/*
 * Serves /api/manualDataEntry, forwarding manually entered data records to
 * ManualDataEntryWaterService. It covers batch save, single update, deletion, id lookup, paged and
 * unpaged queries, and a water quality analysis over a query. Handlers that take a DTO or query
 * stamp the caller's tenant id from the request before delegating, so on those paths the service
 * sees the request's tenant rather than one sent by the client. Delete and getById forward their
 * input as is. Save accepts a list while update accepts a single DTO, so clients must shape the
 * two bodies differently.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.manual;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.manual.ManualDataEntryWaterDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.manual.ManualDataEntryWaterService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/manualDataEntry")
@RestController
@CrossOrigin
@Tag(name = "手工录入数据")
public class ManualDataEntryController extends BaseController {

    @Resource
    ManualDataEntryWaterService manualDataEntryWaterService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(HttpServletRequest request, @Parameter(description = "入参") @RequestBody List<ManualDataEntryWaterDTO> dto) {
        // Each element gets the request's tenant id, overwriting any posted value. getTenantId
        // runs once per element, and an empty list reaches save untouched.
        dto.forEach(l->l.setTenantId(super.getTenantId(request)));
        return RestResultDTO.newSuccess(manualDataEntryWaterService.save(dto),"保存成功");
    }


    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(HttpServletRequest request, @Parameter(description = "入参") @RequestBody ManualDataEntryWaterDTO dto) {
        // update takes one DTO rather than a list, so the tenant id is set once, directly.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(manualDataEntryWaterService.update(dto),"更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Ids go through unchanged; no tenant id is read here.
        manualDataEntryWaterService.deleteById(ids);
        return RestResultDTO.newSuccess(null,"删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<ManualDataEntryWaterDTO> getById(String id) {
        // id comes from the query string; if it is missing, null is forwarded.
        return RestResultDTO.newSuccess(manualDataEntryWaterService.getById(id));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<IPage<ManualDataEntryWaterDTO>> page(HttpServletRequest request, @Parameter(description = "查询") @RequestBody ManualDataEntryQueryDTO query) {
        query.setTenantId(super.getTenantId(request));

        // page passes the caller's user id as a separate argument in addition to the
        // tenant-stamped query.
        return RestResultDTO.newSuccess(manualDataEntryWaterService.page(super.getUserId(request),query));
    }

    @Operation(summary = "无分页查询")
    @PostMapping("/list")
    public RestResultDTO<List<ManualDataEntryWaterDTO>> list(HttpServletRequest request,@Parameter(description = "查询") @RequestBody ManualDataEntryQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        // The unpaged path uses monitorList and passes no user id.
        return RestResultDTO.newSuccess(manualDataEntryWaterService.monitorList(query));
    }

    @Operation(summary = "水源地水质分析")
    @PostMapping("/waterQualityAnalysis")
    public RestResultDTO<List<NameValueDTO>> waterQualityAnalysis(HttpServletRequest request,@Parameter(description = "查询") @RequestBody ManualDataEntryQueryDTO query) {
        // Uses the same query type as page and list. The tenant is stamped first, so the analysis
        // receives the request's tenant id rather than the body's.
        query.setTenantId(super.getTenantId(request));

        // The service's name/value pairs are wrapped without a message.
        return RestResultDTO.newSuccess(manualDataEntryWaterService.waterQualityAnalysis(query));
    }

}
