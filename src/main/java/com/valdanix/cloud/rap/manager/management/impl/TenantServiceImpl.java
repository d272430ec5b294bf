/*
 * Looks up tenant data from the management service over HTTP: one tenant by id or by code, code
 * and name maps for lists of ids, and the list of all tenants. Each method puts its single input
 * into a parameter map, calls a fixed endpoint under the management URL and parses the reply as a
 * RestResultDto. It then converts the reply's data to the return type by writing it back to JSON
 * and reading it again. A reply marked as failed only logs its exception text, and the converted
 * data is returned either way.
 */
package com.valdanix.cloud.rap.manager.management.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.tenant.TenantCodeDTO;
import com.valdanix.cloud.rap.core.dto.management.tenant.TenantDTO;
import com.valdanix.cloud.rap.core.dto.management.tenant.TenantShortDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.management.ITenantService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Client for the management service's tenant endpoints. Here a blank input is only logged and the
 * request is still sent. Any exception is logged by its message and rethrown to the caller.
 */
@Service("tenantService")
@Transactional
public class TenantServiceImpl implements ITenantService {
    /**
     * Every method of this bean uses this mapper, both to parse replies and to re-serialize their
     * data.
     */
    private JsonMapper mapper = new JsonMapper();
    private static final Logger logger = LoggerFactory.getLogger(TenantServiceImpl.class);

    /**
     * 根据租户Id查询租户信息
     *
     * @param id 租户id
     * @return 租户信息
     */
    @Override
    public TenantDTO getTenantById(String id) {
        String msg = "";
        if (StringUtils.isEmpty(id)) {
            msg = "id为空！";
            logger.error(msg);
        }

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);

        String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getTenantById.read";

        try {
            String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
            // Parsing against the raw RestResultDto class leaves the data as a generic map, so the
            // toJson/fromJson round trip is what produces a real TenantDTO from it.
            RestResultDto<TenantDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
            TenantDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), TenantDTO.class);
            // The data has already been converted, so a failed reply still returns whatever its
            // data field holds. A null result field throws a NullPointerException here, which the
            // catch wraps and rethrows.
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return dto;
        } catch (Exception e) {
            // Only the message is logged, not the stack trace, and the exception is rethrown.
            msg = e.getMessage();
            logger.error(msg);
            // Any failure, including a reply with no result field, leaves as a RuntimeException
            // that carries the original exception as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 根据租户Id集合查询租户编码
     *
     * @param ids
     * @return
     */
    @Override
    public Map<String, Object> getTenantCodesByIds(List<String> ids) {

        String msg = "";

        if (ids == null || ids.size() <= 0) {
            msg = "ids为空！";
            logger.error(msg);
        }

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);

        String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getTenantCodesByIds.read";

        try {
            String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
            RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
            // Reading back with Map.class gives an untyped map whose values are whatever JSON
            // types the reply held, with no DTO conversion.
            Map<String, Object> dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return dto;
        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
            throw new RuntimeException(e);
        }

    }

    /**
     * 获取租户id-名称映射Map
     */
    @Override
    public Map<String, Object> getTenantNameById(List<String> idList) {
        String msg = "";

        if (idList == null || idList.size() <= 0) {
            msg = "idList为空！";
            logger.error(msg);
        }

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("idList", idList);

        String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getTenantNameById.read";

        try {
            String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
            RestResultDto<Map<String, Object>> resultDto = mapper.fromJson(json, RestResultDto.class);
            // As in the code lookup, values come back untyped, so callers must cast each entry
            // themselves.
            Map<String, Object> dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return dto;
        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
            throw new RuntimeException(e);
        }
    }

    /**
     * 根据租户编码查询
     *
     * @param tenantCode
     * @return
     */
    @Override
    public TenantCodeDTO getTenantByCode(String tenantCode) {
        String msg = "";

        if (StringUtils.isEmpty(tenantCode)) {
            msg = "tenantCode为空！";
            logger.error(msg);
        }

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantCode", tenantCode);

        String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getTenantByCode.read";

        try {
            String json = ConnectHttpUtil.callHttpByParameters(URL, "GET", paramMap);
            RestResultDto<TenantCodeDTO> resultDto = mapper.fromJson(json, RestResultDto.class);
            // This uses the same round trip as getTenantById, but the target type is
            // TenantCodeDTO.
            TenantCodeDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), TenantCodeDTO.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return dto;
        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取所有tenant
     *
     * @return
     */
    @Override
    public List<TenantShortDTO> getAllTenant() {
        String msg = "";
        // The map stays empty because this lookup sends no inputs, and unlike the other methods it
        // calls its endpoint with POST.
        Map<String, Object> paramMap = Maps.newHashMap();

        String URL = UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getAllTenant.read";
        try {
            String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
            RestResultDto<List<TenantShortDTO>> resultDto = mapper.fromJson(json, RestResultDto.class);
            // The collection type makes each element a TenantShortDTO, where the raw parse alone
            // would give a list of generic maps.
            JavaType jv = mapper.contructCollectionType(List.class, TenantShortDTO.class);
            List<TenantShortDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return data;
        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
            throw new RuntimeException(e);
        }
    }

}
