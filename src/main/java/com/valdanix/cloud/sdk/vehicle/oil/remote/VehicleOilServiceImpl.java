/*
 * Fetches vehicle oil readings from a remote HTTP service configured by URL and decodes the JSON
 * replies into OilData lists. getRange sends repeated GET requests for one device and time window,
 * collecting every page. getLatest sends all requested device codes in a single JSON POST. Both
 * decode the reply as a result wrapper around a page of items and pass it to
 * EnvResultDTO.handleResult before reading the items.
 */
package com.valdanix.cloud.sdk.vehicle.oil.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.env.EnvPageDTO;
import com.valdanix.cloud.sdk.api.dto.env.EnvResultDTO;
import com.valdanix.cloud.sdk.api.dto.env.oil.OilData;
import com.valdanix.cloud.sdk.api.service.IVehicleOilService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class VehicleOilServiceImpl implements IVehicleOilService {

    /**
     * Sent as "limit" on each getRange request.
     */
    private static final int PAGE_SIZE = 1000;

    @Value("${vortex.env.url.vehicle-oil}")
    private String url;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public List<OilData> getRange(String deviceCode, long beginTimestamp, long endTimestamp) {
        Assert.hasText(deviceCode, "设备号不能为空");
        List<OilData> resultList = Lists.newArrayList();
        boolean queryFlag = true;
        // Counter sent as "start"; it rises by one per request (0, 1, 2 …), not by PAGE_SIZE.
        int page = 0;
        // keep fetching pages until an empty one is returned
        while (queryFlag) {
            Map<String, Object> parameters = Maps.newHashMap();
            parameters.put("deviceId", deviceCode);
            parameters.put("beginTimestamp", beginTimestamp);
            parameters.put("endTimestamp", endTimestamp);
            parameters.put("start", page);
            parameters.put("limit", PAGE_SIZE);

            String result = restTemplateComponent.get(url + "/device/data/vehicle/oil/getRange", parameters, String.class, null);
            EnvResultDTO<EnvPageDTO<OilData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<OilData>>>() {
            });
            // Checked before getRet() is read; the label names the query in whatever handleResult
            // does with a bad result.
            EnvResultDTO.handleResult(restResultDto, "查询油量点");
            resultList.addAll(restResultDto.getRet().getItems());
            // At least one request is always made, and the loop ends only after a request returns
            // no items.
            if (restResultDto.getRet().getItems().size() < 1) {
                queryFlag = false;
            }
            page++;
        }
        return resultList;
    }

    @Override
    public List<OilData> getLatest(Set<String> deviceCodes) {
        Assert.notEmpty(deviceCodes, "设备号不能为空");
        Map<String, Object> parameters = Maps.newHashMap();
        // The whole set goes in one body, with no paging.
        parameters.put("deviceIdList", deviceCodes);
        String result = restTemplateComponent.postJson(url + "/device/data/vehicle/oil/getLatest", parameters, String.class, null);
        EnvResultDTO<EnvPageDTO<OilData>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<OilData>>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "查询油耗");
        // Returns the decoded item list as parsed.
        return restResultDto.getRet().getItems();
    }
}
