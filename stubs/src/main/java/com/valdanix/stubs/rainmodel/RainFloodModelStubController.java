/*
 * Stand-in for the rain-flood model service (outside Python SWMM runner) at RAIN_FLOOD_MODEL: GET with m_url = the link of
 * the model input (.inp) in the file service (qxjc FloodForecastServiceImpl.getResult, called by StormwaterModelServiceImpl
 * save/update), answering {"result":0,"data":"<task id>"}; the task's output is a zip holding "<task id>.txt" (the result
 * JSON: subcatchments, nodes, links) in the file service under the task id, read back by qxjc FloodForecastServiceImpl
 * .areaDrainageCapacity and qxjc scheduler StormwaterModelGetPythonDataJob (RAIN_FLOOD_MODEL_DATA).
 * The model is not rebuilt: the results it is given (POST /rainFloodModel/result, body = result JSON) are kept in
 * stub_rain_flood_model_result; each run is kept in stub_rain_flood_model_run with its input, and is answered with the
 * latest result given, stored in the file service as its task file.
 */
package com.valdanix.stubs.rainmodel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

import javax.annotation.Resource;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RestController
public class RainFloodModelStubController {
    @Resource
    private JdbcTemplate jdbcTemplate;
    @Resource
    private IFileSdkService fileSdkService;

    /** A result given to the model: kept as it is, answered to the runs that follow. */
    @PostMapping("/rainFloodModel/result")
    public Map<String, Object> giveResult(@RequestBody String resultJson) {
        if (!(JSON.parse(resultJson) instanceof JSONObject)) {
            return Map.of("result", 1, "msg", "result must be a JSON object");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        jdbcTemplate.update("INSERT INTO stub_rain_flood_model_result (id, content) VALUES (?, ?)", id, resultJson);
        return Map.of("result", 0, "data", id);
    }

    /** A model run (RAIN_FLOOD_MODEL is this program's root address). */
    @GetMapping(path = "/", params = "m_url")
    public Map<String, Object> run(@RequestParam("m_url") String mUrl) {
        String runId = UUID.randomUUID().toString().replace("-", "");
        String input;
        try {
            byte[] bytes = new RestTemplate().getForObject(java.net.URI.create(mUrl), byte[].class);
            input = bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            input = null;
        }
        if (input == null || input.isEmpty()) {
            return saveRun(runId, mUrl, null, null, "input not readable", 1);
        }
        List<Map<String, Object>> results = jdbcTemplate.queryForList(
                "SELECT id, content FROM stub_rain_flood_model_result ORDER BY create_time DESC, seq DESC LIMIT 1");
        if (results.isEmpty()) {
            return saveRun(runId, mUrl, input, null, "no result given to the model", 1);
        }
        String resultId = (String) results.get(0).get("id");
        try {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream zos = new ZipOutputStream(zip)) {
                zos.putNextEntry(new ZipEntry(runId + ".txt"));
                zos.write(((String) results.get(0).get("content")).getBytes(StandardCharsets.UTF_8));
                zos.closeEntry();
            }
            File file = Files.createTempFile(runId, ".zip").toFile();
            try {
                Files.write(file.toPath(), zip.toByteArray());
                var upload = fileSdkService.uploadFile(runId, file);
                if (upload == null || !Integer.valueOf(0).equals(upload.getResult())) {
                    return saveRun(runId, mUrl, input, resultId, "task file not stored: " + (upload == null ? "" : upload.getMsg()), 1);
                }
            } finally {
                file.delete();
            }
        } catch (Exception e) {
            return saveRun(runId, mUrl, input, resultId, "task file not stored: " + e.getMessage(), 1);
        }
        return saveRun(runId, mUrl, input, resultId, null, 0);
    }

    private Map<String, Object> saveRun(String runId, String mUrl, String input, String resultId, String msg, int result) {
        jdbcTemplate.update("INSERT INTO stub_rain_flood_model_run (id, m_url, input, result_id, result, msg) VALUES (?, ?, ?, ?, ?, ?)",
                runId, mUrl, input, resultId, result, msg);
        return result == 0 ? Map.of("result", 0, "data", runId) : Map.of("result", result, "msg", msg);
    }
}
