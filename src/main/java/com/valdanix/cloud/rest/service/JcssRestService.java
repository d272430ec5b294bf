/*
 * Calls a remote road and river service through the injected JcssApi client and returns each
 * response body as a ResultDto. Most query methods put their arguments into a small map, serialize
 * it to a JSON string with the shared ObjectMapper, pass that string to the matching client
 * method, execute the call and return the body. Exceptions raised inside each try block are turned
 * into a ResultDto by ResultDto.handleException instead of being thrown. The road and river list
 * methods pass the tenant id directly after checking it, and the save, update and delete methods
 * pass their argument unchanged.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.JcssApi;
import com.valdanix.cloud.rest.dto.DataStore;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.jcss.JcssCommonDto;
import com.valdanix.cloud.rest.dto.jcss.JcssCommonSyncDto;
import com.valdanix.cloud.rest.dto.jcss.JcssPageSyncDto;
import com.valdanix.cloud.rest.dto.jcss.RoadDto;
import com.valdanix.cloud.rest.dto.jcss.TenderDetailDto;
import com.valdanix.cloud.rest.dto.jcss.TenderDto;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class JcssRestService {

    /**
     * A single mapper is shared by every method, and nothing here changes its configuration after
     * construction.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Every method dereferences this client, so it must be injected before any method is called.
     */
    @Autowired
    private JcssApi jcssApi;

    /**
     * 查询道路/河道最后同步分页信息
     *
     * @param typeCode
     * @param limit
     * @param syncTime
     * @param tenantId
     * @return
     */
    public ResultDto<List<JcssCommonSyncDto>> listCommonSync(String typeCode, Integer limit, Date syncTime, String tenantId) {
        Map<String, String> params = new HashMap<>(4);
        params.put("tenantId", tenantId);
        params.put("jcssTypeCode", typeCode);
        // A null syncTime is sent as "0". Otherwise the value is epoch milliseconds as text, so a
        // date one second after the epoch becomes "1000".
        params.put("syncTime", Objects.isNull(syncTime)? "0" : Objects.toString(syncTime.getTime()));
        // A null limit becomes an empty string, so the limitNum key is always present. A limit of
        // 20 becomes "20".
        params.put("limitNum", Objects.toString(limit, ""));

        try {
            // Every value in this map is a string, so the JSON carries no numbers, for example
            // {"limitNum":"20",...}.
            String paramStr = objectMapper.writeValueAsString(params);
            return jcssApi.listCommonSync(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }
	
	 /**
     * 查询道路/河道同步数据
     *
     * @param typeCode
     * @param syncTime
     * @param tenantId
     * @param page
     * @param rows
     * @return
     */
    public ResultDto<DataStore<JcssPageSyncDto>> listCommonSyncPage(String typeCode, Date syncTime, String tenantId,
                                                                    Integer page, Integer rows) {
        Map<String, Object> params = new HashMap<>(5);
        // syncTime must not be null. This line runs before the try, so a null throws to the caller
        // instead of producing a ResultDto.
        params.put("time", String.valueOf(syncTime.getTime()));
        params.put("tenantId", tenantId);
        params.put("jcssTypeCode", typeCode);
        // page and rows stay Integers, so they serialize as JSON numbers or null, while time is
        // sent as a string.
        params.put("page", page);
        params.put("rows", rows);
        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return jcssApi.listCommonSyncPage(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }
	
	   /**
     * 通过ID列表查询同步数据
     *
     * @param tenantId
     * @param typeCode
     * @param ids
     * @return
     */
    public ResultDto<List<JcssPageSyncDto>> getJcssListByConditions(String tenantId, String typeCode, String ids) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("tenantId", tenantId);
        params.put("jcssTypeCode", typeCode);
        // ids is sent as one string, unchanged, so the caller decides its format.
        params.put("ids", ids);
        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return jcssApi.getJcssListByConditions(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询租户标段
     *
     * @param tenantId
     * @return
     */
    public ResultDto<List<TenderDto>> listTenderByTenantId(String tenantId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("tenantId", tenantId);

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return jcssApi.listTenderByTenantId(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 根据租户查询标段详细信息
     *
     * @param tenantId
     * @return
     */
    public ResultDto<TenderDetailDto> listTenderDetailByTenantId(String tenantId) {
        Map<String, Map<String, String>> params = new HashMap<>(1);
        Map<String, String> parameters = new HashMap<>(1);
        parameters.put("tenantId", tenantId);
        // tenantId is nested under authParam, so the JSON is {"authParam":{"tenantId":...}}, not
        // the flat shape the other queries send.
        params.put("authParam", parameters);

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return jcssApi.listTenderDetailByTenantId(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询租户道路/河道列表
     *
     * @param typeCode
     * @param tenantId
     * @return
     */
    public ResultDto<List<JcssCommonDto>> listCommonJcss(String typeCode, String tenantId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("tenantId", tenantId);
        // This endpoint receives the type under the key typeCode, while the sync queries use
        // jcssTypeCode.
        params.put("typeCode", typeCode);

        try {
            String paramStr = objectMapper.writeValueAsString(params);
            return jcssApi.listCommonJcss(paramStr).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询租户道路信息
     *
     * @param tenantId
     * @return
     */
    public ResultDto<List<RoadDto>> listRoad(String tenantId) {
        // This check runs outside the try. A null, empty or whitespace-only tenant id throws
        // IllegalArgumentException rather than returning a ResultDto.
        Assert.hasText(tenantId, "租户ID不能为空");
        try {
            // The tenant id goes to the client as a plain argument, not wrapped in JSON.
            return jcssApi.listRoad(tenantId).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询租户河道信息
     *
     * @param tenantId
     * @return
     */
    public ResultDto<List<RoadDto>> listRiver(String tenantId) {
        Assert.hasText(tenantId, "租户ID不能为空");
        try {
            return jcssApi.listRiver(tenantId).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 保存道路信息
     *
     * @param dto
     * @return
     */
    public ResultDto<RoadDto> saveRoad(RoadDto dto) {
        try {
            // The DTO is handed to the client as an object, and no mapper is used here.
            return jcssApi.saveRoad(dto).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    public ResultDto<RoadDto> updateRoad(RoadDto dto) {
        try {
            return jcssApi.updateRoad(dto).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * The wildcard type leaves the payload of the delete response unspecified, and ids is
     * forwarded as given.
     */
    public ResultDto<?> deleteRoad(String ids) {
        try {
            return jcssApi.deleteRoad(ids).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }
}
