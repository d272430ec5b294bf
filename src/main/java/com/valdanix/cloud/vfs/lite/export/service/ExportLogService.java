/*
 * Defines the export log operations: saving a log for a new export, marking it finished, listing
 * and paging logs, fetching one, downloading the exported file and removing the file and its log.
 * The validation annotations mark an id or DTO that must be present.
 */
package com.valdanix.cloud.vfs.lite.export.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogDTO;
import com.valdanix.cloud.vfs.lite.export.dto.ExportLogResponseDTO;
import com.valdanix.cloud.vfs.lite.export.dto.SaveExportLogDTO;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.util.List;

import org.springframework.core.io.FileSystemResource;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;

public interface ExportLogService {
    /**
     * 保存导出日志
     *
     * @param saveExportDTO
     * @return
     * @throws Exception
     */
    public ExportLogDTO saveExportLog(@NotNull SaveExportLogDTO saveExportDTO) throws Exception;

    /**
     * 完成导出
     *
     * @param id
     */
    public void finishExport(@NotBlank String id);

    /**
     * 清除文件
     *
     * @param id
     */
    public void cleanFile(@NotBlank String id);

    /**
     * 分页查询文件导出日志
     *
     * @param pageable
     * @param queryWrapper
     * @return
     */
    public DataStoreDTO<ExportLogResponseDTO> page(Pageable pageable, QueryWrapper<ExportLog> queryWrapper);

    /**
     * Like page but unpaged: returns every log the wrapper matches, ordered by the given Sort.
     */
    public List<ExportLogResponseDTO> list(Sort sort, QueryWrapper<ExportLog> queryWrapper);

    /**
     * 下载临时文件
     *
     * @param id
     * @return
     */
    @Deprecated
    public ResponseEntity<byte[]> downloadTempFile(String id);

    /**
     * 下载临时文件
     *
     * @param id
     * @param cleanFile 下载完毕后是否删除文件
     * @return
     */
    public ResponseEntity<FileSystemResource> downloadTempFileNew(String id, Boolean cleanFile);

    /**
     * Returns the log with this id as a response DTO.
     */
    public ExportLogResponseDTO findOne(String id);
}
