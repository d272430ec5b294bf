/*
 * Serves monthly sewage plant data under /api/sewagePlantMonthData. CRUD, paged and list queries,
 * and the async export go to SewagePlantMonthDataService, Excel import goes to ImportExcelService,
 * and ExportService builds the blank import template. Save, update, page, list and exportNew first
 * copy the optional tenantId and userId headers onto the request object. getById and importExcel
 * pass tenantId as a separate argument instead. Most handlers wrap the service result in
 * RestResultDTO, but importExcel returns the import service's own result and downTemplateExcel
 * returns file bytes in a ResponseEntity.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewagePlantMonthDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantMonthDataSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantMonthDataDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SewagePlantMonthDataService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/sewagePlantMonthData")
@Tag(name = "污水厂月数据")
public class SewagePlantMonthDataController {

    /**
     * Parses uploaded workbooks; only importExcel uses it.
     */
    @Resource
    private ImportExcelService importExcelService;

    /**
     * Turns column JSON and rows into a downloadable file; only downTemplateExcel uses it.
     */
    @Resource
    private ExportService exportService;

    /**
     * Backs every handler except importExcel, and also supplies the template's column JSON.
     */
    @Resource
    private SewagePlantMonthDataService sewagePlantMonthDataService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<Boolean> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                       @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                       @Parameter(description = "入参") @RequestBody SewagePlantMonthDataSaveOrUpdateDTO dto) {
        // The headers override any tenantId or userId in the JSON body, and they are null when a
        // header is absent.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The Boolean the service returns becomes the response data, and the success message is
        // fixed regardless of its value.
        return RestResultDTO.newSuccess(sewagePlantMonthDataService.save(dto), "保存成功");
    }


    @Operation(summary = "编辑")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<Boolean> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "入参") @RequestBody SewagePlantMonthDataSaveOrUpdateDTO dto) {
        // Same header-over-body order as in save, applied before the service update.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(sewagePlantMonthDataService.update(dto), "更新成功");
    }


    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Only the id collection reaches the service; neither header is forwarded to the delete.
        sewagePlantMonthDataService.delete(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = RequestMethod.GET)
    public RestResultDTO<SewagePlantMonthDataDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Parameter(description = "污水厂月数据id") String id) {
        // GET only. tenantId is passed ahead of id, and id is bound from the request parameter
        // named id.
        return RestResultDTO.newSuccess(sewagePlantMonthDataService.getById(tenantId, id));
    }


    @Operation(summary = "分页")
    @RequestMapping(value = "page", method = RequestMethod.GET)
    public RestResultDTO<DataStoreDTO<SewagePlantMonthDataDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @PageableDefault(sort = "date_month", direction = Sort.Direction.DESC) Pageable pageable,
                                                                     @Parameter(description = "查询") SewagePlantMonthDataQueryDTO query) {
        // Spring creates the query from request parameters, so it is non-null, and the headers
        // then overwrite its tenant and user fields.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Without paging parameters, the service receives page 0, size 10, sorted by date_month
        // descending.
        return RestResultDTO.newSuccess(sewagePlantMonthDataService.page(query, pageable));
    }


    @Operation(summary = "列表")
    @RequestMapping(value = "list", method = RequestMethod.GET)
    public RestResultDTO<List<SewagePlantMonthDataDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                             @ParameterObject Sort sort,
                                                             @Parameter(description = "查询") SewagePlantMonthDataQueryDTO query) {
        // Sort has no default here, so a request without sort parameters reaches the service
        // unsorted.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(sewagePlantMonthDataService.list(query, sort));
    }


    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           SewagePlantMonthDataQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Although this is a POST, the query is bound from request parameters, not a body. Sort
        // defaults to createTime descending, and extension defaults to xls.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // tenantId and userId go to the service both directly and inside the query. The export key
        // comes from ExportUniqueKeyEnum, and the file name is read from the query. The String the
        // service returns is sent back as the response data.
        String result = sewagePlantMonthDataService.exportExcelNew(tenantId, userId,extension, ExportUniqueKeyEnum.SEWAGE_PLANT_MONTH_DATA.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }


    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
      // Reading starts at row index 1 and column index 1 unless the caller overrides them. Any
      // exception from parsing propagates out of the handler, and the service's result is returned
      // unwrapped.
      return importExcelService.importSewagePlantMonthDataExcel(tenantId, file, startRowNum,startCellNum);
    }


    @Operation(summary = "导出Excel")
    @RequestMapping(value = "downTemplateExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> downTemplateExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                    @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension
                                                    ) {
        // 文件名
        String fileName = "污水厂月数据导入模板";
        // An empty list, so the exporter receives no data rows, only the column definitions.
        List<PointDTO> results = Lists.newArrayList();
        // excel列
        String columnJson = sewagePlantMonthDataService.getColumnJson();
        // Passes an empty map and returns the exporter's byte response directly, without the
        // RestResultDTO wrapper.
        return exportService.exportExcel(fileName, extension, columnJson, results, new HashMap<>(16), 2);
    }

}
