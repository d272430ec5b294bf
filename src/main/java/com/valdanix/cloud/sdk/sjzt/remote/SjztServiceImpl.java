/*
 * Pushes records from caller-supplied provider functions to a remote data platform over HTTP in
 * batches of at most 1000. getPushConfig first fetches the tenant and the current record time
 * window. pushData then posts one batch together with page counters and returns the platform's
 * next window. The regular push methods keep fetching and pushing window after window until a
 * window ends at or after midnight today, while the supplement methods push one caller-given
 * window once, flagged as supplementary. Record bodies go through parseJson, so JTS geometry
 * values are encoded with the GeometryCodec registered in the static block.
 */
package com.valdanix.cloud.sdk.sjzt.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.sjzt.DataSetExecuteDTO;
import com.valdanix.cloud.sdk.api.dto.sjzt.PushConfigDTO;
import com.valdanix.cloud.sdk.api.function.sjzt.DataProviderListFunction;
import com.valdanix.cloud.sdk.api.function.sjzt.DataProviderPageFunction;
import com.valdanix.cloud.sdk.api.serializer.GeometryCodec;
import com.valdanix.cloud.sdk.api.service.ISjztService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.locationtech.jts.geom.Geometry;
import org.reflections.Reflections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * 描述: 数据中台接口对接实现
 *
 */
@Service
public class SjztServiceImpl implements ISjztService {

    private static final Logger log = LoggerFactory.getLogger(SjztServiceImpl.class);

    private static final String PROVIDER_KEY_HEADER_NAME = "providerKey";

    private static final String PROVIDER_SECRET_HEADER_NAME = "providerSecret";

    /**
     * Batch size used both as the page size asked of page functions and as the partition size for
     * list functions, and it is sent to the platform as pageSize.
     */
    private static final int PUSH_DATA_PAGE_SIZE = 1000;

    /**
     * Shared by every instance and filled once at class load by the static block below; only
     * parseJson reads it.
     */
    private static final SerializeConfig FASTJSON_GEOMETRY_SERIALIZE_CONFIG = new SerializeConfig();

    static {
        // 反射获取jts所有子类，用于Fastjson序列化
        Reflections reflections = new Reflections("org.locationtech.jts.geom");
        // Scans the org.locationtech.jts.geom package for Geometry subclasses; each subtype found
        // is registered by its own class, so values of those classes inside a record map are
        // written by GeometryCodec.
        Set<Class<? extends Geometry>> geometrySubTypes = reflections.getSubTypesOf(Geometry.class);
        for (Type geometrySubType : geometrySubTypes) {
            FASTJSON_GEOMETRY_SERIALIZE_CONFIG.put(geometrySubType, GeometryCodec.INSTANCE);
        }
    }

    /**
     * All HTTP calls go through restTemplateComponent; vortexUrlConfig supplies the base URLs and
     * vortexSdkConfig supplies the header name and value added to every request.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public <T> void pushDataByPageFunction(String providerKey, String providerSecret, String modelKey, DataProviderPageFunction<T> dataProviderPageFunction) {
        // 获取推送配置
        PushConfigDTO pushConfig = getPushConfig(providerKey, providerSecret, modelKey);

        // The starting window comes from the platform's push config, not from the caller.
        String tenantId = pushConfig.getTenantId();
        LocalDateTime startTime = pushConfig.getThisRecordStartTime();
        LocalDateTime endTime = pushConfig.getThisRecordEndTime();

        // Each pass handles one time window; the window for the next pass is taken from the
        // platform's reply, and the body runs at least once even if the first window already ends
        // today.
        do {
            // Declared inside the loop so paging restarts at page 1 for every window.
            int pageNo = 1;

            DataStore<T> ds = dataProviderPageFunction.page(tenantId, startTime, endTime, pageNo, PUSH_DATA_PAGE_SIZE);

            // 判断是否有数据
            if (Objects.isNull(ds) || ds.getTotal() == 0) {
                // 该时间段内无数据
                PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                        Lists.newArrayList(), 0, 0, 0, PUSH_DATA_PAGE_SIZE, false);

                startTime = pushConfigDTO.getThisRecordStartTime();
                endTime = pushConfigDTO.getThisRecordEndTime();
            } else {
                // Total comes from the first page; e.g. 2500 gives 2 full pages with remainder
                // 500, so totalPages becomes 3.
                int totalCount = (int) ds.getTotal();
                int totalPages = totalCount / PUSH_DATA_PAGE_SIZE;
                int remainder = totalCount % PUSH_DATA_PAGE_SIZE;
                if (remainder > 0) {
                    // 有余数，页数加一
                    totalPages += 1;
                }

                // Page 1 reuses the DataStore fetched above; only pages 2 and later call the page
                // function again, with whatever window the previous push returned.
                for (pageNo = 1; pageNo <= totalPages; pageNo++) {
                    if (pageNo > 1) {
                        // 第一页数据已获取，从第二页开始获取
                        ds = dataProviderPageFunction.page(tenantId, startTime, endTime, pageNo, PUSH_DATA_PAGE_SIZE);
                    }

                    PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                            ds.getRows(), totalCount, totalPages, pageNo, PUSH_DATA_PAGE_SIZE, false);

                    // The window is reassigned after every page, so the loop condition uses the
                    // window from the last reply.
                    startTime = pushConfigDTO.getThisRecordStartTime();
                    endTime = pushConfigDTO.getThisRecordEndTime();
                }
            }
        } while (endTime.isBefore(LocalDateTime.now().with(LocalTime.MIN)));
    }

    @Override
    public <T> void pushDataByListFunction(String providerKey, String providerSecret, String modelKey, DataProviderListFunction<T> dataProviderListFunction) {
        // 获取推送配置
        PushConfigDTO pushConfig = getPushConfig(providerKey, providerSecret, modelKey);

        String tenantId = pushConfig.getTenantId();
        LocalDateTime startTime = pushConfig.getThisRecordStartTime();
        LocalDateTime endTime = pushConfig.getThisRecordEndTime();

        do {
            // The list function returns the whole window at once; batching happens here rather
            // than in the provider.
            List<T> records = dataProviderListFunction.list(tenantId, startTime, endTime);

            // 判断是否有数据
            if (CollectionUtils.isEmpty(records)) {
                // 该时间段内无数据
                PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                        Lists.newArrayList(), 0, 0, 0, PUSH_DATA_PAGE_SIZE, false);

                startTime = pushConfigDTO.getThisRecordStartTime();
                endTime = pushConfigDTO.getThisRecordEndTime();
            } else {
                // Consecutive sublists of up to 1000; e.g. 2500 records give 1000, 1000 and 500,
                // so totalPages is 3 and the last batch is pageNo 3.
                List<List<T>> partitions = Lists.partition(records, PUSH_DATA_PAGE_SIZE); // 将数据分批，每批1000条

                int totalCount = records.size();
                int totalPages = partitions.size();
                for (int i = 0; i < partitions.size(); i++) {
                    List<T> partition = partitions.get(i);

                    // Page numbers sent to the platform are 1-based, while the partition index is
                    // 0-based.
                    int pageNo = i + 1;
                    PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                            partition, totalCount, totalPages, pageNo, PUSH_DATA_PAGE_SIZE, false);

                    startTime = pushConfigDTO.getThisRecordStartTime();
                    endTime = pushConfigDTO.getThisRecordEndTime();
                }
            }
        } while (endTime.isBefore(LocalDateTime.now().with(LocalTime.MIN)));
    }

    @Override
    public <T> void supplementPushDataByPageFunction(String providerKey, String providerSecret, String modelKey, LocalDateTime startTime, LocalDateTime endTime, DataProviderPageFunction<T> dataProviderPageFunction) {
        // 获取推送配置
        PushConfigDTO pushConfig = getPushConfig(providerKey, providerSecret, modelKey);

        // The config is fetched only for the tenant ID; the window comes from the caller and the
        // reply windows from pushData are discarded.
        String tenantId = pushConfig.getTenantId();

        int pageNo = 1;

        // Runs once for the given window with no loop over later windows; the supplementary flag
        // is true in every push below.
        DataStore<T> ds = dataProviderPageFunction.page(tenantId, startTime, endTime, pageNo, PUSH_DATA_PAGE_SIZE);

        // 判断是否有数据
        if (Objects.isNull(ds) || ds.getTotal() == 0) {
            // 该时间段内无数据
            pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                    Lists.newArrayList(), 0, 0, 0, PUSH_DATA_PAGE_SIZE, true);
        } else {
            // Same ceiling division as in pushDataByPageFunction; e.g. 1000 records give exactly 1
            // page because the remainder is 0.
            int totalCount = (int) ds.getTotal();
            int totalPages = totalCount / PUSH_DATA_PAGE_SIZE;
            int remainder = totalCount % PUSH_DATA_PAGE_SIZE;
            if (remainder > 0) {
                // 有余数，页数加一
                totalPages += 1;
            }

            // All pages use the same caller-given window, since the returned config is not used to
            // move it.
            for (pageNo = 1; pageNo <= totalPages; pageNo++) {
                if (pageNo > 1) {
                    // 第一页数据已获取，从第二页开始获取
                    ds = dataProviderPageFunction.page(tenantId, startTime, endTime, pageNo, PUSH_DATA_PAGE_SIZE);
                }

                pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                        ds.getRows(), totalCount, totalPages, pageNo, PUSH_DATA_PAGE_SIZE, true);
            }
        }
    }

    @Override
    public <T> void supplementPushDataByListFunction(String providerKey, String providerSecret, String modelKey, LocalDateTime startTime, LocalDateTime endTime, DataProviderListFunction<T> dataProviderListFunction) {
        // 获取推送配置
        PushConfigDTO pushConfig = getPushConfig(providerKey, providerSecret, modelKey);

        String tenantId = pushConfig.getTenantId();

        // Same batching as pushDataByListFunction, but for one window and with the supplementary
        // flag set.
        List<T> records = dataProviderListFunction.list(tenantId, startTime, endTime);

        if (CollectionUtils.isEmpty(records)) {
            // 该时间段内无数据
            pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                    Lists.newArrayList(), 0, 0, 0, PUSH_DATA_PAGE_SIZE, true);
        } else {
            List<List<T>> partitions = Lists.partition(records, PUSH_DATA_PAGE_SIZE); // 将数据分批，每批1000条

            int totalCount = records.size();
            int totalPages = partitions.size();
            for (int i = 0; i < partitions.size(); i++) {
                List<T> partition = partitions.get(i);

                int pageNo = i + 1;
                pushData(providerKey, providerSecret, modelKey, tenantId, startTime, endTime,
                        partition, totalCount, totalPages, pageNo, PUSH_DATA_PAGE_SIZE, true);
            }
        }
    }

    @Override
    public RestResultDto<?> dataSetExecute(DataSetExecuteDTO dto) {
        // Unlike the push calls, this request carries the tenant ID header and no provider key or
        // secret.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());

        // The DTO is posted as given, without the geometry-aware serialization that parseJson
        // applies to pushed records.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getSjzt() + "/cloud/sjzt-reborn/api/v101/dataSet/sdk/execute", dto, String.class, httpHeaders);

        // Parsed with a wildcard data type, so the caller receives the data as fastjson produces
        // it without a target class.
        RestResultDto<?> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<?>>() {
        });

        RestResultUtil.handleRestResult(restResultDto, "数据中台推送数据接口调用失败！");

        return restResultDto;
    }

    @Override
    public RestResultDto<?> supplementPushData(String providerKey, String providerSecret, String modelKey, LocalDateTime startTime, LocalDateTime endTime) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(PROVIDER_KEY_HEADER_NAME, providerKey);
        httpHeaders.add(PROVIDER_SECRET_HEADER_NAME, providerSecret);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("modelKey", modelKey);
        paramMap.put("recordStartTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(startTime));
        paramMap.put("recordEndTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(endTime));

        // Uses the sjztProvider base URL, unlike the other calls, and sends only the model key and
        // the window, no records.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getSjztProvider() + "/cloud/sjzt-reborn/provider/api/v101/sdk/handleSupplementPushData"
                , paramMap, String.class, httpHeaders);

        // Parsed with PushConfigDTO as the data type but returned under a wildcard type.
        RestResultDto<?> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<PushConfigDTO>>() {
        });

        RestResultUtil.handleRestResult(restResultDto, "数据中台补传数据推送接口调用失败！");

        return restResultDto;
    }

    /**
     * 获取推送配置
     *
     * @param providerKey    数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey       数据模型KEY
     * @return 推送配置
     */
    private PushConfigDTO getPushConfig(String providerKey, String providerSecret, String modelKey) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(PROVIDER_KEY_HEADER_NAME, providerKey);
        httpHeaders.add(PROVIDER_SECRET_HEADER_NAME, providerSecret);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("modelKey", modelKey);

        // Sent as a form post with only the model key; the provider key and secret travel in
        // headers.
        String result = restTemplateComponent.postForm(vortexUrlConfig.getRest().getUrl().getSjzt() + "/cloud/sjzt-reborn/api/v101/sdk/getPushConfig"
                , paramMap, String.class, httpHeaders);

        RestResultDto<PushConfigDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<PushConfigDTO>>() {
        });

        RestResultUtil.handleRestResult(restResultDto, "数据中台获取推送配置接口调用失败！");

        // The returned config supplies the tenant ID and, for the regular push methods, the first
        // record window.
        return restResultDto.getData();
    }

    /**
     * 推送数据
     *
     * @param providerKey     数据提供方KEY
     * @param providerSecret  数据提供方密钥
     * @param modelKey        数据模型KEY
     * @param tenantId        租户ID
     * @param startTime       开始时间
     * @param endTime         结束时间
     * @param records         数据内容
     * @param totalCount      总条数
     * @param totalPages      总页数
     * @param pageNo          页码
     * @param pageSize        每页条数
     * @param supplementary 是否补传数据
     * @param <T>             数据泛型
     * @return 推送配置
     */
    private <T> PushConfigDTO pushData(String providerKey, String providerSecret, String modelKey, String tenantId,
                                       LocalDateTime startTime, LocalDateTime endTime,
                                       List<T> records, Integer totalCount, Integer totalPages,
                                       Integer pageNo, Integer pageSize, Boolean supplementary) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add(PROVIDER_KEY_HEADER_NAME, providerKey);
        httpHeaders.add(PROVIDER_SECRET_HEADER_NAME, providerSecret);

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("modelKey", modelKey);
        // Times are formatted to second precision as yyyy-MM-dd HH:mm:ss, so any sub-second part
        // of the window is dropped in the request.
        paramMap.put("recordStartTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(startTime));
        paramMap.put("recordEndTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(endTime));
        paramMap.put("records", records);
        paramMap.put("totalCount", totalCount);
        paramMap.put("totalPages", totalPages);
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        // True only from the supplement methods; both regular push methods pass false.
        paramMap.put("supplementary", supplementary);

        // The body is the map already turned into a JSONObject by parseJson, so geometry values
        // are in GeometryCodec form before postJson sees them.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getRest().getUrl().getSjzt() + "/cloud/sjzt-reborn/api/v101/sdk/handlePushData"
                , parseJson(paramMap), String.class, httpHeaders);

        RestResultDto<PushConfigDTO> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<PushConfigDTO>>() {
        });

        RestResultUtil.handleRestResult(restResultDto, "数据中台推送数据接口调用失败！");

        // The provider secret is left out of this log line; only the key, model, tenant, window
        // and page counters are logged.
        log.debug("数据推送成功，数据提供方KEY：{}，数据模型KEY：{}，租户ID：{}，开始时间：{}，结束时间：{}，总记录数：{}，总页数：{}，页码：{}，每页记录数：{}",
                providerKey, modelKey, tenantId, startTime, endTime, totalCount, totalPages, pageNo, pageSize);

        // The reply's data carries the next record window that the regular push loops switch to.
        return restResultDto.getData();
    }

    /**
     * 将参数转换为JSONObject（几何类型使用GeometryCodec序列化）
     *
     * @param paramMap 参数
     * @return JSONObject
     */
    private JSONObject parseJson(Map<String, Object> paramMap) {
        // Serializes to a string with the geometry config and parses it back, giving a plain JSON
        // tree in which geometries are already encoded.
        return JSON.parseObject(JSON.toJSONString(paramMap, FASTJSON_GEOMETRY_SERIALIZE_CONFIG));
    }
}
