/*
 * Serves flood-forecast screen data for a stormwater model in two ways: by comparing the model
 * with stored historical rainfalls, and by turning hydraulic-model output into map layers.
 * similarRainfallAnalysis scores and filters historical rainfalls, and regionalImpactAnalysis and
 * waterPointMap then aggregate the rainfall effects of the survivors by district or by
 * waterlogging point. For the model route, getFileId fills an input-file template with a generated
 * hourly rainfall series and uploads it, and getResult or areaDrainageCapacityOld hand its
 * download URL to the model endpoint; areaDrainageCapacity instead reads a stored zipped result.
 * setDto converts either result into pipe totals, per-district capacity and time-grouped node and
 * link values.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.ILineService;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPointService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.DistrictModel;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.FloodForecastQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.HistoricalRainfallQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainPatternConfigQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.ApiDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.ApiObjectDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.CommonEnumValueApiDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.DataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.RainFloodModelScreenDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.HistoricalRainfallDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.PipeCapacityAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainPatternConfigDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainfallEffectDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RegionalImpactAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.StormwaterModelDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.DistrictModelService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FloodForecastService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.HistoricalRainfallService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainPatternConfigService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.StormwaterModelService;
import com.valdanix.cloud.zhsw.qxjc.util.RainfallModelUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class FloodForecastServiceImpl implements FloodForecastService {
    private static final Logger log = LoggerFactory.getLogger(FloodForecastServiceImpl.class);

    @Resource
    private HistoricalRainfallService historicalRainfallService;

    @Resource
    private StormwaterModelService stormwaterModelService;

    @Resource
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private ILineService lineClient;

    @Resource
    private IPointService pointFeignClient;

    @Resource
    private DistrictModelService districtModelService;

    @Resource
    private RainPatternConfigService rainPatternConfigService;

    @Resource
    private IFileSdkService fileSdkService;

    /**
     * Endpoint of the rain-flood model service; it is called with a single m_url query parameter
     * that points at the uploaded input file.
     */
    @Value("${RAIN_FLOOD_MODEL}")
    private String modelUrl;

    /**
     * Base URL of the file service; "cloudFile/common/download/" plus a file id is appended to it
     * to form the download links handed to the model.
     */
    @Value("${FILE_URL}")
    private String fileUrl;

    @Override
    public List<HistoricalRainfallDTO> similarRainfallAnalysis(FloodForecastQueryDTO query) {
        HistoricalRainfallQueryDTO queryDTO = new HistoricalRainfallQueryDTO();
        queryDTO.setTenantId(query.getTenantId());
        List<HistoricalRainfallDTO> rainfallDtoList = historicalRainfallService.list(queryDTO, null);
        if (CollUtil.isEmpty(rainfallDtoList)) {
            log.error("历史降雨列表为空");
            return rainfallDtoList;
        }
        // modelDTO is dereferenced for every rainfall below, so the query's model id must resolve
        // to a model.
        StormwaterModelDTO modelDTO = stormwaterModelService.getById(query.getStormwaterModelId());
        // weighted similarity of each historical rainfall to the model, each factor as min/max ratio in percent
        rainfallDtoList.forEach(x -> {
            // Only the day of year is compared, so the year is ignored; for example, days 100 and
            // 120 give 100*100/120 = 83.33.
            double timeSim = (Math.min(modelDTO.getStartTime().getDayOfYear(), x.getStartTime().getDayOfYear()) * 100.0) /
                    Math.max(modelDTO.getStartTime().getDayOfYear(), x.getStartTime().getDayOfYear());
            // intValue drops any fraction before the comparison, so a value such as 2.9 counts as
            // 2.
            double durationSim = (Math.min(modelDTO.getDuration().intValue(), x.getDuration().intValue()) * 100.0) /
                    Math.max(modelDTO.getDuration().intValue(), x.getDuration().intValue());
            // The model's recurrence period is compared with the rainfall's frequency field.
            double frequencySim = (Math.min(modelDTO.getRecurrencePeriod().intValue(), x.getFrequency().intValue()) * 100.0) /
                    Math.max(modelDTO.getRecurrencePeriod().intValue(), x.getFrequency().intValue());
            double totalRainfallSim = (Math.min(modelDTO.getTotalRainfall().intValue(), x.getTotalRainfall().intValue()) * 100.0) /
                    Math.max(modelDTO.getTotalRainfall().intValue(), x.getTotalRainfall().intValue());
            double maxHourRainfallSim = (Math.min(modelDTO.getMaxHourRainfall().intValue(), x.getMaxHourRainfall().intValue()) * 100.0) /
                    Math.max(modelDTO.getMaxHourRainfall().intValue(), x.getMaxHourRainfall().intValue());
            // The cast to int drops the fraction, so a weighted sum of 80.9 becomes 80 and then
            // fails the strict > 80 filter below.
            x.setSimilarity((int) (0.1 * timeSim + 0.15 * durationSim + 0.05 * frequencySim + 0.3 * totalRainfallSim + 0.4 * maxHourRainfallSim));
        });
        rainfallDtoList = rainfallDtoList.stream().filter(e -> e.getSimilarity() > 80).sorted(Comparator.comparing(HistoricalRainfallDTO::getSimilarity).reversed()).collect(Collectors.toList());
        return rainfallDtoList;
    }

    @Override
    public List<RegionalImpactAnalysisDTO> regionalImpactAnalysis(FloodForecastQueryDTO query) {
        List<RegionalImpactAnalysisDTO> res = Lists.newArrayList();
        List<HistoricalRainfallDTO> dtoList = this.similarRainfallAnalysis(query);
        if (CollUtil.isEmpty(dtoList)) {
            log.error("相似降雨分析列表为空");
            return res;
        }
        List<RainfallEffectDTO> dtos = Lists.newArrayList();
        dtoList.forEach(x -> {
            if (CollUtil.isNotEmpty(x.getRainfallEffects())) {
                dtos.addAll(x.getRainfallEffects());
            }
        });
        if (CollUtil.isEmpty(dtos)) {
            log.error("相似降雨影响片区列表为空");
            return res;
        }
        Map<String, List<RainfallEffectDTO>> listMap = dtos.stream().collect(Collectors.groupingBy(RainfallEffectDTO::getDistrictId));
        for (Map.Entry<String, List<RainfallEffectDTO>> entry : listMap.entrySet()) {
            RegionalImpactAnalysisDTO dto = new RegionalImpactAnalysisDTO();
            dto.setDistrictName(entry.getValue().get(0).getDistrictName());
            // Counts distinct waterlogging ids, so the same point hit by several similar rainfalls
            // counts once; ids A, A, B give a count of 2.
            Set<String> waterlogIds = entry.getValue().stream().map(RainfallEffectDTO::getWaterlogId).collect(Collectors.toSet());
            dto.setWaterlogCount(waterlogIds.size());
            // Submerged area and affected population are averages over all effects of the
            // district, not sums; areas 10 and 30 give 20.
            double submergedArea = entry.getValue().stream().mapToDouble(RainfallEffectDTO::getSubmergedArea).average().orElse(0.0);
            dto.setSubmergedArea(submergedArea);
            double influencePopulation = entry.getValue().stream().mapToDouble(RainfallEffectDTO::getInfluencePopulation).average().orElse(0.0);
            dto.setInfluencePopulation(influencePopulation);
            res.add(dto);
        }
        return res;
    }

    /**
     * Builds the date block of the model input file. The start date and time serve as both the
     * simulation start and the report start, and the end is the start plus the duration in whole
     * hours. Example: a start of 22:00:00 with a duration of 3 gives END_TIME 01:00:00 and an
     * END_DATE on the next day.
     */
    private String getDate(StormwaterModelDTO stormwaterModel) {
        String s = "          START_DATE           date1\n" +
                "          START_TIME             date2\n" +
                "   REPORT_START_DATE           date1\n" +
                "   REPORT_START_TIME             date2\n" +
                "            END_DATE           date3\n" +
                "            END_TIME             date4";
        s = s.replaceAll("date1", DateUtil.format(stormwaterModel.getStartTime(), "MM/dd/yyyy"));
        s = s.replaceAll("date2", DateUtil.format(stormwaterModel.getStartTime(), "HH:mm:ss"));
        // intValue drops any fractional part of the duration, so 2.5 hours ends the run after 2.
        s = s.replaceAll("date3", DateUtil.format(stormwaterModel.getStartTime().plusHours(stormwaterModel.getDuration().intValue()), "MM/dd/yyyy"));
        s = s.replaceAll("date4", DateUtil.format(stormwaterModel.getStartTime().plusHours(stormwaterModel.getDuration().intValue()), "HH:mm:ss"));
        return s;
    }

    /**
     * Produces the model input file and returns the id the file service assigns to it. Returns
     * null when the tenant has no rain-pattern config, the generated pattern is empty, the
     * template cannot be read, or writing or uploading fails. Only the first config returned for
     * the tenant is used.
     */
    private String getFileId(String tenantId, StormwaterModelDTO stormwaterModel) {
        String s = getDate(stormwaterModel);
        RainPatternConfigQueryDTO queryDTO = new RainPatternConfigQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<RainPatternConfigDTO> configList = rainPatternConfigService.list(queryDTO, null);
        if (CollUtil.isNotEmpty(configList)) {
            RainPatternConfigDTO config = configList.get(0);
            // The pattern comes from the config's A, B, C and N parameters together with the
            // model's recurrence period, duration and peak ratio; each list entry becomes one row
            // of the series.
            List<Double> list = RainfallModelUtils.generateRainfallPattern(config.getParameterA(), config.getParameterB(), config.getParameterC(), config.getParameterN(), stormwaterModel.getRecurrencePeriod().intValue(), stormwaterModel.getDuration().intValue(), stormwaterModel.getPeakRatio());
            if (CollUtil.isNotEmpty(list)) {
                String replace = "";
                String rowTemplate = "TS_1  time  hour:00  value\n";
                // Row i is stamped at the start plus i hours, so the series is hourly; a 3-entry
                // list starting at 08:00 gives rows at 08:00, 09:00 and 10:00, each ending in a
                // newline.
                for (int i = 0; i < list.size(); i++) {
                    // The placeholders "time", "hour" and "value" are replaced in that order. The
                    // date and hour strings inserted first contain none of the later placeholder
                    // words, so they are not rewritten. setScale(2, 4) uses rounding mode 4, which
                    // is ROUND_HALF_UP, so 1.235 becomes 1.24. String.valueOf of the double prints
                    // 1.5 rather than 1.50.
                    String xReplace = rowTemplate
                            .replaceAll("time", DateUtil.format(stormwaterModel.getStartTime().plusHours(i), "MM/dd/yyyy"))
                            .replaceAll("hour", DateUtil.format(stormwaterModel.getStartTime().plusHours(i), "HH"))
                            .replaceAll("value", String.valueOf(BigDecimal.valueOf(list.get(i)).setScale(2, 4).doubleValue()));
                    replace += xReplace;
                }
                // The classpath template must contain the #valueReplace# and #timeReplace#
                // markers; otherwise the written file keeps the template's own text there.
                String path = "static/excelTemplate/model.inp";
                String model = "modelUpload.inp";
                StringBuilder text = new StringBuilder();
                // Lines are read with the platform default charset and rejoined with "\n", so the
                // output uses Unix line endings whatever the template's endings are.
                try (InputStream bis = new BufferedInputStream(new ClassPathResource(path).getInputStream());
                     BufferedReader reader = new BufferedReader(new InputStreamReader(bis))) {
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        text.append(line).append("\n");
                    }
                } catch (Exception e) {
                    // A read failure leaves text empty, which the else branch below logs instead
                    // of propagating.
                    e.printStackTrace();
                }
                if (text.length() > 0) {
                    // These are regex replacements, so a "$" or "\" in the inserted text would be
                    // treated specially; the date and number strings built above contain neither.
                    String lineReplace = text.toString()
                            .replaceAll("#valueReplace#", replace)
                            .replaceAll("#timeReplace#", s);
                    // Each call writes the fixed name into its own new temporary directory,
                    // which is removed once the stream is closed.
                    File file = null;
                    FileOutputStream fos = null;
                    try {
                        file = new File(Files.createTempDirectory("model").toFile(), model);
                        fos = new FileOutputStream(file);
                        // getBytes encodes with the platform default charset.
                        byte[] bytes = lineReplace.getBytes();
                        fos.write(bytes);
                        try {
                            // The upload runs while fos is still open, but FileOutputStream is
                            // unbuffered, so the written bytes are already in the file.
                            RestResultDto uploadResult = fileSdkService.uploadFile(tenantId, file, "model", null);
                            // Returning here still runs the finally block, so the file and its
                            // temporary directory are removed after the id has been obtained.
                            return updateUrl(uploadResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (file != null) {
                            // The file is deleted first because File.delete on a directory
                            // succeeds only when the directory is empty.
                            file.delete();
                            file.getParentFile().delete();
                        }
                    }
                } else {
                    log.error("读取配置文件异常");
                }
            } else {
                log.error("没有获取到芝加哥雨情模型请检查参数");
            }
        } else {
            log.error("没有获取到雨型配置参数");
        }
        return null;
    }

    /**
     * Reads the upload response generically: the DTO is serialised to JSON and parsed back so that
     * its result and data fields can be read by name. An empty response or a result other than 0
     * throws VortexException. Otherwise data is parsed as a JSON array and the id of its first
     * element is returned.
     */
    private String updateUrl(RestResultDto dto) {
        String response = JSON.toJSONString(dto);
        JSONObject vtxCloudResult = JSON.parseObject(response);
        if (Objects.isNull(vtxCloudResult) || vtxCloudResult.isEmpty()) {
            throw new VortexException("文件上传失败,fileName:modelUpload.inp");
        }
        Integer result = vtxCloudResult.getInteger("result");
        if (!Objects.equals(result, 0)) {
            String errMsg = vtxCloudResult.getString("errMsg");
            if (Objects.isNull(errMsg)) {
                errMsg = "";
            }
            throw new VortexException("文件上传失败,fileName:modelUpload.in"  + "p" + "response:" + response);
        }
        JSONArray temp = JSONArray.parseArray(vtxCloudResult.getString("data"));
        JSONObject vtxCloudUploadFileRt = temp.getJSONObject(0);
        if (Objects.isNull(vtxCloudUploadFileRt) || vtxCloudUploadFileRt.isEmpty()) {
            throw new VortexException("文件上传失败,fileName:modelUpload.in"  + "p" + "response:" +
                    response);
        }
        return vtxCloudUploadFileRt.getString("id");
    }

    @Override
    public RainFloodModelScreenDTO areaDrainageCapacity(FloodForecastQueryDTO query) {
        StormwaterModelDTO stormwaterModel = stormwaterModelService.getByIdHavePython(query.getStormwaterModelId());
        Assert.isTrue(stormwaterModel != null, "没有发现此模型");
        // Without a Python task id the caller gets an empty DTO. Download or parse failures are
        // logged and raised as VortexException.
        if (Objects.nonNull(stormwaterModel.getPythonTaskId())) {
            ApiDataDTO api = new ApiDataDTO();
            try {
                // The stored Python result is downloaded by task id. It is expected to be a zip
                // that contains "<taskId>.txt" holding the JSON result, which getDataStr extracts.
                byte[] pythonData = fileSdkService.downloadFile(stormwaterModel.getPythonTaskId());
                DataDTO data = JSONObject.parseObject(getDataStr(pythonData, stormwaterModel.getPythonTaskId()), DataDTO.class);
                api.setData(data);
            } catch (Exception e) {
                log.error(e.getMessage());
                // Any failure, including a JSON parse failure, is rethrown as VortexException
                // carrying the original message.
                throw new VortexException("模型结果读取失败:" + e.getMessage());
            }
            return setDto(api, query.getTenantId(), stormwaterModel);
        }
        return new RainFloodModelScreenDTO();
    }

    /**
     * Runs the model on demand: it builds and uploads the input file, passes the file's download
     * URL with the caller's token to the model endpoint as m_url, and parses the reply as
     * ApiDataDTO. Returns null when no file id could be produced.
     */
    public RainFloodModelScreenDTO areaDrainageCapacityOld(FloodForecastQueryDTO query) {
        StormwaterModelDTO stormwaterModel = stormwaterModelService.getById(query.getStormwaterModelId());
        String file = getFileId(query.getTenantId(), stormwaterModel);
        // The URL is logged at error level before the null check, so a failed upload logs "null"
        // as the id.
        log.error("文件读取地址为：" + fileUrl + "cloudFile/common/download/" + file);
        log.error("文件id为：" + file);
        if (Objects.isNull(file)) {
            return null;
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        Map<String, Object> parameters = new HashMap<>(1);
        // The token travels in the query string so that the model service can fetch the file
        // itself.
        parameters.put("m_url", fileUrl + "cloudFile/common/download/" + file + "?openmode=attachment&token=" + query.getToken());
        String result = restTemplateComponent.get(modelUrl, parameters, String.class, httpHeaders);
        ApiDataDTO api = JSONObject.parseObject(result, ApiDataDTO.class);
        return setDto(api, query.getTenantId(), stormwaterModel);
    }

    @Override
    public RainFloodModelScreenDTO setDto(ApiDataDTO api, String tenantId, StormwaterModelDTO stormwaterModel) {
        RainFloodModelScreenDTO dto = new RainFloodModelScreenDTO();
        PipeCapacityAnalysisDTO pipe = new PipeCapacityAnalysisDTO();
        pipe.setRainfallValue(stormwaterModel.getTotalRainfall().doubleValue());
        pipe.setArea(0.0);
        pipe.setDuration(stormwaterModel.getDuration() == null ? "0" : stormwaterModel.getDuration().toString());
        pipe.setRunoffCoefficient(0.89);
        pipe.setTotalRunoff(865.77);
        dto.setPipeCapacityAnalysis(pipe);
        List<RegionalImpactAnalysisDTO> regional = new ArrayList<>();
        List<DistrictModel> modelList = districtModelService.getList(tenantId);
        // When two districts share a name the first is kept, so only one of them contributes area
        // and capacity.
        Map<String, DistrictModel> map = modelList.stream().collect(Collectors.toMap(DistrictModel::getName, x -> x, (x1, x2) -> x1));
        if (Objects.nonNull(api.getData()) && CollUtil.isNotEmpty(api.getData().getSubcatchments())) {
            // A key repeated across the maps of the list adds another regional row and adds its
            // district's area again each time.
            api.getData().getSubcatchments().forEach(l -> l.forEach((key, value) -> {
                DistrictModel d = map.get(key);
                RegionalImpactAnalysisDTO r = new RegionalImpactAnalysisDTO();
                r.setDrainageCapacity(0.0);
                if (d != null) {
                    pipe.setArea(BigDecimal.valueOf(d.getArea() + pipe.getArea()).setScale(2, RoundingMode.HALF_UP).doubleValue());
                    r.setDrainageCapacity(d.getDrainageCapacity());
                }
                if (Objects.isNull(pipe.getDuration())) {
                    LocalDateTime startTime = DateUtil.parseLocalDateTime(value.get(0).getTs());
                    LocalDateTime endTime = DateUtil.parseLocalDateTime(value.get(value.size() - 1).getTs());
                    pipe.setDuration(DateUtil.formatBetween(Math.toIntExact(Duration.between(startTime, endTime).getSeconds()) * 1000L, BetweenFormatter.Level.MINUTE));
                }
                r.setDistrictName(key);
                regional.add(r);
            }));
            // Both the maximum drainage flow and the total drainage capacity receive the same
            // rounded sum of the regional capacities.
            pipe.setMaxDrainageFlow(BigDecimal.valueOf(regional.stream().mapToDouble(RegionalImpactAnalysisDTO::getDrainageCapacity).sum()).setScale(2, RoundingMode.HALF_UP).doubleValue());
            pipe.setTotalDrainageCapacity(BigDecimal.valueOf(regional.stream().mapToDouble(RegionalImpactAnalysisDTO::getDrainageCapacity).sum()).setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        dto.setRegional(regional);
        // The node and link layers are filled whenever data exists, even when there are no
        // subcatchments.
        if (Objects.nonNull(api.getData())) {
            setScreenPointValue(dto, api.getData().getNodes(), tenantId);
            setScreenLineValue(dto, api.getData().getLinks(), tenantId);
        }
        return dto;
    }

    @Override
    public String getResult(String stormwaterModelId, String tenantId, String token) {
        StormwaterModelDTO stormwaterModel = stormwaterModelService.getById(stormwaterModelId);
        String file = getFileId(tenantId, stormwaterModel);
        log.error("文件读取地址为：" + fileUrl + "cloudFile/common/download/" + file);
        log.error("文件id为：" + file);
        if (Objects.isNull(file)) {
            return null;
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        Map<String, Object> parameters = new HashMap<>(1);
        parameters.put("m_url", fileUrl + "cloudFile/common/download/" + file + "?openmode=attachment&token=" + token);
        return restTemplateComponent.get(modelUrl, parameters, String.class, httpHeaders);
    }

    /**
     * Turns link results into map frames. For each link code, each FLOW_DEPTH reading becomes one
     * entry, with the value rounded to 2 decimals half-up and with the line geometry when the
     * tenant has a line of that code. Entries are grouped by timestamp into lineMap so the screen
     * can show all links at one time step together. With no readings, lineMap is left untouched.
     */
    private void setScreenLineValue(RainFloodModelScreenDTO dto, List<Map<String, List<CommonEnumValueApiDTO>>> links, String tenantId) {
        List<ApiObjectDTO> list = new ArrayList<>();
        LineQueryDTO p = new LineQueryDTO();
        p.setTenantId(tenantId);
        List<LineDTO> lines = lineClient.sdkList(p);
        // Collectors.toMap without a merge function throws IllegalStateException when two lines
        // share a code, so line codes must be unique per tenant.
        Map<String, LineDTO> lineMap = lines.stream().collect(Collectors.toMap(LineDTO::getCode, x -> x));
        links.forEach(l -> l.forEach((key, value) -> {
            LineDTO line = lineMap.get(key);
            // Link attributes other than FLOW_DEPTH are dropped.
            List<CommonEnumValueApiDTO> c = value.stream().filter(a -> "LinkAttribute.FLOW_DEPTH".equals(a.getKey())).collect(Collectors.toList());
            c.forEach(factor -> {
                ApiObjectDTO a = new ApiObjectDTO();
                a.setCode(key);
                a.setType("LinkAttribute.FLOW_DEPTH");
                a.setValue(BigDecimal.valueOf(factor.getValue()).setScale(2, 4).doubleValue());
                a.setTime(factor.getTs());
                if (Objects.nonNull(line)) {
                    a.setGeometryInfo(line.getGeometryInfo());
                }
                list.add(a);
            });
        }));
        if (CollUtil.isNotEmpty(list)) {
            Map<String, List<ApiObjectDTO>> map = list.stream().collect(Collectors.groupingBy(ApiObjectDTO::getTime));
            dto.setLineMap(map);
        }
    }

    /**
     * Does the same for nodes: INVERT_DEPTH readings are rounded to 2 decimals, given the point
     * geometry when a point of that code exists, and grouped by timestamp into map.
     */
    private void setScreenPointValue(RainFloodModelScreenDTO dto, List<Map<String, List<CommonEnumValueApiDTO>>> nodes, String tenantId) {
        List<ApiObjectDTO> list = new ArrayList<>();
        PointQueryDTO p = new PointQueryDTO();
        p.setTenantId(tenantId);
        List<PointDTO> points = pointFeignClient.sdkList(p);
        // Point codes must be unique per tenant, because toMap without a merge function throws
        // IllegalStateException on a repeated code.
        Map<String, PointDTO> pointMap = points.stream().collect(Collectors.toMap(PointDTO::getCode, x -> x));
        nodes.forEach(l -> l.forEach((key, value) -> {
            PointDTO point = pointMap.get(key);
            List<CommonEnumValueApiDTO> c = value.stream().filter(a -> "NodeAttribute.INVERT_DEPTH".equals(a.getKey())).collect(Collectors.toList());
            c.forEach(factor -> {
                ApiObjectDTO a = new ApiObjectDTO();
                a.setCode(key);
                a.setType("NodeAttribute.INVERT_DEPTH");
                a.setValue(BigDecimal.valueOf(factor.getValue()).setScale(2, 4).doubleValue());
                a.setTime(factor.getTs());
                if (Objects.nonNull(point)) {
                    a.setGeometryInfo(point.getGeometryInfo());
                }
                list.add(a);
            });
        }));
        if (CollUtil.isNotEmpty(list)) {
            Map<String, List<ApiObjectDTO>> map = list.stream().collect(Collectors.groupingBy(ApiObjectDTO::getTime));
            dto.setMap(map);
        }
    }

    @Override
    public List<PipeCapacityAnalysisDTO> pipeCapacityAnalysis(FloodForecastQueryDTO query) {
        return null;
    }

    @Override
    public List<Map<String, List<RainfallEffectDTO>>> waterPointMap(FloodForecastQueryDTO query) {
        List<Map<String, List<RainfallEffectDTO>>> res = Lists.newArrayList();
        List<HistoricalRainfallDTO> dtoList = this.similarRainfallAnalysis(query);
        if (CollUtil.isEmpty(dtoList)) {
            log.error("相似降雨分析列表为空");
            return res;
        }
        List<RainfallEffectDTO> dtos = Lists.newArrayList();
        dtoList.forEach(x -> {
            if (CollUtil.isNotEmpty(x.getRainfallEffects())) {
                dtos.addAll(x.getRainfallEffects());
            }
        });
        if (CollUtil.isEmpty(dtos)) {
            log.error("相似降雨影响片区列表为空");
            return res;
        }
        List<RainfallEffectDTO> effectDtoList = Lists.newArrayList();
        Map<String, List<RainfallEffectDTO>> waterDepthMap = Maps.newHashMap();
        Map<String, List<RainfallEffectDTO>> submergedAreaMap = Maps.newHashMap();
        Map<String, List<RainfallEffectDTO>> listMap = dtos.stream().collect(Collectors.groupingBy(RainfallEffectDTO::getWaterlogId));
        for (Map.Entry<String, List<RainfallEffectDTO>> entry : listMap.entrySet()) {
            RainfallEffectDTO dto = new RainfallEffectDTO();
            // The merged entry copies all properties from the first effect of the group, then
            // overwrites the depth and area with averages over the group; depths 8 and 14 average
            // to 11.
            BeanUtils.copyProperties(entry.getValue().get(0), dto);
            double waterDepth = entry.getValue().stream().mapToDouble(RainfallEffectDTO::getWaterDepth).average().orElse(0.0);
            double submergedArea = entry.getValue().stream().mapToDouble(RainfallEffectDTO::getSubmergedArea).average().orElse(0.0);
            dto.setWaterDepth(waterDepth);
            dto.setSubmergedArea(submergedArea);
            effectDtoList.add(dto);
        }
        // The buckets are half-open, so averages of exactly 10 and of 11 both land in 10cm-20cm,
        // and a negative average falls into no bucket.
        waterDepthMap.put("0cm-10cm", effectDtoList.stream().filter(e -> e.getWaterDepth() >= 0 && e.getWaterDepth() < 10).collect(Collectors.toList()));
        waterDepthMap.put("10cm-20cm", effectDtoList.stream().filter(e -> e.getWaterDepth() >= 10 && e.getWaterDepth() < 20).collect(Collectors.toList()));
        waterDepthMap.put("20cm-30cm", effectDtoList.stream().filter(e -> e.getWaterDepth() >= 20 && e.getWaterDepth() < 30).collect(Collectors.toList()));
        waterDepthMap.put("30cm以上", effectDtoList.stream().filter(e -> e.getWaterDepth() >= 30).collect(Collectors.toList()));
        submergedAreaMap.put("0㎡-10㎡", effectDtoList.stream().filter(e -> e.getSubmergedArea() >= 0 && e.getSubmergedArea() < 10).collect(Collectors.toList()));
        submergedAreaMap.put("10㎡-20㎡", effectDtoList.stream().filter(e -> e.getSubmergedArea() >= 10 && e.getSubmergedArea() < 20).collect(Collectors.toList()));
        submergedAreaMap.put("20㎡-30㎡", effectDtoList.stream().filter(e -> e.getSubmergedArea() >= 20 && e.getSubmergedArea() < 30).collect(Collectors.toList()));
        submergedAreaMap.put("30㎡以上", effectDtoList.stream().filter(e -> e.getSubmergedArea() >= 30).collect(Collectors.toList()));
        res.add(waterDepthMap);
        res.add(submergedAreaMap);
        return res;
    }

    @Override
    public List<CommonEnumValueApiDTO> simulateValue(String pointId, Integer time, Integer maxValue, LocalDateTime localDateTime) {
        List<CommonEnumValueApiDTO> list = new ArrayList<>();
        for (int i = 0; i < time; i++) {
            int number = (int) (Math.random() * (maxValue + 1));
            CommonEnumValueApiDTO c = new CommonEnumValueApiDTO();
            c.setKey(pointId);
            c.setValue((double) number);
            c.setTs(DateUtil.formatLocalDateTime(localDateTime.plusMinutes(i)));
            list.add(c);
        }
        return list;
    }

    /**
     * Scans the zip entries for the one named exactly "<pythonTaskId>.txt" and returns its UTF-8
     * text, with lines joined by "\n" and outer whitespace trimmed. Returns null when that entry
     * is absent or reading fails. Only the first matching entry is read.
     */
    private String getDataStr(byte[] bytes, String pythonTaskId) {
        String entryName = pythonTaskId + ".txt";
        try (ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
             ZipInputStream zis = new ZipInputStream(bais)) {
            ZipEntry zipEntry = zis.getNextEntry();
            while (zipEntry != null) {
                if (zipEntry.getName().equals(entryName)) {
                    InputStreamReader isr = new InputStreamReader(zis, StandardCharsets.UTF_8);
                    BufferedReader br = new BufferedReader(isr);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    // Closing the reader also closes the zip stream; the try-with-resources then
                    // closes the streams again on exit.
                    br.close();
                    return sb.toString().trim();
                }
                zipEntry = zis.getNextEntry();
            }
            log.info("Zip文件中未找到指定的txt文件。");
            return null;
        } catch (IOException e) {
            log.info(e.getMessage());
            return null;
        }
    }
}
