/*
 * Fetches one constant from the management service over HTTP GET, by constant code and tenant
 * code. Both codes must be non-empty. The JSON reply is read as a RestResultDto whose data is
 * converted to ConstantDTO. A failed call or any exception ends in a log line.
 */
package com.valdanix.cloud.rap.manager.management.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.management.constant.ConstantDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.management.IConstantService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("constantService")
@Transactional
public class ConstantServiceImpl implements IConstantService {

    private JsonMapper mapper = new JsonMapper();
    private static final Logger logger = LoggerFactory.getLogger(ConstantServiceImpl.class);

    @Override
    public ConstantDTO getConstantByCode(String constantCode, String tenantCode) {
        String msg = "";
        //参数校验
        if (StringUtils.isEmpty(constantCode)) {
            // An empty code is logged and null is returned without sending the request.
            msg = "constantCode为空！";
            logger.error(msg);
            return null;
        }
        // Checked after constantCode, so when both codes are empty only the constantCode message
        // is logged.
        if (StringUtils.isEmpty(tenantCode)) {
            msg = "tenantCode为空！";
            logger.error(msg);
            return null;
        }
        //请求参数及地址
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantCode", tenantCode);
        paramMap.put("constantCode", constantCode);
        // The path is appended to UrlConstant.MANAGEMENT_URL.
        String URL = new StringBuilder(String.valueOf(UrlConstant.MANAGEMENT_URL)).append("/cloud/management/rest/np/constant/getConstantByCode.smvc").toString();

        try {
            //接口返回数据
            String json = ConnectHttpUtil.callHttpByParameters(URL,"GET", paramMap);
            RestResultDto<ConstantDTO> resultDto = (RestResultDto<ConstantDTO>) mapper.fromJson(json, RestResultDto.class);
            // The first parse is against the raw RestResultDto class, so data is not typed as
            // ConstantDTO; writing it back to JSON and reading it as ConstantDTO converts it.
            ConstantDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), ConstantDTO.class);
            // dto was built before this check, so a fail result is logged but whatever data came
            // back is still returned.
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {//调用接口异常
                logger.error(resultDto.getException());
            }
            return dto;
        } catch (Exception e) {
            msg = e.getMessage();
            logger.error(msg);
        }
        // Reached only when the request or parsing threw.
        return null;
    }
}
