/*
 * Lists and exports drainage entities whose licences are flagged by
 * DrainageEntityLicenseAlarmService. There are three routes: a paged query, a synchronous
 * spreadsheet export that streams the file back, and an asynchronous export that hands the job to
 * the service and returns a string from it. Each route first writes the header tenant into the
 * query before any service call. The synchronous export takes its column layout from
 * DrainageEntityService while the rows come from the alarm service.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseAlarmService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/drainageEntityLicenseAlarm")
@Tag(name = "排水户许可证过期")
public class DrainageEntityLicenseAlarmController {

    @Resource
    DrainageEntityLicenseAlarmService drainageEntityLicenseAlarmService;

    @Resource
    private ExportService         exportService;

    @Resource
    private DrainageEntityService drainageEntityService;

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST,RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DrainageEntityInfoDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @PageableDefault(sort = "zdela.expiration_date", direction = Sort.Direction.ASC) Pageable pageable,
            @Parameter(description = "查询") @Validated DrainageEntityPageQueryDTO query){
        // With no page, size or sort parameters, Spring's defaults give page 0 of 10 rows ordered
        // by zdela.expiration_date ascending. The query is bound from request parameters rather
        // than a body and is validated before this method runs, and the header tenant then
        // overrides any bound tenantId.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(drainageEntityLicenseAlarmService.getPage(pageable, query));
    }

    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(
            @Parameter(description = "租户id") @RequestHeader String tenantId,
            @Parameter(description = "查询") @RequestBody DrainageEntityPageQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Here the tenant header is required, so Spring rejects a request without it before this
        // method runs. The query arrives as a JSON body.
        query.setTenantId(tenantId);
        // 获取下载信息
        List<DrainageEntityInfoDTO> results = drainageEntityLicenseAlarmService.getList(query);

        // The column layout comes from DrainageEntityService, not the alarm service, so the
        // spreadsheet columns follow that service's definition while the rows come from the alarm
        // list.
        String columnJson = drainageEntityService.getColumnJsonRenewal();

        // StrUtil.isEmpty treats both null and an empty string as empty, so either one falls back
        // to the default file name.
        if(StrUtil.isEmpty(query.getFileName())){
            query.setFileName("排水户");
        }

        // The whole workbook is built within this request and returned as the response body bytes.
        return exportService.exportExcel(query.getFileName(), extension, columnJson, results, null, 2);
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            DrainageEntityPageQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {

        query.setTenantId(tenantId);
        // Unlike exportExcel, this binds the query from request parameters and sorts by createTime
        // descending unless told otherwise. No default file name is applied, so a null name is
        // passed on. The service also receives the DRAINAGE_ALARM key field and the user id, and
        // the string it returns is sent back to the client.
        String p = drainageEntityLicenseAlarmService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.DRAINAGE_ALARM.getField(), query.getFileName(),query,sort);

        return RestResultDTO.newSuccess(p);
    }

}
