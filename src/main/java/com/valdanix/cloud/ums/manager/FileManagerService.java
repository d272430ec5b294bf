/*
 * Uploads a base64-encoded file through the file REST service under a freshly generated id. It
 * returns that id and the file name, or throws when the service reports failure.
 */
package com.valdanix.cloud.ums.manager;

import com.valdanix.cloud.rest.dto.FileResultDto;
import com.valdanix.cloud.rest.service.FileRestService;
import com.valdanix.cloud.ums.manager.dto.FileInfo;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.common.uuid.UUIDGenerator;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FileManagerService {

    private static final String REQUEST_FAIL_MESSAGE = "文件上传服务调用失败！";

    @Autowired
    private FileRestService fileRestService;

    public FileInfo upload(String fileName, String base64Str) {
        // The id is generated before the upload so that the same id is stored remotely and
        // returned in FileInfo.
        String fileId = UUIDGenerator.getUUID();
        FileResultDto resultDto = fileRestService.uploadFileWithBase64(fileId, fileName, base64Str);
        // The response is serialized to JSON and read back as a new FileResultDto, and the success
        // check reads that copy.
        FileResultDto result = JsonMapperUtil.fromJson(JsonMapperUtil.toJson(resultDto), FileResultDto.class);
        if (!Objects.equals(result.getResult(), FileResultDto.REST_RESULT_SUCC)) {
            String msg = StringUtils.isNotBlank(resultDto.getErrMsg()) ? resultDto.getErrMsg() : StringUtils.EMPTY;
            // The thrown message is the fixed prefix followed by the service's error text, or the
            // prefix alone when that text is blank.
            throw new VortexException(REQUEST_FAIL_MESSAGE + msg);
        }
        FileInfo fileInfo = new FileInfo();
        fileInfo.setId(fileId);
        fileInfo.setName(fileName);
        return fileInfo;
    }

}
