/*
 * REST endpoints shared across pages: listing an enum's constants by simple class name,
 * downloading import-error Excel files, and reading, paging and downloading export logs through
 * ExportLogService. The page and download paths look up export logs through buildQuery, which
 * always restricts them to the tenantId and userId headers, so a download first confirms the log
 * belongs to that caller.
 */
package com.valdanix.cloud.zhsw.jcyj.controller;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ClassUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.excel.ExcelReader;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogResponseDTO;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.ExampleObject;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.Serializable;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/common")
@CrossOrigin
@Tag(name = "公共接口")
public class CommonController {

    @Resource
    private ExportLogService exportLogService;

    /**
     * 枚举类缓存
     */
    private static final Map<String, Class<?>> ENUM_CLASS_MAP =
            CollUtil.toMap(ClassUtil.scanPackage("com.valdanix.cloud.zhsw.jcyj.enums"), Maps.newHashMap(), Class::getSimpleName);

    @Operation(summary = "导入报错文件下载")
    @RequestMapping(value = "downloadImportExcel", method = {RequestMethod.GET, RequestMethod.POST})
    public ResponseEntity<byte[]> downloadImportExcel(@Parameter(description = "文件名称") @RequestParam(required = false) String fileName,
                                                      @Parameter(description = "下载名称") @RequestParam(required = false) String downloadName) throws Exception {
        if (fileName != null) {
            // Normalizing first lets the check see through inner .. segments: a/../../x.xlsx
            // becomes ../x.xlsx and is rejected. A null name skips the check.
            Path path = Paths.get(fileName).normalize();
            Assert.isTrue(!path.isAbsolute() && !path.startsWith(".."), "文件名称不合法");
        }
        return ExcelReader.downloadTempFile(fileName, downloadName);
    }

    @Operation(summary = "枚举定义名称列表")
    @RequestMapping(value = "loadEnum", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Object[]> loadEnum(
            @Parameter(description = "枚举类名", examples = {@ExampleObject(name = "样例枚举", value = "ExampleEnum")})  @RequestParam String enumClassName ) {
        Class<?> enumClass = ENUM_CLASS_MAP.get(enumClassName);
        // An unknown name throws IllegalArgumentException. If the class found is not an enum,
        // getEnumConstants returns null, and that null becomes the data.
        Assert.notNull(enumClass, "找不到名为" + enumClassName + "的枚举");
        return RestResultDTO.newSuccess(enumClass.getEnumConstants());
    }

    @Operation(summary = "导出文件")
    @RequestMapping("/downloadTempFile")
    public ResponseEntity<byte[]> downloadTempFile(@Parameter(description = "数据ID") @RequestParam(required = true) String id,
                                                   @Parameter(description = "是否删除文件") @RequestParam(required = false, defaultValue = "false") Boolean cleanFile,
                                                   @Parameter(description = "租户ID") @RequestHeader String tenantId, @Parameter(description = "用户ID") @RequestHeader String userId) {
        // id must contain non-whitespace text. Spring rejects a request missing a required header
        // before this method runs.
        Assert.hasText(id, "下载文件ID不能为空！");
        // The id must match a log owned by this tenant and user, or notEmpty throws before any
        // file is read.
        Assert.notEmpty(exportLogService.list(Sort.unsorted(), buildQuery(tenantId, userId, null, null).eq("id", id)), "未获取到文件导出日志信息！");
        ResponseEntity<byte[]> response = exportLogService.downloadTempFile(id);
        // 下载完成后，删除临时文件数据
        if (cleanFile) {
            exportLogService.cleanFile(id);
        }
        return response;
    }

    @Operation(summary = "通过id获取数据")
    @RequestMapping(value = "/excel/findOne")
    public RestResultDTO<ExportLogResponseDTO> findOne(String id) {
        return RestResultDTO.newSuccess(exportLogService.findOne(id));
    }

    @Operation(summary = "导出分页")
    @RequestMapping(value = "/excel/page")
    public RestResultDTO<DataStoreDTO<ExportLogResponseDTO>> page(@ParameterObject
                                                                  @PageableDefault(sort = "startTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                  @Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                  @Parameter(description = "用户ID") @RequestHeader String userId,
                                                                  @Parameter(description = "页面唯一标识") @RequestParam(required = false) String uniqueKey,
                                                                  @Parameter(description = "文件名称") @RequestParam(required = false) String fileName
    ) {
        // Without sort parameters the page is ordered by startTime descending; the optional
        // uniqueKey and fileName narrow the tenant and user filter.
        return RestResultDTO.newSuccess(exportLogService.page(pageable, buildQuery(tenantId, userId, uniqueKey, fileName)));
    }

    private QueryWrapper<ExportLog> buildQuery(String tenantId, String userId, String uniqueKey, String fileName) {
        // Raw construction needs the unchecked suppression. Each lambda() call adds to the same
        // underlying conditions, which are joined with AND.
        @SuppressWarnings({"unchecked", "rawtypes"})
        QueryWrapper<ExportLog> queryWrapper = new QueryWrapper();
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);
        queryWrapper.lambda().eq(ExportLog::getUserId, userId);
        if (StringUtils.isNotBlank(uniqueKey)) {
            queryWrapper.lambda().eq(ExportLog::getUniqueKey, uniqueKey);
        }
        // uniqueKey must not be blank, but fileName need only be non-empty, so a whitespace-only
        // fileName still filters; like matches it anywhere in the name.
        if (StringUtils.isNotEmpty(fileName)) {
            queryWrapper.lambda().like(ExportLog::getFileName, fileName);
        }
        return queryWrapper;
    }

}
