/*
 * Serves the export-log endpoints under /export/info and shows the export cycle other code
 * follows. A producer calls saveExportLog to get a log id and an empty file, writes into that
 * file, then calls finishExport. Readers can page or list logs, fetch one, download the file or
 * delete it. Every query except findOne is limited to the tenantId and userId request headers
 * through buildQuery. The download and clean endpoints first check that the id belongs to that
 * tenant and user.
 */
package com.valdanix.cloud.vfs.lite.export.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogResponseDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springdoc.api.annotations.ParameterObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level mapping accepts GET and POST, and no method-level mapping narrows that, so every
 * endpoint here answers both.
 */
@Tag(name = "通用导出")
@Validated
@RestController
@RequestMapping(value = "/export/info", method = {RequestMethod.GET, RequestMethod.POST})
public class ExportInfoController {

    @Autowired
    private ExportLogService exportLogService;

    // Runs the full export cycle once: register the export, fill the returned file with a one-cell
    // workbook, then mark the export finished.
    @Operation(summary = "导出示例")
    @RequestMapping("exportDemo")
    public void exportDemo() throws Exception {
        SaveExportLogDTO dto = new SaveExportLogDTO();
        dto.setTenantId("60edef2faea44a39a6385146f4fa131c");
        dto.setUserId("f47f9619c91846139ffabebb29e0fbfe");
        dto.setUniqueKey("test");
        dto.setFileType("xlsx");
        dto.setFileName("test");
        // Inserts the log row with finish set to false. It also creates a zero-length file at the
        // path that finishExport and the downloads rebuild from uniqueKey, id and fileType.
        ExportLogDTO exportLogDTO = exportLogService.saveExportLog(dto);
        File emptyFile = exportLogDTO.getEmptyFile();
        String fileId = exportLogDTO.getFileId();
        // Writes into that exact file, because the later steps find the export only at that path.
        FileOutputStream out = new FileOutputStream(emptyFile);
        Workbook book = new XSSFWorkbook();
        Sheet sheet = book.createSheet();
        Row row = sheet.createRow(0);
        //设置第一行列的值头
        Cell cell = row.createCell(0);
        cell.setCellValue("序号");
        // The workbook must be written and the stream closed before finishExport runs. That call
        // marks the log finished, and downloads are refused until then; it may also upload the
        // file to the file service.
        book.write(out);
        out.close();
        book.close();
        exportLogService.finishExport(fileId);
    }

    // Logs are returned newest first by default, and the page size stays at Spring's default of 10
    // unless the request gives one.
    @Operation(summary = "导出日志分页")
    @RequestMapping("/page")
    public RestResultDTO<DataStoreDTO<ExportLogResponseDTO>> page(@ParameterObject @PageableDefault(sort = "startTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                  @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                  @Parameter(description = "用户ID") @RequestHeader String userId,
                                                                  @Parameter(description = "页面唯一标识") @RequestParam(required = false) String uniqueKey,
                                                                  @Parameter(description = "文件名称") @RequestParam(required = false) String fileName) {
        // Spring rejects requests without the tenantId or userId header before this runs, because
        // @RequestHeader is required by default.
        return RestResultDTO.newSuccess(exportLogService.page(pageable, buildQuery(tenantId, userId, uniqueKey, fileName)));
    }

    // Uses the same filters as page but returns every matching row, sorted by startTime descending
    // unless the request gives a sort.
    @Operation(summary = "导出日志列表")
    @RequestMapping("/list")
    public RestResultDTO<List<ExportLogResponseDTO>> list(@ParameterObject @SortDefault(sort = "startTime", direction = Sort.Direction.DESC) Sort sort,
                                                          @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                          @Parameter(description = "用户ID") @RequestHeader String userId,
                                                          @Parameter(description = "页面唯一标识") @RequestParam(required = false) String uniqueKey,
                                                          @Parameter(description = "文件名称") @RequestParam(required = false) String fileName) {
        return RestResultDTO.newSuccess(exportLogService.list(sort, buildQuery(tenantId, userId, uniqueKey, fileName)));
    }

    @Operation(summary = "导出日志详情")
    @RequestMapping("/findOne")
    public RestResultDTO<ExportLogResponseDTO> findOne(String id) {
        // Looks the log up by id alone; the service throws IllegalArgumentException when no row
        // has that id.
        return RestResultDTO.newSuccess(exportLogService.findOne(id));
    }

    // With cleanFile=true, the file is deleted once its stream is closed, and the log row is
    // deleted too.
    @Operation(summary = "导出文件")
    @RequestMapping("/downloadTempFile")
    public ResponseEntity<FileSystemResource> downloadTempFile(@Parameter(description = "数据ID") @RequestParam(required = true) String id,
                                                               @Parameter(description = "是否删除文件") @RequestParam(required = false, defaultValue = "false") Boolean cleanFile,
                                                               @Parameter(description = "租户ID") @RequestHeader String tenantId, @Parameter(description = "用户ID") @RequestHeader String userId) {
        Assert.hasText(id, "下载文件ID不能为空！");
        // The tenant and user query plus id = :id returns nothing when the id is unknown or
        // belongs to someone else. In that case the call fails before any file is read.
        Assert.notEmpty(exportLogService.list(Sort.unsorted(), buildQuery(tenantId, userId, null, null).eq("id", id)), "未获取到文件导出日志信息！");
        // Calls the streaming variant, not the byte-array downloadTempFile, so the file is not
        // loaded into memory.
        return exportLogService.downloadTempFileNew(id, cleanFile);
    }


    @Operation(summary = "清除文件")
    @RequestMapping("/cleanFile")
    public RestResultDTO<Void> cleanFile(String id, @Parameter(description = "租户ID") @RequestHeader String tenantId, @Parameter(description = "用户ID") @RequestHeader String userId) {
        // Applies the same id and ownership checks as the download before anything is deleted.
        Assert.hasText(id, "下载文件ID不能为空！");
        Assert.notEmpty(exportLogService.list(Sort.unsorted(), buildQuery(tenantId, userId, null, null).eq("id", id)), "未获取到文件导出日志信息！");
        exportLogService.cleanFile(id);
        return RestResultDTO.newSuccess(null, "清除文件成功！");
    }

    private QueryWrapper<ExportLog> buildQuery(String tenantId, String userId, String uniqueKey, String fileName) {
        QueryWrapper<ExportLog> queryWrapper = new QueryWrapper<>();
        // Each lambda() view adds to this same wrapper's conditions, so they pile up here and
        // callers can keep chaining, as with .eq("id", id) above.
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);
        queryWrapper.lambda().eq(ExportLog::getUserId, userId);
        // A blank uniqueKey is ignored, but fileName is only tested with isNotEmpty, so a name of
        // " " still adds a LIKE on a single space.
        if (StringUtils.isNotBlank(uniqueKey)) {
            queryWrapper.lambda().eq(ExportLog::getUniqueKey, uniqueKey);
        }
        if (StringUtils.isNotEmpty(fileName)) {
            // MyBatis-Plus like wraps the value in %, so fileName "rep" matches "monthly report".
            queryWrapper.lambda().like(ExportLog::getFileName, fileName);
        }
        return queryWrapper;
    }

}
