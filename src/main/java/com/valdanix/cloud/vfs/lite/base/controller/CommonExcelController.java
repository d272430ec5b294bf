/*
 * Exposes an endpoint at common/excel/downloadImport that returns the spreadsheet of rows that
 * failed an import, as a raw byte response.
 */
package com.valdanix.cloud.vfs.lite.base.controller;

import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通用excel导入controller
 *
 */
@Tag(name = "通用导入")
@RestController
@RequestMapping("common/excel")
public class CommonExcelController {


    /**
     * 下载导入失败的Excel
     */
    @Operation(summary = "下载导入失败的Excel")
    @RequestMapping(value = "downloadImport", method = {RequestMethod.GET, RequestMethod.POST})
    public ResponseEntity<byte[]> downloadImport(@Parameter(description = "文件名称") @RequestParam(required = false) String fileName,
                                                 @Parameter(description = "下载名称") @RequestParam(required = false) String downloadName) throws Exception {
        // Both parameters are optional and are passed unchanged, even when null, to
        // ExcelReader.downloadTempFile, which builds the whole response; GET and POST are handled
        // the same way.
        return ExcelReader.downloadTempFile(fileName, downloadName);
    }
}
