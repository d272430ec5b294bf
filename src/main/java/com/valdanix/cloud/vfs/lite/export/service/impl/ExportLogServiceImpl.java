/*
 * Tracks file exports with a log row plus a working file at
 * <webRoot>/file/<uniqueKey>/<id>.<fileType>. saveExportLog creates the empty file, inserts an
 * unfinished row and returns the id and file. finishExport stamps the end time, marks the row
 * finished and, if the config allows, uploads the file to the attachment service under the log id.
 * The download methods require a finished row, restore a missing local file from that service by
 * the same id, and set the downloaded flag. cleanFile and a cleaning download remove the row.
 * Every method rebuilds the path the same way, so all of them must agree on it.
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

/**
 * Each public method runs in one transaction that rolls back on any Exception, checked ones
 * included, so a failure undoes row changes made earlier in the call; files on disk are not part
 * of the transaction.
 */
@Service
@Slf4j
@Transactional(rollbackFor = Exception.class)
public class ExportLogServiceImpl implements ExportLogService {
    /**
     * Supplies the global uploadToFls switch read by finishExport.
     */
    @Autowired
    private ExportLogConfig exportLogConfig;
    @Autowired
    private ExportLogMapper exportLogMapper;

    /**
     * 临时目录
     */
    public final static String TEMP_DIR = "file";

    @Override
    public DataStoreDTO<ExportLogResponseDTO> page(Pageable pageable, QueryWrapper<ExportLog> queryWrapper) {
        // PageUtils turns the Spring Pageable into a MyBatis-Plus page, and selectPage fills in
        // both the total count and that page's rows.
        Page<ExportLog> page = exportLogMapper.selectPage(PageUtils.transferPage(pageable), queryWrapper);
        return new DataStoreDTO<>(page.getTotal(), transfer(page.getRecords()));
    }

    /**
     * Copies each entity into a response DTO by matching property names; null or empty input
     * yields a new empty list, never null.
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
        // transferSort applies the Sort to the caller's wrapper in place, since its result is not
        // used, so the order becomes part of the selectList query.
        PageUtils.transferSort(queryWrapper, sort);
        return transfer(exportLogMapper.selectList(queryWrapper));
    }

    @Override
    public ExportLogResponseDTO findOne(String id) {
        ExportLog exportLog = exportLogMapper.selectById(id);
        // Spring's Assert throws IllegalArgumentException with this message when no row has the
        // id.
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        List<ExportLogResponseDTO> transfer = transfer(Lists.newArrayList(exportLog));
        return CollectionUtils.isEmpty(transfer) ? null : transfer.get(0);
    }

    @Override
    public ResponseEntity<byte[]> downloadTempFile(String id) {

        ExportLog exportLog = exportLogMapper.selectById(id);
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        // Only rows marked finished by finishExport can be downloaded.
        Assert.isTrue(exportLog.getFinish(), "导出未完成，无法下载！");
        try {
            File webRoot = FileUtil.getWebRoot();
            Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
            File file = tmpPath.toFile();
            // A missing local copy is fetched from the file service by log id, the key
            // finishExport uploads under, and written back to the same path.
            if (!file.exists()) {
                //文件不存在时从附件服务中下载
                IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
                if (Objects.nonNull(fileSdkService)) {
                    byte[] bytes = fileSdkService.downloadFile(exportLog.getId());
                    FileUtil.writeBytes(bytes, file);
                }
            }
            HttpHeaders httpHeaders = DownloadUtils.buildDownloadHeaders(exportLog.getFileName(), exportLog.getFileType());
            // The whole file is read into memory; if it is still absent here because no service
            // bean was returned, readAllBytes throws and the IOException is rethrown as a
            // RuntimeException.
            ResponseEntity<byte[]> body = ResponseEntity.ok().headers(httpHeaders).body(Files.readAllBytes(tmpPath));
            // The downloaded flag is saved only after the body is built, so a failed read leaves
            // it unset.
            exportLog.setBeenDownload(true);
            exportLogMapper.updateById(exportLog);
            return body;
        } catch (IOException e) {
            log.error("下载导出文件失败！", e);
            throw new RuntimeException("下载导出文件失败！", e);
        }
    }

    @Override
    public ResponseEntity<FileSystemResource> downloadTempFileNew(String id, Boolean cleanFile) {
        ExportLog exportLog = exportLogMapper.selectById(id);
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        Assert.isTrue(exportLog.getFinish(), "导出未完成，无法下载！");
        try {
            // Here the flag is set before the file is checked; an exception later in the call
            // rolls this update back with the transaction.
            exportLog.setBeenDownload(true);
            exportLogMapper.updateById(exportLog);
            File webRoot = FileUtil.getWebRoot();
            Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
            File file = tmpPath.toFile();
            if (!file.exists()) {
                //文件不存在时从附件服务中下载
                IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
                if (Objects.nonNull(fileSdkService)) {
                    byte[] bytes = fileSdkService.downloadFile(exportLog.getId());
                    FileUtil.writeBytes(bytes, file);
                } else {
                    // A missing service bean fails the request here, before any attempt to serve a
                    // file that does not exist.
                    throw new IOException("未获取到导出文件！");
                }
            }
            HttpHeaders httpHeaders = DownloadUtils.buildDownloadHeaders(exportLog.getFileName(), exportLog.getFileType());
            // With cleanFile true, the resource opens its stream with DELETE_ON_CLOSE, so the
            // local file is removed when whoever reads the stream closes it; otherwise the file
            // stays on disk.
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
            // When cleanFile is true, the row is deleted here even if an IOException is
            // propagating; because that exception rolls back the transaction, the delete is then
            // undone too.
            if (BooleanUtil.isTrue(cleanFile)) {
                exportLogMapper.deleteById(exportLog);
            }
        }
    }

    @Override
    public ExportLogDTO saveExportLog(SaveExportLogDTO dto) throws Exception {
        // Validation on the DTO runs first, so bad input fails before any file or row is created.
        dto.check();
        ExportLog log = new ExportLog();
        log.setId(dto.getId());
        log.setUserId(dto.getUserId());
        log.setTenantId(dto.getTenantId());
        log.setUniqueKey(dto.getUniqueKey());
        log.setFileType(dto.getFileType());
        // A new row starts with the current time, unfinished and not downloaded; finishExport
        // later sets endTime and finish.
        log.setStartTime(new Date());
        log.setFileName(dto.getFileName());
        log.setFinish(false);
        log.setBeenDownload(false);
        // The file is created before the insert, so a file system error ends the call before any
        // row is inserted.
        File emptyFile = createEmptyFile(dto.getUniqueKey(), log.getId(), log.getFileType());
        exportLogMapper.insert(log);
        return new ExportLogDTO(log.getId(), emptyFile);
    }


    @Override
    public void finishExport(String fileId) {
        try {
            ExportLog exportLog = exportLogMapper.selectById(fileId);
            Assert.notNull(exportLog, "未查询到导出日志！");
            // The row is marked finished and saved before the upload, so a failed upload rolls
            // this back with the transaction.
            exportLog.setEndTime(new Date());
            exportLog.setFinish(true);
            exportLogMapper.updateById(exportLog);
            File webRoot = FileUtil.getWebRoot();
            Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
            File file = tmpPath.toFile();
            // A missing local file skips the upload and leaves the row finished with nothing
            // stored in the file service.
            if (file.exists()) {
                //全局判断：是否允许上传到附件服务
                if (BooleanUtil.isTrue(exportLogConfig.getUploadToFls())) {
                    IFileSdkService fileSdkService = SpringUtil.getBean(IFileSdkService.class);
                    //将导出文件上传文件服务
                    if (Objects.nonNull(fileSdkService)) {
                        // The file is uploaded under the log id, which the download methods later
                        // use to fetch it back; RestResultUtil handles the result with this
                        // failure message.
                        RestResultDto<List<UploadFileDTO>> restResultDto = fileSdkService.uploadFile(fileId, file);
                        RestResultUtil.handleRestResult(restResultDto, "调用附件服务失败！");
                    }
                }
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void cleanFile(String fileId) {
        ExportLog exportLog = exportLogMapper.selectById(fileId);
        Assert.notNull(exportLog, "未获取到文件导出日志信息！");
        File webRoot = FileUtil.getWebRoot();
        Path tmpPath = Paths.get(webRoot.getPath(), TEMP_DIR, exportLog.getUniqueKey(), exportLog.getId() + "." + exportLog.getFileType());
        File file = tmpPath.toFile();
        // Only the local copy is deleted; any copy uploaded to the file service is left as it is
        // before the row is removed.
        if (file.exists()) {
            file.delete();
        }
        exportLogMapper.deleteById(exportLog);
    }


    /**
     * Creates <webRoot>/file/<uniqueKey> if needed, then replaces any file already at
     * <id>.<fileType> with a new empty one, so a reused id starts at zero bytes.
     */
    private File createEmptyFile(String uniqueKey, String id, String fileType) throws Exception {
        File webRoot = FileUtil.getWebRoot();
        Path dirPath = Paths.get(webRoot.getPath(), TEMP_DIR, uniqueKey);
        // createDirectories makes any missing parent folders and does not fail when the folder
        // already exists.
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
