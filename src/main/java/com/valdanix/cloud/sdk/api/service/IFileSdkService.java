package com.valdanix.cloud.sdk.api.service;

import cn.hutool.core.io.unit.DataSize;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.file.VortexCloudFileDTO;
import com.valdanix.cloud.sdk.api.dto.file.VortexCloudFileResultDTO;
import com.valdanix.cloud.sdk.api.dto.file.VortexCloudFileSaveDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.io.File;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 文件操作
 */
public interface IFileSdkService {
    /**
     * 根据文件id下载文件
     *
     * @param fileId 文件id
     */
    byte[] downloadFile(String fileId);

    /**
     * 下载文件
     * @param fileIds 文件id集合
     * @param path 文件保存目录
     */
    Map<String,Path> downloadFiles(Set<String> fileIds,Path path);

    /**
     * 下载原文件对应的pdf文件
     * @param fileIds 文件id集合
     * @param path 文件保存目录
     */
    Map<String,Path> downloadPdfs(Set<String> fileIds,Path path);

    /**
     * 下载缩略图
     * @param fileIds 文件id集合
     * @param scale 缩放比例
     * @param outputQuality 输出质量
     * @param path 文件保存目录
     */
    Map<String,Path> downloadThumbnails(Set<String> fileIds, Float scale, Float outputQuality,Path path);

    /**
     * 上传文件
     *
     * @param fileName 文件名
     * @param bytes
     * @return
     */
    String uploadFile(String fileName, byte[] bytes);

    /**
     * 上传文件
     *
     * @param fileId
     * @param file
     * @return
     */
    RestResultDto<List<UploadFileDTO>> uploadFile(String fileId, File file);

    /**
     * 上传文件并生成页数,生成缩略图,如果是word、ppt、excel则额外生成pdf
     *
     * @param fileName 文件名
     * @param file 文件
     * @return 文件信息
     */
    UploadFileDTO uploadFileAndCreatePdf(String fileName, File file);


    /**
     * 支持视频切片,视频截图,并且在文件大小大于参数chunkDataSize的情况下生成特殊的downloadUrl
     *
     * @param tenantId 租户id
     * @param file     文件
     * @param fileName  文件名,为空则取文件本身的名称
     * @param chunkDataSize  分片大小,文件大于它时分片上传
     * @return
     */
    RestResultDto<List<UploadFileDTO>> uploadFile(String tenantId, File file, String fileName, DataSize chunkDataSize) throws Exception ;

    /**
     * 根据文件id查询文件
     *
     * @param fileId 文件id
     * @return
     */
    UploadFileDTO getFileInfoById(String fileId);

    /**
     * 根据文件上传时间获取文件列表
     *
     * @param tenantId         租户id，为空则获取全部
     * @param startTime  创建开始时间
     * @param endTime    创建结束时间
     * @return 文件列表
     * @throws Exception
     */
    List<VortexCloudFileDTO> listTenantFiles(String tenantId, Date startTime, Date endTime) throws Exception;

    /**
     * 根据文件上传时间获取文件列表
     *
     * @param tenantId         租户id，为空则获取全部
     * @param startTime  创建开始时间
     * @param endTime    创建结束时间
     * @param pageNo   当前页
     * @param pageSize 每页条数
     * @return 文件列表
     * @throws Exception
     */
    DataStore<VortexCloudFileDTO> pageTenantFiles(String tenantId, Date startTime, Date endTime, Integer pageNo, Integer pageSize) throws Exception;

    /**
     * 云服务平台保存云服务文件
     *
     * @param tenantId 租户ID
     * @param fileSaveDTO 保存参数
     * @return
     */
    VortexCloudFileResultDTO saveFile(String tenantId, VortexCloudFileSaveDTO fileSaveDTO);

    /**
     * 通过id批量查询文件
     *
     * @param tenantId
     * @param fileIds
     * @return
     */
    List<VortexCloudFileDTO> fileInfoList(String tenantId, Set<String> fileIds);
}
