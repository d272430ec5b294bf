/*
 * Fetches tenant records from the management service over HTTP for callers that run without single
 * sign-on. Each method puts its arguments into a parameter map and sends a GET to a path under
 * UrlConstant.MANAGEMENT_URL through ConnectHttpUtil. It parses the reply into RestResultDto and
 * converts its data field into the return type with the shared JsonMapper. Blank input, and any
 * exception during the call or conversion, give a null result, with the cause only logged. The
 * methods keep no state between calls besides the logger and mapper, so they can be called in any
 * order.
 */
package com.valdanix.cloud.rap.manager.ljsy.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.ljsy.TenantInfoDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.TenantSimpleInfoDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.ljsy.ITenantWithNoSsoService;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 说明: 非单点登录场合对租户控制接口
 */
@SuppressWarnings("ALL")
@Service("tenantWithNoSsoService")
@Transactional
public class TenantWithNoSsoServiceImpl implements ITenantWithNoSsoService {

    private Logger logger = LoggerFactory.getLogger(TenantWithNoSsoServiceImpl.class);

    /**
     * Every method uses this mapper both to parse the raw reply and to re-map its data field; it
     * is built here with new rather than injected.
     */
    private JsonMapper mapper = new JsonMapper();

    @Override
    public TenantInfoDTO getTenantByCode(String tenantCode) {
        logger.info("开始调用TenantWithNoSsoServiceImpl的getTenantByCode方法");
        TenantInfoDTO dto = null;
        // A null or empty code returns null before any HTTP request is made.
        if (StringUtil.isNullOrEmpty(tenantCode)) {
            logger.error("getTenantByCode(),租户Code为空！");
            return dto;
        }
        Map<String, Object> tenantCodeMap = Maps.newHashMap();
        tenantCodeMap.put("tenantCode", tenantCode);
        try {
            // The code is sent as the tenantCode parameter; how the map is put into the GET
            // request is left to ConnectHttpUtil.
            String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getTenantByCode.jhtml",
                    "GET", tenantCodeMap);
            RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
            // A failure result is only logged; execution falls through and the data field is still
            // converted below.
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                logger.error("调用rest查询策略失败:" + resultDto.getException());
            }
            // The data field is parsed without a target type, so it is written back to JSON and
            // read again as TenantInfoDTO.
            dto = mapper.fromJson(mapper.toJson(resultDto.getData()), TenantInfoDTO.class);

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return dto;
    }

    @Override
    public TenantInfoDTO getTenantById(String id) {
        logger.info("开始调用TenantWithNoSsoServiceImpl的getTenantById方法");
        TenantInfoDTO dto = null;
        // A null or empty id returns null with no request, as in getTenantByCode.
        if (StringUtil.isNullOrEmpty(id)) {
            logger.error("getTenantById(),租户id为空！");
            return dto;
        }
        Map<String, Object> tenantIdMap = Maps.newHashMap();
        tenantIdMap.put("id", id);
        try {
            String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getTenantById.jhtml",
                    "GET", tenantIdMap);
            RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                logger.error("调用rest查询策略失败:" + resultDto.getException());
            }
            dto = mapper.fromJson(mapper.toJson(resultDto.getData()), TenantInfoDTO.class);

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return dto;
    }

    @Override
    public Map<String, Object> getTenantCodesByIds(List<String> ids) {
        logger.info("开始调用TenantWithNoSsoServiceImpl的getTenantCodesByIds方法");
        Map<String, Object> maps = null;
        // An empty list returns null with no request; the list itself must be non-null, because
        // size() is called outside the try.
        if (ids.size() == 0) {
            logger.error("getTenantCodesByIds,租户id list为空");
            return maps;
        }
        Map<String, Object> tenantIdsMap = Maps.newHashMap();
        // The whole list is passed as the single value of the ids parameter.
        tenantIdsMap.put("ids", ids);
        try {
            String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getTenantCodesByIds.jhtml",
                    "GET", tenantIdsMap);
            RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                logger.error("调用rest查询策略失败:" + resultDto.getException());
                // Unlike the other methods, a failure result throws here, but the catch below logs
                // it, so the caller still only receives null.
                throw new ServiceException(resultDto.getException());
            }
            // Read as a raw Map, so the values keep the types Jackson chooses for untyped JSON,
            // for example Integer or Long for numbers.
            maps = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return maps;
    }

    @Override
    public List<TenantSimpleInfoDTO> getAllTenant() {
        logger.info("开始调用TenantWithNoSsoServiceImpl的getAllTenant方法");
        List<TenantSimpleInfoDTO> dto = null;
        // This endpoint takes no arguments, and null is handed to ConnectHttpUtil as it is.
        Map<String, Object> parameters = null;
        try {
            String json = ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL + "/cloud/management/rest/np/tenant/getAllTenant.jhtml",
                    "GET", parameters);
            RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                logger.error("调用rest查询策略失败:" + resultDto.getException());
            }
            // A List-of-TenantSimpleInfoDTO type is built because List.class alone would leave
            // each element as a map after type erasure.
            JavaType jv = mapper.contructCollectionType(List.class, TenantSimpleInfoDTO.class);
            dto = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        // Null when the request or conversion failed, otherwise the converted list.
        return dto;
    }
}
