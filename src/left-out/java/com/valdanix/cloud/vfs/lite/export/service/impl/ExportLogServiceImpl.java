/*
 * Keeps one log row per export and stores the exported file at
 * <webRoot>/file/<uniqueKey>/<id>.<fileType>; each method rebuilds that path from the row. The
 * flow is: saveExportLog makes the row and an empty file, and the caller writes the file.
 * finishExport then sets finish and, when configured, uploads the file keyed by the log id.
 * Downloads fetch from that service when the local file is gone, and cleanFile or the cleanFile
 * flag removes both file and row. The class-level @Transactional rolls back row changes on any
 * exception, checked ones included.
 */
package com.valdanix.cloud.vfs.lite.export.service.impl;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.extra.spring.SpringUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.file.DownloadUtils;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.util.FileUtils;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.vfs.lite.export.config.ExportLogConfig;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogResponseDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.mapper.ExportLogMapper;
import com.valdanix.cloud.vfs.lite.export.service.ExportLogService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Slf4j
@Service
@Transactional(rollbackFor = Exception.class)
public class ExportLogServiceImpl implements ExportLogService {

    /**
     * Only its uploadToFls flag is read, by finishExport.
     */
    @Autowired
    private ExportLogConfig exportLogConfig;
    @Autowired
    private ExportLogMapper exportLogMapper;

    /**
     * Top-level folder under the web root for every export file; renaming it strands files already
     * written under the old name.
     */
    public static final String TEMP_DIR = "file";

    /**
     * Passes the Pageable through PageUtils.transferPage into selectPage, then wraps the total
     * count and the converted records.
     */
    @Override
    public DataStoreDTO<ExportLogResponseDTO> page(Pageable pageable, QueryWrapper<ExportLog> queryWrapper) {
        Page<ExportLog> page = exportLogMapper.selectPage(PageUtils.transferPage(pageable), queryWrapper);
        return new DataStoreDTO(page.getTotal(), transfer(page.getRecords()));
    }

    /**
     * A null or empty list gives a new empty list. Otherwise Spring's BeanUtils copies each
     * entity's same-named properties into a response DTO, and properties the DTO lacks are
     * dropped.
     */
    private List<ExportLogResponseDTO> transfer(List<ExportLog> records) {
        if (CollectionUtils.isEmpty(records)) {
            return Lists.newArrayList();
        }
        return records.stream().map(m -> {
            ExportLogResponseDTO dto = new ExportLogResponseDTO();
            BeanUtils.copyProperties(m, dto);
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<ExportLogResponseDTO> list(Sort sort, QueryWrapper<ExportLog> queryWrapper) {
        // Called for its effect on queryWrapper; the sort reaches selectList only through that
        // wrapper.
        PageUtils.transferSort(queryWrapper, sort);
        return transfer(exportLogMapper.selectList(queryWrapper));
    }

    @Override
    public ExportLogResponseDTO findOne(String id) {
        ExportLog exportLog = exportLogMapper.selectById(id);
        // A missing row ends here with IllegalArgumentException, so transfer gets exactly one
        // entity and returns its DTO.
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        List<ExportLogResponseDTO> transfer = transfer(Lists.newArrayList(exportLog));
        return CollectionUtils.isEmpty(transfer) ? null : transfer.get(0);
    }

    /**
     * Returns the whole file as bytes. It needs a finished export, and it marks the export
     * downloaded only after the file has been read.
     */
    @Override
    public ResponseEntity<byte[]> downloadTempFile(String id) {
        ExportLog exportLog = exportLogMapper.selectById(id);
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        Assert.isTrue(exportLog.getFinish(), "导出未完成，无法下载！");
        try {
            File webRoot = FileUtils.getWebRoot();
            Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
            File file = tmpPath.toFile();
            if (!file.exists()) {
                // local copy missing: fetch it from the file service if one is available
                IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
                if (Objects.nonNull(fileSdkService)) {
                    byte[] bytes = fileSdkService.downloadFile(exportLog.getId());
                    // Writes the fetched bytes back to the export path so later downloads read
                    // them locally. Without the service, readAllBytes below fails and the
                    // IOException becomes a RuntimeException.
                    FileUtil.writeBytes(bytes, file);
                }
            }
            HttpHeaders httpHeaders = DownloadUtils.buildDownloadHeaders(exportLog.getFileName(), exportLog.getFileType());
            ResponseEntity<byte[]> body = ResponseEntity.ok().headers(httpHeaders).body(Files.readAllBytes(tmpPath));
            exportLog.setBeenDownload(true);
            exportLogMapper.updateById(exportLog);
            return body;
        } catch (IOException e) {
            log.error("下载导出文件失败！", e);
            throw new RuntimeException("下载导出文件失败！", e);
        }
    }

    /**
     * Streams the file instead of loading it into memory. With cleanFile set, it also deletes the
     * file after streaming and deletes the row before the body is written.
     */
    @Override
    public ResponseEntity<FileSystemResource> downloadTempFileNew(String id, Boolean cleanFile) {
        ExportLog exportLog = exportLogMapper.selectById(id);
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        Assert.isTrue(exportLog.getFinish(), "导出未完成，无法下载！");
        try {
            // The flag is set early, but any exception below becomes a RuntimeException and the
            // transaction rolls this update back.
            exportLog.setBeenDownload(true);
            exportLogMapper.updateById(exportLog);
            File webRoot = FileUtils.getWebRoot();
            Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
            File file = tmpPath.toFile();
            if (!file.exists()) {
                // local copy missing: fetch it from the file service if one is available
                IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
                if (Objects.nonNull(fileSdkService)) {
                    byte[] bytes = fileSdkService.downloadFile(exportLog.getId());
                    FileUtil.writeBytes(bytes, file);
                } else {
                    // When neither a local file nor a file service exists, the call fails here
                    // with its own message rather than at the read.
                    throw new IOException("未获取到导出文件！");
                }
            }
            HttpHeaders httpHeaders = DownloadUtils.buildDownloadHeaders(exportLog.getFileName(), exportLog.getFileType());
            // With cleanFile, the stream is opened with DELETE_ON_CLOSE, so the file vanishes once
            // the stream the response body is copied from is closed. Otherwise the file stays for
            // later downloads.
            FileSystemResource resource = BooleanUtil.isTrue(cleanFile) ? new FileSystemResource(tmpPath) {
                @Override
                public InputStream getInputStream() throws IOException {
                    return Files.newInputStream(tmpPath, StandardOpenOption.DELETE_ON_CLOSE);
                }
            } : new FileSystemResource(tmpPath);
            return ResponseEntity.ok().headers(httpHeaders).body(resource);
        } catch (IOException e) {
            log.error("下载导出文件失败！", e);
            throw new RuntimeException("下载导出文件失败！", e);
        } finally {
            // exportLog is non-null here because the asserts run before the try. The row is
            // deleted before the body is streamed, and a thrown exception rolls that delete back.
            if (BooleanUtil.isTrue(cleanFile)) {
                exportLogMapper.deleteById(exportLog);
            }
        }
    }

    @Override
    public ExportLogDTO saveExportLog(SaveExportLogDTO dto) throws Exception {
        // Validation is left to dto.check(), which runs before any file or row is created.
        dto.check();
        // Inside this method, log names the new entity and hides the class's logger field.
        ExportLog log = new ExportLog();
        log.setId(dto.getId());
        log.setUserId(dto.getUserId());
        log.setTenantId(dto.getTenantId());
        log.setUniqueKey(dto.getUniqueKey());
        log.setFileType(dto.getFileType());
        log.setStartTime(new Date());
        log.setFileName(dto.getFileName());
        // Downloads refuse this export until finishExport sets this to true.
        log.setFinish(false);
        log.setBeenDownload(false);
        // The empty file is created before the insert, so a failure while creating it leaves no
        // row behind.
        File emptyFile = createEmptyFile(dto.getUniqueKey(), log.getId(), log.getFileType());
        exportLogMapper.insert(log);
        return new ExportLogDTO(log.getId(), emptyFile);
    }

    @Override
    public void finishExport(String fileId) {
        // Saves endTime and finish before any upload, so a failed upload still leaves the export
        // downloadable from the local file.
        ExportLog exportLog = exportLogMapper.selectById(fileId);
        Assert.notNull(exportLog, "未查询到导出日志！");
        exportLog.setEndTime(new Date());
        exportLog.setFinish(true);
        exportLogMapper.updateById(exportLog);
        File webRoot = FileUtils.getWebRoot();
        Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
        File file = tmpPath.toFile();
        // BooleanUtil.isTrue counts a null uploadToFls as false, so an unset flag means no upload.
        if (file.exists() && BooleanUtil.isTrue(exportLogConfig.getUploadToFls())) {
            IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
            if (Objects.nonNull(fileSdkService)) {
                // Any exception from the upload or from handleRestResult is logged and swallowed,
                // so finishExport still commits.
                try {
                    RestResultDto<List<UploadFileDTO>> restResultDto = fileSdkService.uploadFile(fileId, file);
                    RestResultUtil.handleRestResult(restResultDto, "调用附件服务失败！");
                } catch (Exception e) {
                    log.error("异步导出文件上传附件服务失败", e);
                }
            }
        }
    }

    @Override
    public void cleanFile(String fileId) {
        // Removes the local file if it exists, then the row; any copy already uploaded to the file
        // service is left in place.
        ExportLog exportLog = exportLogMapper.selectById(fileId);
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        File webRoot = FileUtils.getWebRoot();
        Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
        File file = tmpPath.toFile();
        if (file.exists()) {
            file.delete();
        }
        exportLogMapper.deleteById(exportLog);
    }

    /**
     * Creates the folder if needed and returns a zero-length file, replacing any file of the same
     * name. For example, uniqueKey "test", id "a1" and fileType "xlsx" give
     * <webRoot>/file/test/a1.xlsx.
     */
    private File createEmptyFile(String uniqueKey, String id, String fileType) throws Exception {
        File webRoot = FileUtils.getWebRoot();
        Path dirPath = Paths.get(webRoot.getPath(), TEMP_DIR, uniqueKey);
        Files.createDirectories(dirPath);
        Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, uniqueKey, id + "." + fileType);
        File file = tmpPath.toFile();
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }
}
