/*
 * Reads administrative-division data from the management service with HTTP GET calls, one remote
 * endpoint per method. Each method builds a parameter map, adding optional values only when
 * present, and sends it to a path under UrlConstant.MANAGEMENT_URL. The JSON reply is read as a
 * raw RestResultDto. Its data is converted to the method's return type by a JSON round trip
 * through the shared mapper. A fail result is only logged and the converted data is still
 * returned. Exceptions are logged and give null.
 */
package com.valdanix.cloud.rap.manager.management.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.division.DivisionDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.management.IDivisionService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("divisionService")
@Transactional
public class DivisionServiceImpl implements IDivisionService {

    /**
     * Shared by all six methods for parsing replies and converting data.
     */
    private JsonMapper mapper = new JsonMapper();
    private static final Logger logger = LoggerFactory.getLogger(DivisionServiceImpl.class);

    @Override
    public String loadDivisionTree(String divisionId, String tenantId) {
        String msg = "";
        /**
         * 参数校验
         */
        if (StringUtils.isEmpty(tenantId)) {
            // The empty check only logs; unlike ConstantServiceImpl there is no early return, so
            // the request still goes out with tenantId as given.
            msg = "tenantId为空！";
            logger.error(msg);
        }
        /**
         * 请求地址，参数
         */
        Map<String, Object> paramMap = Maps.newHashMap();//创建请求参数容器
        // divisionId is optional and is left out of the map when empty, so the remote side
        // receives no divisionId parameter at all.
        if (!StringUtils.isEmpty(divisionId)) {
            paramMap.put("divisionId", divisionId);
        }
        paramMap.put("tenantId", tenantId);
        // Path for the tree as a whole, returned as a single String.
        String URL = new StringBuilder(String.valueOf(UrlConstant.MANAGEMENT_URL)).append("/cloud/management/rest/np/tenant/division/loadDivisionTree.read").toString();

        try {
            /**
             * 接口返回数据，数据为String型
             */
            String json = ConnectHttpUtil.callHttpByParameters(URL,"GET", paramMap);
            // The reply is parsed against the raw class, so data is not yet typed; the cast only
            // satisfies the compiler.
            RestResultDto<String> resultDto = (RestResultDto<String>) mapper.fromJson(json, RestResultDto.class);
            // data is written back to JSON and read as String, so the tree arrives as one string
            // value.
            String data = mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
            // The fail check comes after conversion, so a failing call still returns whatever data
            // held.
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {//接口执行异常
                msg = resultDto.getException();
                logger.error(msg);
            }
            return data;

        } catch (Exception e) {
            // Any exception from the call or parsing is logged, and the method falls through to
            // return null.
            msg = e.getMessage();
            logger.error(msg);
        }
        return null;
    }

    @Override
    public List<DivisionDTO> getDivisionList(String divisionId, String tenantId, Integer level) {
        String msg = "";
        /**
         * 参数校验
         */
        if (StringUtils.isEmpty(tenantId)) {
            msg = "tenantId为空！";
            logger.error(msg);
        }
        /**
         * 请求地址，参数
         */
        Map<String, Object> paramMap = Maps.newHashMap();//创建请求参数容器
        if (!StringUtils.isEmpty(divisionId)) {
            paramMap.put("divisionId", divisionId);
        }
        // level is optional. For example, with level 2 and an empty divisionId the map holds only
        // level=2 and tenantId.
        if(level!=null){
        	paramMap.put("level", level);
        }
        paramMap.put("tenantId", tenantId);
        String URL = new StringBuilder(String.valueOf(UrlConstant.MANAGEMENT_URL)).append("/cloud/management/rest/np/tenant/division/getDivisionList.read").toString();

        try {
            /**
             * 接口返回数据
             */
            String json = ConnectHttpUtil.callHttpByParameters(URL,"GET", paramMap);
            RestResultDto<List<DivisionDTO>> resultDto = (RestResultDto<List<DivisionDTO>>) mapper.fromJson(json, RestResultDto.class);
            // Builds a List-of-DivisionDTO type so each element is read as a DivisionDTO rather
            // than left as a generic map.
            JavaType jv = mapper.contructCollectionType(List.class,DivisionDTO.class);
            List<DivisionDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {//接口执行异常
                msg = resultDto.getException();
                logger.error(msg);
            }
            return data;

        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
        }
        return null;
    }

    @Override
    public Map<String, Object> getDivisionNamesByIds(List<String> ids) {
        String msg = "";
        //参数校验
        if (ids == null || ids.size() <= 0) {
            msg = "ids为空！";
            logger.error(msg);
        }
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", ids);
        String URL = new StringBuilder(String.valueOf(UrlConstant.MANAGEMENT_URL)).append("/cloud/management/rest/np/tenant/division/getDivisionNamesByIds.read").toString();

        try {
            String json = ConnectHttpUtil.callHttpByParameters(URL,"GET", paramMap);
            RestResultDto<Map<String, Object>> resultDto = (RestResultDto<Map<String, Object>>) mapper.fromJson(json, RestResultDto.class);
            // Read with the raw Map class, so the values keep whatever types the JSON parser gives
            // them.
            Map<String, Object> dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return dto;
        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
            // Here the catch returns null directly instead of falling through; the result is the
            // same as in the other methods.
            return null;
        }
    }

    @Override
    public List<DivisionDTO> getDivisionListWithRoot(String divisionId, String tenantId, Integer level) {
        String msg = "";
        //参数校验
        if (StringUtils.isEmpty(tenantId)) {
            msg = "tenantId为空！";
            logger.error(msg);
        }
        //参数设置及请求地址
        Map<String, Object> paramMap = Maps.newHashMap();
        if (!StringUtils.isEmpty(divisionId)) {
            paramMap.put("divisionId", divisionId);
        }
        if(level!=null){
        	paramMap.put("level", level);
        }
        paramMap.put("tenantId", tenantId);
        // Same parameters and conversion as getDivisionList, but this calls the endpoint named
        // getDivisionListWithRoot.
        String URL = new StringBuilder(String.valueOf(UrlConstant.MANAGEMENT_URL)).append("/cloud/management/rest/np/tenant/division/getDivisionListWithRoot.read").toString();

        try {
            //返回数据
            String json = ConnectHttpUtil.callHttpByParameters(URL,"GET", paramMap);
            RestResultDto<List<DivisionDTO>> resultDto = (RestResultDto<List<DivisionDTO>>) mapper.fromJson(json, RestResultDto.class);
            JavaType jv = mapper.contructCollectionType(List.class,DivisionDTO.class);
            List<DivisionDTO> data = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return data;

        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
        }
        return null;
    }

    @Override
    public Map<String, Object> getDivisionsByNames(String tenantId, List<String> names) {
        String msg = "";
        //参数校验
        if (names == null || names.size() <= 0) {
            msg = "ids为空！";
            logger.error(msg);
        }
        if (StringUtils.isEmpty(tenantId)) {
            msg = "tenantId为空！";
            logger.error(msg);
        }
        //参数设置及请求地址
        Map<String, Object> paramMap = Maps.newHashMap();
        // names goes into the map as a whole list, as ids does in getDivisionNamesByIds.
        paramMap.put("names", names);
        paramMap.put("tenantId", tenantId);
        String URL = new StringBuilder(String.valueOf(UrlConstant.MANAGEMENT_URL)).append("/cloud/management/rest/np/tenant/division/getDivisionsByNames.read").toString();

        try {
            String json = ConnectHttpUtil.callHttpByParameters(URL,"GET", paramMap);
            RestResultDto<Map<String, Object>> resultDto = (RestResultDto<Map<String, Object>>) mapper.fromJson(json, RestResultDto.class);
            Map<String, Object> dto = mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                msg = resultDto.getException();
                logger.error(msg);
            }
            return dto;
        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
            return null;
        }
    }

    @Override
    public String loadDivisionTreeByLevel(Integer level, String tenantId) {
        String msg = "";
        /**
         * 参数校验
         */
        if (StringUtils.isEmpty(tenantId)) {
            msg = "tenantId为空！";
            logger.error(msg);
        }
        /**
         * 请求地址，参数
         */
        Map<String, Object> paramMap = Maps.newHashMap();//创建请求参数容器
        // No divisionId here; only level, when present, and tenantId are sent.
        if(level!=null){
        	paramMap.put("level", level);
        }
        paramMap.put("tenantId", tenantId);
        String URL = new StringBuilder(String.valueOf(UrlConstant.MANAGEMENT_URL)).append("/cloud/management/rest/np/tenant/division/loadDivisionTreeByLevel.read").toString();

        try {
            /**
             * 接口返回数据，数据为String型
             */
            String json = ConnectHttpUtil.callHttpByParameters(URL,"GET", paramMap);
            RestResultDto<String> resultDto = (RestResultDto<String>) mapper.fromJson(json, RestResultDto.class);
            // As in loadDivisionTree, the tree comes back as one String.
            String data = mapper.fromJson(mapper.toJson(resultDto.getData()), String.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {//接口执行异常
                msg = resultDto.getException();
                logger.error(msg);
            }
            return data;

        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
        }
        // Reached only after a caught exception.
        return null;
    }

}
