/*
 * Declares a Feign client for the VORTEX-FILE service that deletes files, uploads multipart files
 * and downloads a file by id. All three upload methods post to the same uploadFile path and differ
 * only in the extra query parameters they send: none, an optional id, or tenantId with the isOss
 * and isBase flags. Delete sends the ids string as the raw request body. Download returns the raw
 * Feign Response rather than a decoded result, so the caller reads and closes its body stream.
 */
package com.valdanix.cloud.ccx.service.http.feign;

import com.qcloud.cos.model.DeleteObjectsResult;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.FileDto;

import feign.Response;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * Uses the package-level FeignConfiguration, so JSON results served as text/html still decode into
 * RestResultDto.
 */
@Component
@FeignClient(name = "VORTEX-FILE",
        url = "${vortex.feign.url.vortexFile:}",
        configuration = FeignConfiguration.class)
public interface IFileHttpFeignService {

    /**
     * 删除对象
     *
     * @param ids 待删除的数据id数组
     * @return 结果
     */
    @PostMapping("/cloudFile/common/deleteFiles")
    RestResultDto<List<DeleteObjectsResult.DeletedObject>> deleteFiles(@RequestBody String ids);

    /**
     * 上传文件表单方式
     *
     * @param file 文件
     * @return 结果
     */
    @PostMapping(value = "/cloudFile/common/uploadFile",
            consumes = {"multipart/form-data"})
    RestResultDto<List<FileDto>> uploadFile(@RequestPart("file") MultipartFile file);

    /**
     * 上传文件表单方式
     *
     * @param file 文件
     * @param id   文件id，可为空
     * @return 结果
     */
    @PostMapping(value = "/cloudFile/common/uploadFile",
            consumes = {"multipart/form-data"})
    RestResultDto<List<FileDto>> uploadFileWithId(@RequestPart("file") MultipartFile file,
                                            @RequestParam(value = "id", required = false) String id);


    /**
     * 上传文件表单方式
     *
     * @param file     文件
     * @param tenantId 租户id
     * @param isOss    isOss参数
     * @param isBase   isBase参数
     * @return 结果
     */
    @PostMapping(value = "/cloudFile/common/uploadFile",
            consumes = {"multipart/form-data"})
    RestResultDto<List<FileDto>> uploadFile(@RequestPart("file") MultipartFile file,
                                      @RequestParam("tenantId") String tenantId,
                                      @RequestParam("isOss") Boolean isOss,
                                      @RequestParam("isBase") Boolean isBase);

    /**
     * 下载文件
     *
     * @param fileId 文件id
     * @return 响应
     */
    @GetMapping(value = "/cloudFile/common/download/{fileId}")
    Response downloadFile(@PathVariable String fileId);

}
