// Stand-in for the cloud file service (vortex.rest.url.file, FILE_URL), as sdk.file's FileSdkServiceImpl (IFileSdkService:
// vfs.lite.export upload and download, jcss/jcyj/qxjc attachments and imports) and the links of vfs.lite.base ExcelWriter and qxjc
// FloodForecastServiceImpl ("cloudFile/common/download/<id>") call it. Files are kept in a folder (setting stubs.file.dir,
// default <java.io.tmpdir>/stubs-file), one file a row of stub_file (stubs-file.sql) named by its id.
// Paths: /cloudFile/common/uploadFile, uploadChunk, mergeChunk, downloadFile?id=, download/{id}, and
// /vortex/rest/cloud/np/file/getByFileId, uploadFileWithBase64Body.
package com.valdanix.stubs.file;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class FileServiceStubController {

    private final JdbcTemplate jdbc;

    private final Path dir;

    public FileServiceStubController(JdbcTemplate jdbc, @Value("${stubs.file.dir:${java.io.tmpdir}/stubs-file}") String dir)
            throws IOException {
        this.jdbc = jdbc;
        this.dir = Files.createDirectories(Paths.get(dir));
    }

    /** stores each part "file"; a given id names the (first) file, replacing a file of that id; else a new id */
    @PostMapping("/cloudFile/common/uploadFile")
    public Map<String, Object> uploadFile(@RequestParam("file") List<MultipartFile> files,
                                          @RequestParam(value = "id", required = false) String id,
                                          @RequestParam(value = "tenantId", required = false) String tenantId) throws IOException {
        List<UploadFileDTO> data = new ArrayList<>();
        for (MultipartFile file : files) {
            String fileId = StringUtils.isNotBlank(id) && data.isEmpty() ? id : newId();
            Files.write(dir.resolve(fileId), file.getBytes());
            data.add(save(fileId, tenantId, file.getOriginalFilename(), file.getSize(), file.getContentType()));
        }
        return result(0, data);
    }

    /** one numbered piece of a large file; the pieces are joined by mergeChunk */
    @PostMapping("/cloudFile/common/uploadChunk")
    public Map<String, Object> uploadChunk(@RequestParam("chunkId") String chunkId, @RequestParam("chunkNo") Long chunkNo,
                                           @RequestParam("file") MultipartFile file) throws IOException {
        Files.write(chunkDir(chunkId).resolve(String.valueOf(chunkNo)), file.getBytes());
        return result(0, null);
    }

    @PostMapping("/cloudFile/common/mergeChunk")
    public Map<String, Object> mergeChunk(@RequestParam("chunkId") String chunkId, @RequestParam("chunkSize") Long chunkSize,
                                          @RequestParam(value = "fileName", required = false) String fileName,
                                          @RequestParam(value = "tenantId", required = false) String tenantId) throws IOException {
        Path chunks = chunkDir(chunkId);
        for (long no = 1; no <= chunkSize; no++) {
            if (!Files.exists(chunks.resolve(String.valueOf(no)))) {
                Map<String, Object> fail = result(1, null);
                fail.put("msg", "分片" + no + "未上传");
                return fail;
            }
        }
        String fileId = newId();
        Path target = dir.resolve(fileId);
        try (OutputStream out = Files.newOutputStream(target, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)) {
            for (long no = 1; no <= chunkSize; no++) {
                Path chunk = chunks.resolve(String.valueOf(no));
                Files.copy(chunk, out);
                Files.delete(chunk);
            }
        }
        Files.deleteIfExists(chunks);
        List<UploadFileDTO> data = new ArrayList<>();
        data.add(save(fileId, tenantId, fileName, Files.size(target), null));
        return result(0, data);
    }

    /** the file's bytes; an unknown id answers the service's failure text ("success:false"), which the SDK looks for */
    @RequestMapping(value = "/cloudFile/common/downloadFile", method = {RequestMethod.GET, RequestMethod.POST})
    public ResponseEntity<byte[]> downloadFile(@RequestParam("id") String id) throws IOException {
        ResponseEntity<byte[]> found = file(id);
        return found != null ? found : ResponseEntity.ok().contentType(MediaType.TEXT_PLAIN)
                .body(("{success:false,msg:\"文件不存在: " + id + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    /** the file's bytes (the download link FILE_URL and the Excel cells name); 404 for an unknown id */
    @GetMapping("/cloudFile/common/download/{id}")
    public ResponseEntity<byte[]> download(@PathVariable("id") String id) throws IOException {
        ResponseEntity<byte[]> found = file(id);
        return found != null ? found : ResponseEntity.status(HttpStatus.NOT_FOUND).body(new byte[0]);
    }

    /** stores the JSON body's base64Str as a file named fileName: result 0 and data {id, fileName}, else result 1 and errMsg */
    @PostMapping("/vortex/rest/cloud/np/file/uploadFileWithBase64Body")
    public Map<String, Object> uploadFileWithBase64Body(@RequestBody Map<String, String> body,
                                                        @RequestParam(value = "tenantId", required = false) String tenantId) throws IOException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(StringUtils.defaultString(body.get("base64Str")));
        } catch (IllegalArgumentException e) {
            bytes = null;
        }
        if (StringUtils.isBlank(body.get("fileName")) || bytes == null || bytes.length == 0) {
            Map<String, Object> fail = result(1, null);
            fail.put("errMsg", "fileName and base64Str are required");
            return fail;
        }
        String fileId = newId();
        Files.write(dir.resolve(fileId), bytes);
        return result(0, save(fileId, tenantId, body.get("fileName"), bytes.length, null));
    }

    /** the stored file's name: result 1 and data {id, fileName}, or result 0 and errMsg */
    @PostMapping("/vortex/rest/cloud/np/file/getByFileId")
    public Map<String, Object> getByFileId(@RequestParam("fileId") String fileId) {
        List<UploadFileDTO> rows = rows(fileId);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", rows.isEmpty() ? 0 : 1);
        if (rows.isEmpty()) {
            map.put("errMsg", "文件不存在");
        } else {
            map.put("data", rows.get(0));
        }
        return map;
    }

    private ResponseEntity<byte[]> file(String id) throws IOException {
        List<UploadFileDTO> rows = rows(id);
        Path path = dir.resolve(id).normalize();
        if (rows.isEmpty() || !path.startsWith(dir) || !Files.exists(path)) {
            return null;
        }
        String name = StringUtils.defaultIfBlank(rows.get(0).getFileName(), id);
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_OCTET_STREAM)
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment;filename=" + URLEncoder.encode(name, StandardCharsets.UTF_8))
                .body(Files.readAllBytes(path));
    }

    private List<UploadFileDTO> rows(String id) {
        return jdbc.query("SELECT id, file_name FROM stub_file WHERE id = ?", (rs, i) -> {
            UploadFileDTO dto = new UploadFileDTO();
            dto.setId(rs.getString(1));
            dto.setFileName(rs.getString(2));
            return dto;
        }, id);
    }

    private UploadFileDTO save(String id, String tenantId, String fileName, long size, String contentType) {
        jdbc.update("DELETE FROM stub_file WHERE id = ?", id);
        jdbc.update("INSERT INTO stub_file (id, tenant_id, file_name, file_size, content_type) VALUES (?,?,?,?,?)",
                id, tenantId, fileName, size, contentType);
        UploadFileDTO dto = new UploadFileDTO();
        dto.setId(id);
        dto.setFileName(fileName);
        return dto;
    }

    private Path chunkDir(String chunkId) throws IOException {
        Path chunks = dir.resolve("chunks").resolve(chunkId).normalize();
        if (!chunks.startsWith(dir)) {
            throw new IllegalArgumentException("chunkId");
        }
        return Files.createDirectories(chunks);
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, Object> result(int result, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", result);
        map.put("msg", result == 0 ? "成功" : null);
        map.put("data", data);
        return map;
    }
}
