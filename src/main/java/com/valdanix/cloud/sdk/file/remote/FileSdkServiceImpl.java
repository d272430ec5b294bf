/*
 * A client for a remote file service, built on Spring's RestTemplate, that downloads, uploads,
 * looks up metadata and lists a tenant's files. Downloads follow one path: a public method builds
 * a templated URL for each id and resolves the target directory with createDownloadDir. Each id
 * then goes to the private downloadFile, which names the saved file from the Content-Disposition
 * header via createDownloadPath and records successes in a map shared across the loop. Byte-array
 * uploads choose a route by encoded size: small ones go as one base64 JSON body, larger ones go
 * through a temp file into the chunked upload. The chunked upload posts a file in one part when it
 * fits a single chunk, otherwise it sends numbered chunks through uploadChunk and then asks the
 * server to merge them. Every endpoint URL is built from the configured file service base URL.
 */
package com.valdanix.cloud.sdk.file.remote;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.io.unit.DataSize;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.file.UploadResultDTO;
import com.valdanix.cloud.sdk.api.dto.file.VortexCloudFileDTO;
import com.valdanix.cloud.sdk.api.dto.file.VortexCloudFileResultDTO;
import com.valdanix.cloud.sdk.api.dto.file.VortexCloudFileSaveDTO;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.lang.DateUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StreamUtils;
import org.springframework.web.client.RequestCallback;

/**
 * Holds no mutable fields besides the three injected components, and each method builds its own
 * request maps and headers.
 */
@Service
public class FileSdkServiceImpl implements IFileSdkService {
    private static final Logger log = LoggerFactory.getLogger(FileSdkServiceImpl.class);

    /**
     * Supplies the raw RestTemplate used for multipart and streaming calls, and the postForm,
     * postJson and postFormResponse helpers used for form and JSON calls.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the base URL that every endpoint path in this class is appended to.
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    /**
     * Supplies the header name and value sent, alongside a tenantId header, on the tenant listing,
     * paging, save and id-lookup calls.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Posts the id as a form field and returns the whole body in memory. The service may answer
     * with a text error instead of file bytes, so the body is decoded and searched for the exact
     * substring success:false. A match throws; otherwise the raw bytes are returned unchanged.
     */
    @Override
    public byte[] downloadFile(String id) {
        Assert.hasText(id, "文件ID不能为空");
        String url = vortexUrlConfig.getFileUrl() + "/cloudFile/common/downloadFile";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        ResponseEntity<byte[]> responseEntity = restTemplateComponent.postFormResponse(url, paramMap, byte[].class, null);
        // Decoding uses the platform default charset and serves only the substring test; the array
        // returned below is the untouched body.
        String msg = new String(responseEntity.getBody());
        String s = "success:false";
        if (msg.contains(s)){
            throw new VortexException("文件下载失败,url:" + url+",id:"+id);
        }
        return responseEntity.getBody();
    }

    /**
     * Downloads each id into one directory and returns a map from id to saved path. A failed id is
     * logged and left out of the map instead of throwing, so callers must check for absent keys. A
     * null or empty set returns an empty map without touching the file system.
     */
    @Override
    public Map<String, Path> downloadFiles(Set<String> ids, Path path) {
        if (CollUtil.isEmpty(ids)) {
            return Maps.newHashMap();
        }
        Path downloadDir = createDownloadDir(path);
        Map<String, Path> downloadMap = Maps.newHashMap();
        for (String id : ids) {
            // {id} is a URI template variable that RestTemplate.execute fills from paramMap; the
            // request is a POST with no body.
            String url = vortexUrlConfig.getFileUrl() + "/cloudFile/common/downloadFile?id={id}";
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("id", id);
            downloadFile(id, url, paramMap, downloadDir, downloadMap);
        }
        return downloadMap;
    }

    /**
     * Follows the same flow as downloadFiles against the PDF endpoint. The saved suffix still
     * comes from the name the server sends, for example .pdf when it reports report.pdf.
     */
    @Override
    public Map<String, Path> downloadPdfs(Set<String> ids, Path path) {
        if (CollUtil.isEmpty(ids)) {
            return Maps.newHashMap();
        }
        Path downloadDir = createDownloadDir(path);
        Map<String, Path> downloadMap = Maps.newHashMap();
        for (String id : ids) {
            String url = vortexUrlConfig.getFileUrl() + "/cloudFile/common/downloadPdfFile?id={id}";
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("id", id);
            downloadFile(id, url, paramMap, downloadDir, downloadMap);
        }
        return downloadMap;
    }

    /**
     * Passes scale and outputQuality to the server unchanged as URI variables, with the same
     * values for every id; the rest matches downloadFiles.
     */
    @Override
    public Map<String, Path> downloadThumbnails(Set<String> ids,Float scale,Float outputQuality ,Path path) {
        if (CollUtil.isEmpty(ids)) {
            return Maps.newHashMap();
        }
        Path downloadDir = createDownloadDir(path);
        Map<String, Path> downloadMap = Maps.newHashMap();
        for (String id : ids) {
            String url = vortexUrlConfig.getFileUrl() + "/cloudFile/vortex/rest/cloud/np/file/downloadFileThumbnail?id={id}&scale={scale}&outputQuality={outputQuality}";
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("id", id);
            paramMap.put("scale", scale);
            paramMap.put("outputQuality", outputQuality);
            downloadFile(id, url, paramMap, downloadDir, downloadMap);
        }
        return downloadMap;
    }

    /**
     * Streams one response straight to disk without buffering it. The response is saved only when
     * it is 2xx and carries Content-Disposition, because the file suffix comes from that header.
     * Any other response has its body logged as UTF-8 text. Write errors are logged rather than
     * rethrown, so one bad id does not stop the caller's loop.
     */
    @SuppressWarnings("ConstantConditions")
    private void downloadFile(String id, String url, Map<String, Object> paramMap, Path downloadDir, Map<String, Path> downloadMap) {
        RequestCallback requestCallback = request -> {
            HttpHeaders headers = request.getHeaders();
            headers.setAccept(Arrays.asList(MediaType.APPLICATION_OCTET_STREAM, MediaType.ALL));
        };
        restTemplateComponent.getRestTemplate().execute(url, HttpMethod.POST, requestCallback, clientHttpResponse -> {
            HttpHeaders headers = clientHttpResponse.getHeaders();
            try (InputStream body = clientHttpResponse.getBody()) {
                if (clientHttpResponse.getStatusCode().is2xxSuccessful() && headers.containsKey(HttpHeaders.CONTENT_DISPOSITION)) {
                    try {
                        Path filePth = createDownloadPath(id, downloadDir, headers);
                        // Files.copy without options refuses an existing target, so an earlier
                        // download of the same id is removed first and replaced.
                        Files.deleteIfExists(filePth);
                        Files.copy(body, filePth);
                        // The entry is recorded only after the copy completes, so the map lists
                        // only fully written files.
                        downloadMap.put(id, filePth);
                    }catch (Exception e){
                        log.error("文件下载失败", e);
                    }
                } else {
                    log.error("文件下载失败，{}", StreamUtils.copyToString(body, StandardCharsets.UTF_8));
                }
                // The extractor's return value is ignored; the outcome is reported through
                // downloadMap alone.
                return null;
            }
        }, paramMap);
    }

    /**
     * Resolves the download directory, with a null path defaulting to a download folder under
     * hutool's web root. A missing directory is created together with its parents, and a creation
     * failure is rethrown as RuntimeException. A path that exists but is not a directory is
     * rejected with VortexException.
     */
    private Path createDownloadDir(Path path) {
        if (Objects.isNull(path)) {
            File webRoot = FileUtil.getWebRoot();
            path = Paths.get(webRoot.getPath(), "download");
        }
        //创建目录
        if (Files.notExists(path)) {
            try {
                Files.createDirectories(path);
            } catch (IOException e) {
                log.error("文件下载失败，下载目录创建失败", e);
                throw new RuntimeException(e);
            }
        }
        if (!Files.isDirectory(path)) {
            throw new VortexException("文件下载失败，下载目录无效");
        }
        return path;
    }

    /**
     * Builds the target as directory plus id plus the suffix of the server's file name, so only
     * the extension is kept, never the name itself. For example, attachment; filename="report.pdf"
     * is split on ; and then =, and the quotes are stripped to give report.pdf. Its suffix .pdf
     * yields dir/<id>.pdf, while a name without a dot yields dir/<id>. Returns null when no header
     * value matches either pattern.
     */
    private Path createDownloadPath(String id, Path path, HttpHeaders headers) {
        List<String> contentDispositions = headers.get(HttpHeaders.CONTENT_DISPOSITION);
        // Matching is case-sensitive: key1 needs the capital N in fileName*=UTF-8'', while key2
        // matches lower-case filename. The extended form is tried first for each header value.
        String key1 = "fileName*=UTF-8''";
        String key2 = "filename";
        for (String contentDisposition : contentDispositions) {
            if (StrUtil.isNotBlank(contentDisposition)){
                log.info("从文件服务器获取文件名:{}", contentDisposition);
                if (contentDisposition.contains(key1)) {
                    String[] parts = contentDisposition.split(";");
                    if (parts.length >= 2) {
                        // Both branches read only the second ;-separated segment, so the name
                        // parameter is expected directly after the disposition type.
                        int index = parts[1].indexOf(key1);
                        if (index >= 0 && index + 1 < parts[1].length()) {
                            String fileName = parts[1].substring(index + 1);
                            // The suffix starts at the last dot, so archive.tar.gz yields .gz.
                            String fileSuffix = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
                            return Paths.get(path.toString(), id + fileSuffix);
                        }
                    }
                } else if (contentDisposition.contains(key2)){
                    String[] parts = contentDisposition.split(";");
                    if (parts.length >= 2) {
                        String fileName = StringUtils.strip(parts[1].split("=")[1].trim(), "\"");
                        String fileSuffix = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
                        return Paths.get(path.toString(), id + fileSuffix);
                    }
                }
            }

        }
        return null;
    }

    /**
     * Chooses the transport by encoded size. Base64 turns n bytes into 4*ceil(n/3) characters, so
     * the 20,000,000-character limit splits at about 15 MB. For example, 14,999,997 bytes encode
     * to 19,999,996 characters and go as one JSON body, while 14,999,998 bytes reach 20,000,000
     * and go through a temp file. Both routes return the id the service assigns.
     */
    @Override
    public String uploadFile(String fileName, byte[] bytes) {
        Assert.hasText(fileName, "文件名不能为空");
        String base64Str = Base64.getEncoder().encodeToString(bytes);

        long maxLength = 20000000;
        if (StringUtils.length(base64Str) < maxLength) {
            String url = vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/uploadFileWithBase64Body";
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("fileName", fileName);
            paramMap.put("base64Str", base64Str);

            // This endpoint signals success with result 0 and puts the new file's id inside data.
            String response = restTemplateComponent.postJson(url, paramMap, String.class, null);
            JSONObject vtxCloudResult = JSON.parseObject(response);
            if (Objects.isNull(vtxCloudResult) || vtxCloudResult.isEmpty()) {
                throw new VortexException("文件上传失败,fileName:" + fileName);
            }

            Integer result = vtxCloudResult.getInteger("result");
            if (!Objects.equals(result, 0)) {
                String errMsg = vtxCloudResult.getString("errMsg");
                if (Objects.isNull(errMsg)) {
                    errMsg = "";
                }
                throw new VortexException("文件上传失败,fileName:" + fileName + "response:" + response);
            }

            JSONObject vtxCloudUploadFileRt = vtxCloudResult.getJSONObject("data");
            if (Objects.isNull(vtxCloudUploadFileRt) || vtxCloudUploadFileRt.isEmpty()) {
                throw new VortexException("文件上传失败,fileName:" + fileName + "response:" + response);
            }

            return vtxCloudUploadFileRt.getString("id");
        } else {
            // This route runs only for at least 14,999,998 bytes, which is more than the 10 MB
            // default chunk of 10,485,760 bytes. It therefore takes the chunked path, which sends
            // fileName with the merge request.
            File tempFile = FileUtil.createTempFile();
            FileUtil.writeBytes(bytes, tempFile);

            try {
                // tenantId and the chunk size are passed as null so the chunked upload applies its
                // defaults.
                RestResultDto<List<UploadFileDTO>> result = this.uploadFile(null, tempFile, fileName, null);

                RestResultUtil.handleRestResult(result, "文件上传失败,fileName:" + fileName);
                Assert.notEmpty(result.getData(), "文件上传失败,fileName:" + fileName);

                return result.getData().get(0).getId();
            } catch (Exception e) {
                // Any failure, including the assertions above, is rewrapped as VortexException
                // with the original as its cause.
                throw new VortexException("文件上传失败,fileName:" + fileName ,e);
            } finally {
                // The temp file is deleted whether the upload succeeds or fails.
                FileUtil.del(tempFile);
            }
        }
    }

    /**
     * Sends a single multipart upload in which fileId may be null and is sent as the id field,
     * while the part's name comes from the file itself. A non-2xx status or a result other than
     * UploadResultDTO.REST_RESULT_SUCC comes back as a fail result carrying the raw response, not
     * as an exception.
     */
    @Override
    public RestResultDto<List<UploadFileDTO>> uploadFile(String fileId, File file) {
        long start = System.currentTimeMillis();

        // 附件接口地址
        String uploadFileUrl = vortexUrlConfig.getFileUrl() + "/cloudFile/common/uploadFile";

        // 构建上传文件请求
        MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
        map.set("id", fileId);
        map.set("file", new FileSystemResource(file));

        // 执行上传文件
        ResponseEntity<String> entity = restTemplateComponent.getRestTemplate().postForEntity(uploadFileUrl, map, String.class);
        long end = System.currentTimeMillis();

        String response = entity.getBody();

        if (!entity.getStatusCode().is2xxSuccessful()) {
            return RestResultDto.newFail("附件服务文件上传接口调用失败", response);
        }

        UploadResultDTO<List<UploadFileDTO>> uploadResultDTO = JSON.parseObject(response, new TypeReference<UploadResultDTO<List<UploadFileDTO>>>() {});

        if (!UploadResultDTO.REST_RESULT_SUCC.equals(uploadResultDTO.getResult())) {
            return RestResultDto.newFail("附件服务文件上传接口调用失败", response);
        }

        log.debug("附件服务文件上传成功，cost：{}ms，fileName：{}，fileLength：{}", (end - start), file.getName(), file.length());

        return RestResultDto.newSuccess(uploadResultDTO.getData());
    }

    /**
     * Uploads with flag 1 to the endpoint that also produces a PDF. Unlike the plain upload, it
     * throws VortexException on a bad status, an empty body or a non-success result.
     */
    @Override
    public UploadFileDTO uploadFileAndCreatePdf(String fileName, File file) {
        // 附件接口地址
        String uploadFileUrl = vortexUrlConfig.getFileUrl() + "/cloudFile/common/uploadFileAndCreatePdf";

        // 构建上传文件请求
        MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
        map.set("fileName", fileName);
        map.set("file", new FileSystemResource(file));
        map.set("flag", "1");

        // 执行上传文件
        ResponseEntity<String> entity = restTemplateComponent.getRestTemplate().postForEntity(uploadFileUrl, map, String.class);

        String response = entity.getBody();

        if (!entity.getStatusCode().is2xxSuccessful()) {
            throw new VortexException("附件服务文件上传+转换PDF接口调用失败");
        }

        JSONObject vtxCloudResult = JSON.parseObject(response);
        if (Objects.isNull(vtxCloudResult) || vtxCloudResult.isEmpty()) {
            throw new VortexException("附件服务文件上传+转换PDF接口调用失败");
        }

        Integer result = vtxCloudResult.getInteger("result");
        if (!Objects.equals(result, RestResultDto.RESULT_SUCC)) {
            log.error("uploadFileAndCreatePdf failed, response is {}", response);
            throw new VortexException("附件服务文件上传+转换PDF接口调用失败");
        }

        // data is read as a string and parsed as an array, and only its first element is returned,
        // so the service is expected to send at least one entry.
        return JSON.parseArray(vtxCloudResult.getString("data"), UploadFileDTO.class).get(0);
    }

    /**
     * Performs a chunked upload. A null fileName falls back to the file's own name, and a null or
     * non-positive chunk size falls back to 10 MB. A file no larger than one chunk goes through
     * the single upload, which sends neither tenantId nor fileName. A larger file is streamed in
     * chunks under a fresh chunkId and then merged on the server.
     */
    @Override
    public RestResultDto<List<UploadFileDTO>> uploadFile(String tenantId, File file, String fileName, DataSize chunkDataSize) throws Exception {
        Assert.notNull(file, "文件不能为空");
        long fileLength = file.length();

        if (Objects.isNull(fileName)) {
            fileName = file.getName();
        }

        if (Objects.isNull(chunkDataSize) || chunkDataSize.toBytes() <= 0) {
            chunkDataSize = DataSize.ofMegabytes(10);
        }

        long chunkLength = chunkDataSize.toBytes();
        if (fileLength <= chunkLength) {
            return this.uploadFile(null, file);
        }

        // Ceiling division counts chunks, not bytes: a 25 MB file with 10 MB chunks gives 2 with 5
        // MB left over, so chunkSize becomes 3.
        long chunkSize = fileLength / chunkLength;
        if ((fileLength % chunkLength) != 0) {
            chunkSize += 1;
        }

        // A fresh key generated on each call ties every chunk and the merge request of this upload
        // together.
        String chunkId = IdUtil.simpleUUID();
        // 附件服务上传文件分片接口地址
        String uploadChunkUrl = vortexUrlConfig.getFileUrl() + "/cloudFile/common/uploadChunk";

        // 上传文件分片
        try (InputStream inputStream = Files.newInputStream(file.toPath())) {
            // null means every chunk succeeded; any other value is the failure to return, and the
            // merge is then skipped. The stream closes before the merge starts.
            RestResultDto<List<UploadFileDTO>> response = this.uploadChunk(tenantId, inputStream, fileName, fileLength, chunkLength, chunkSize, chunkId, uploadChunkUrl);
            if (Objects.nonNull(response)) {
                return response;
            }
        }

        long start = System.currentTimeMillis();
        // 附件服务分片合并接口地址
        String mergeChunkUrl = vortexUrlConfig.getFileUrl() + "/cloudFile/common/mergeChunk";

        Map<String, Object> map = Maps.newHashMap();
        map.put("tenantId", tenantId);
        map.put("chunkId", chunkId);
        // The merge must receive the same chunkId and chunk count that uploadChunk sent, so the
        // server can reassemble parts 1 through chunkSize.
        map.put("chunkSize", chunkSize);
        map.put("fileName", fileName);
        ResponseEntity<String> entity = restTemplateComponent.postFormResponse(mergeChunkUrl, map, String.class, null);
        long end = System.currentTimeMillis();

        String response = entity.getBody();

        if (!entity.getStatusCode().is2xxSuccessful()) {
            return RestResultDto.newFail("附件服务分片合并接口调用失败", response);
        }

        log.debug("附件服务分片合并成功，cost：{}ms，fileName：{}，fileLength：{}，chunkId：{}，chunkSize：{}", (end - start), fileName, fileLength, chunkId, chunkSize);

        // The merge response is parsed and returned to the caller without a check of its result
        // field here.
        return JSON.parseObject(response, new TypeReference<RestResultDto<List<UploadFileDTO>>>() {});
    }

    /**
     * Uploads chunks 1 through chunkSize in order from one shared stream, each read advancing it
     * by up to chunkLength bytes. The last chunk is shorter when the length is not a multiple, for
     * example 5 MB out of 25 MB. Stops at the first non-2xx status or non-success result and
     * returns it, and returns null once all chunks succeed.
     */
    private RestResultDto<List<UploadFileDTO>> uploadChunk(String tenantId, InputStream inputStream, String fileName, long fileLength, long chunkLength, long chunkSize, String chunkId, String uploadChunkUrl) {
        for (long chunkNo = 1; chunkNo <= chunkSize; chunkNo++) {
            long start = System.currentTimeMillis();

            // readBytes reads up to chunkLength bytes, so the array is shorter on the final chunk.
            byte[] bytes = IoUtil.readBytes(inputStream, (int) chunkLength);
            String chunkName = chunkId + "_" + chunkNo;

            // The overrides give the multipart part a filename of chunkId_chunkNo in its
            // Content-Disposition and an exact length taken from the array.
            ByteArrayResource byteArrayResource = new ByteArrayResource(bytes) {
                @Override
                public String getFilename() {
                    return chunkName;
                }

                @Override
                public long contentLength() {
                    return bytes.length;
                }
            };

            // 构建上传文件请求
            MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
            map.set("tenantId", tenantId);
            map.set("chunkId", chunkId);
            map.set("chunkSize", chunkSize);
            map.set("chunkNo", chunkNo);
            map.set("file", byteArrayResource);

            // 执行上传文件分片
            ResponseEntity<String> entity = restTemplateComponent.getRestTemplate().postForEntity(uploadChunkUrl, map, String.class);
            long end = System.currentTimeMillis();

            String response = entity.getBody();

            if (!entity.getStatusCode().is2xxSuccessful()) {
                return RestResultDto.newFail("附件服务分片上传接口调用失败", response);
            }

            RestResultDto<List<UploadFileDTO>> restResultDto = JSON.parseObject(response, new TypeReference<RestResultDto<List<UploadFileDTO>>>() {
            });
            if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
                return restResultDto;
            }

            log.debug("附件服务分片上传成功，cost：{}ms，fileName：{}，fileLength：{}，chunkId：{}，chunkSize：{}，chunkNo：{}，chunkLength：{}", (end - start), fileName, fileLength, chunkId, chunkSize, chunkNo, bytes.length);
        }
        return null;
    }

    /**
     * Looks up metadata by id through a form post, where this endpoint reports success as result
     * 1. An empty response, any other result or an empty data object throws VortexException with
     * the raw response.
     */
    @Override
    public UploadFileDTO getFileInfoById(String fileId) {
        Assert.hasText(fileId, "文件ID不能为空");

        String url = vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/getByFileId";

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("fileId", fileId);

        String response = restTemplateComponent.postForm(url, paramMap, String.class, null);
        JSONObject vtxCloudResult = JSON.parseObject(response);
        if (Objects.isNull(vtxCloudResult) || vtxCloudResult.isEmpty()) {
            throw new VortexException("文件信息查询失败,fileId:" + fileId);
        }

        Integer result = vtxCloudResult.getInteger("result");
        if (!Objects.equals(result, 1)) {
            String errMsg = vtxCloudResult.getString("errMsg");
            if (Objects.isNull(errMsg)) {
                errMsg = "";
            }
            throw new VortexException("文件信息查询失败,fileId:" + fileId + "response:" + response);
        }

        JSONObject vtxCloudUploadFileRt = vtxCloudResult.getJSONObject("data");
        if (Objects.isNull(vtxCloudUploadFileRt) || vtxCloudUploadFileRt.isEmpty()) {
            throw new VortexException("文件信息查询失败,fileId:" + fileId + "response:" + response);
        }

        // Re-reads data as a string and parses it into the DTO instead of converting the
        // JSONObject already checked.
        return JSON.parseObject(vtxCloudResult.getString("data"), new TypeReference<UploadFileDTO>() {
        });
    }

    /**
     * Lists a tenant's files within a time window. tenantId and the configured SDK header go as
     * headers, and both dates go as strings formatted by DateUtil.format.
     * RestResultUtil.handleRestResult is given the envelope before its data is returned.
     */
    @Override
    public List<VortexCloudFileDTO> listTenantFiles(String tenantId, Date startTime, Date endTime) throws Exception {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("startTime", DateUtil.format(startTime));
        paramMap.put("endTime", DateUtil.format(endTime));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/listTenantFiles", paramMap, String.class, httpHeaders);
        RestResultDto<List<VortexCloudFileDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<VortexCloudFileDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, "调用附件服务异常");
        return restResultDto.getData();
    }

    /**
     * Paged form of listTenantFiles: page and size are passed through as given, and the server's
     * DataStore page is returned.
     */
    @Override
    public DataStore<VortexCloudFileDTO> pageTenantFiles(String tenantId, Date startTime, Date endTime, Integer page, Integer size) throws Exception {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("startTime", DateUtil.format(startTime));
        paramMap.put("endTime", DateUtil.format(endTime));
        paramMap.put("page", page);
        paramMap.put("size", size);
        String result = restTemplateComponent.postForm(vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/pageTenantFiles", paramMap, String.class, httpHeaders);
        RestResultDto<DataStore<VortexCloudFileDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<VortexCloudFileDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, "调用附件服务异常");
        return restResultDto.getData();
    }

    /**
     * Posts the DTO as a JSON body with the same two headers, then returns the service's result
     * object after the envelope check.
     */
    @Override
    public VortexCloudFileResultDTO saveFile(String tenantId, VortexCloudFileSaveDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.set("tenantId", tenantId);

        String result = restTemplateComponent.postJson(vortexUrlConfig.getFileUrl() + "/cloudFile/common/sdk/save", dto, String.class, httpHeaders);
        RestResultDto<VortexCloudFileResultDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<VortexCloudFileResultDTO>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, "调用附件服务异常");
        return restResultDto.getData();
    }

    @Override
    public List<VortexCloudFileDTO> fileInfoList(String tenantId, Set<String> fileIds) {
        // Same header set as the tenant listing calls. The ids are sent comma-joined in one field.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId", tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        Map<String, Object> paramMap = Maps.newHashMap();
        // For example, ids a and b become the single field value a,b, in the set's iteration
        // order.
        paramMap.put("ids", String.join(",", fileIds));
        String result = restTemplateComponent.postForm(vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/listByIds", paramMap, String.class, httpHeaders);
        RestResultDto<List<VortexCloudFileDTO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<VortexCloudFileDTO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, "调用附件服务异常");
        return restResultDto.getData();
    }
}
