/*
 * Moves files through the injected FileApi. An upload sends an ID, a name and Base64 content as
 * one JSON string, and a download reads the response stream and returns it Base64-encoded.
 * Failures never propagate: an upload yields a FileResultDto marked REST_RESULT_FAIL, and a
 * download yields null.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.FileApi;
import com.valdanix.cloud.rest.dto.FileResultDto;

import java.io.InputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class FileRestService {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private FileApi fileApi;

    public FileResultDto uploadFileWithBase64(String fileId, String fileName, String base64Str) {
        try {
            Map<String, Object> params = new HashMap<>(3);
            params.put("fileId", fileId);
            params.put("fileName", fileName);
            params.put("base64Str", base64Str);
            // The three fields are serialized into a single JSON text, which is what the upload
            // call accepts.
            String paramStr = objectMapper.writeValueAsString(params);
            return fileApi.uploadFileWithBase64(paramStr).execute().body();
        } catch (Exception e) {
            FileResultDto vtxCloudResult = new FileResultDto();
            vtxCloudResult.setResult(FileResultDto.REST_RESULT_FAIL);
            vtxCloudResult.setErrMsg(e.getMessage());
            return vtxCloudResult;
        }

    }

    public String downloadFileToBase64(String id) {
        String result;
        InputStream is = null;
        try {
            ResponseBody body = fileApi.downloadFile(id).execute().body();
            is = body.byteStream();
            // The whole body is read into memory before encoding, so the file size is limited by
            // the available heap.
            result = Base64.getEncoder().encodeToString(IOUtils.toByteArray(is));
        } catch (Exception e) {
            // Any failure, including a missing body, returns null after printing the stack trace.
            result = null;
            e.printStackTrace();
        }

        return result;
    }

}
