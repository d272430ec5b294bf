/*
 * Pushes records from other services to the data platform through a Feign client. The push config
 * gives the tenant and a first time window. Records for that window are fetched from a
 * caller-supplied function, then sent in pages of 1000. Each push response returns the next
 * window, and the loop continues until a window ends at or after midnight today. Every request
 * carries provider key and secret headers. Any non-success response throws a CcxException, which
 * stops the push part-way.
 */
package com.valdanix.cloud.ccx.service.sjzt;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.DataStore;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.sdk.api.dto.sjzt.PushConfigDTO;
import com.valdanix.cloud.ccx.service.http.feign.ISjztFeignService;
import com.valdanix.cloud.ccx.util.JsonMapperUtil;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 数据中台服务
 * 提供其它服务的数据给数据中台
 */
@Service("sjztService")
public class SjztServiceImpl implements ISjztService {

    private static final Logger log = LoggerFactory.getLogger(SjztServiceImpl.class);
    /**
     * Fixed header name and value that getHeaders adds to every request along with the provider
     * credentials.
     */
    private static final String HEADER_KEY = "vtx-sdk";
    private static final String HEADER_VALUE = "YOUR_SDK_KEY";
    @Resource
    private ISjztFeignService sjztFeignService;

    /**
     * 根据分页方法推送数据
     * @param providerKey 数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey 数据模型KEY
     * @param dataProviderPageFunction 数据提供方法
     * @param <T> 数据类
     */
    @Override
    public <T> void pushDataByPageFunction(String providerKey, String providerSecret, String modelKey,
                                           DataProviderPageFunction<T> dataProviderPageFunction) {
        // Throws when the platform rejects the provider or model; on success it gives the tenant
        // and the first window to sync.
        PushConfigDTO pushConfig = getPushConfig(providerKey, providerSecret, modelKey);
        String tenantId = pushConfig.getTenantId();
        LocalDateTime startTime = pushConfig.getThisRecordStartTime();
        LocalDateTime endTime = pushConfig.getThisRecordEndTime();
        // do-while, so at least one window is pushed even if the first one already ends after
        // midnight today.
        do {
            // Page numbering restarts for each window.
            int pageNo = 1;
            // The first page is fetched up front to learn the total for this window.
            DataStore<T> ds = dataProviderPageFunction.page(tenantId, startTime, endTime, pageNo, 1000);
            if (Objects.isNull(ds) || ds.getTotal() == 0L) {
                // An empty window is still pushed with zero counts, and the next window is taken
                // from the response, so the loop moves forward.
                PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey,
                        tenantId, startTime, endTime, Lists.newArrayList(),
                        0, 0, 0, 1000);
                startTime = pushConfigDTO.getThisRecordStartTime();
                endTime = pushConfigDTO.getThisRecordEndTime();
            } else {
                // Ceiling division by 1000, e.g. total 2500 gives 2 full pages plus remainder 500,
                // so 3 pages.
                int totalCount = (int) ds.getTotal();
                int totalPages = totalCount / 1000;
                int remainder = totalCount % 1000;
                if (remainder > 0) {
                    totalPages++;
                }
                for (pageNo = 1; pageNo <= totalPages; pageNo++) {
                    if (pageNo > 1) {
                        // Page 1 reuses the result fetched above. Later pages are queried with the
                        // window returned by the previous push.
                        ds = dataProviderPageFunction.page(tenantId, startTime, endTime, pageNo, 1000);
                    }
                    PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey,
                            tenantId, startTime, endTime, ds.getRows(),
                            totalCount, totalPages, pageNo, 1000);
                    startTime = pushConfigDTO.getThisRecordStartTime();
                    endTime = pushConfigDTO.getThisRecordEndTime();
                }
            }
        } while (endTime.isBefore(LocalDateTime.now().with(LocalTime.MIN)));
    }

    /**
     * 根据查询方法推送数据
     * @param providerKey 数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey 数据模型KEY
     * @param dataProviderListFunction 数据提供方法
     * @param <T> 数据类
     */
    @Override
    public <T> void pushDataByListFunction(String providerKey, String providerSecret, String modelKey,
                                           DataProviderListFunction<T> dataProviderListFunction) {
        PushConfigDTO pushConfig = getPushConfig(providerKey, providerSecret, modelKey);
        String tenantId = pushConfig.getTenantId();
        LocalDateTime startTime = pushConfig.getThisRecordStartTime();
        LocalDateTime endTime = pushConfig.getThisRecordEndTime();
        do {
            // The list function returns the whole window at once, and it is split into pages only
            // here.
            List<T> records = dataProviderListFunction.list(tenantId, startTime, endTime);
            if (CollectionUtils.isEmpty(records)) {
                PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey,
                        tenantId, startTime, endTime, Lists.newArrayList(),
                        0, 0, 0, 1000);
                startTime = pushConfigDTO.getThisRecordStartTime();
                endTime = pushConfigDTO.getThisRecordEndTime();
            } else {
                // 按每页1000条将数据进行切分
                List<List<T>> partitions = Lists.partition(records, 1000);
                int totalCount = records.size();
                int totalPages = partitions.size();
                for (int i = 0; i < partitions.size(); i++) {
                    List<T> partition = partitions.get(i);
                    int pageNo = i + 1;
                    // The page size is always sent as 1000, even for the shorter last partition.
                    PushConfigDTO pushConfigDTO = pushData(providerKey, providerSecret, modelKey,
                            tenantId, startTime, endTime, partition,
                            totalCount, totalPages, pageNo, 1000);
                    startTime = pushConfigDTO.getThisRecordStartTime();
                    endTime = pushConfigDTO.getThisRecordEndTime();
                }
            }
        } while (endTime.isBefore(LocalDateTime.now().with(LocalTime.MIN)));
    }

    /**
     * 推送数据给数据中台
     * @param providerKey 数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey 数据模型KEY
     * @param tenantId 租户ID
     * @param startTime 要同步多久的数据的开始时间，根据过往同步的情况判断
     * @param endTime 要同步多久的数据的结束时间，根据过往同步的情况判断
     * @param records 记录
     * @param totalCount 总记录数
     * @param totalPages 总页数
     * @param pageNo 页码
     * @param pageSize 每页记录数
     * @param <T> 数据类
     */
    private <T> PushConfigDTO pushData(String providerKey, String providerSecret, String modelKey, String tenantId,
                                       LocalDateTime startTime, LocalDateTime endTime, List<T> records,
                                       Integer totalCount, Integer totalPages, Integer pageNo, Integer pageSize) {
        Map<String, String> headers = getHeaders(providerKey, providerSecret);
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("modelKey", modelKey);
        // The platform receives the window in yyyy-MM-dd HH:mm:ss form, without zone information.
        paramMap.put("recordStartTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(startTime));
        paramMap.put("recordEndTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(endTime));
        paramMap.put("records", records);
        paramMap.put("totalCount", totalCount);
        paramMap.put("totalPages", totalPages);
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        // A non-success result logs the whole response as JSON and throws, ending the calling
        // loop. On success the data holds the next window to sync.
        RestResultDto<PushConfigDTO> restResultDto = sjztFeignService.handlePushData(headers, paramMap);
        if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
            log.error("{}：{}", restResultDto.getMsg(), JsonMapperUtil.toJson(restResultDto));
            throw new CcxException(restResultDto.getMsg());
        }
        log.debug("数据推送成功，数据提供方KEY：{}，数据模型KEY：{}，租户ID：{}，开始时间：{}，结束时间：{}，总记录数：{}，总页数：{}，页码：{}，每页记录数：{}",
                providerKey, modelKey, tenantId, startTime, endTime, totalCount, totalPages, pageNo, pageSize);
        return restResultDto.getData();
    }

    /**
     * 获取数据模型推送配置
     * @param providerKey 数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey 数据模型KEY
     * @return
     */
    @Override
    public PushConfigDTO getPushConfig(String providerKey, String providerSecret, String modelKey) {
        Map<String, String> headers = getHeaders(providerKey, providerSecret);
        // Same header scheme and error handling as pushData.
        RestResultDto<PushConfigDTO> restResultDto = sjztFeignService.getPushConfig(headers, modelKey);
        if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
            log.error("{}：{}", restResultDto.getMsg(), JsonMapperUtil.toJson(restResultDto));
            throw new CcxException(restResultDto.getMsg());
        }
        return restResultDto.getData();
    }

    /**
     * Builds a new map for each call, so requests share no mutable header state.
     */
    private Map<String, String> getHeaders(String providerKey, String providerSecret) {
        // 将数据提供方信息放入Header中
        Map<String, String> headers = Maps.newHashMap();
        headers.put(HEADER_KEY, HEADER_VALUE);
        headers.put("providerKey", providerKey);
        headers.put("providerSecret", providerSecret);
        return headers;
    }

}
