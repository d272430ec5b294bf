package com.valdanix.cloud.rap.manager.management;

import com.valdanix.cloud.rap.core.dto.management.param.ParamDto;

import java.util.List;
import java.util.Map;

/**
 * Data dictionary lookups. Every method here is keyed by tenantCode, not the tenantId that the
 * division methods and most department methods use. Both are Strings, so a mix-up still compiles.
 */
public interface IParamService {

    /**
     * @Title: getByParamTypeCode
     * @Description: 通过字段类型得到下属字段
     * @param @param paramTypeCode
     * @param @param tenantId
     * @return List<ParamDto> 返回类型
     */
    public List<ParamDto> getByParamTypeCode(String paramTypeCode, String tenantId);

    /**
     * @Title: getByParamTypeCodeNew
     * @Description: 通过字段类型得到下属字段
     * @param @param paramTypeCode
     * @param @param tenantId
     * @return List<Map<String, Object>> 返回类型
     */
    public List<Map<String, Object>> getByParamTypeCodeNew(String paramTypeCode, String tenantId);

    /**
     * @Title: getByParamTypeCodeList
     * @Description: 根据paramTypeCode获取数据字典
     */
    public Map<String, List<ParamDto>> getByParamTypeCodeList(String tenantId, List<String> paramTypeCodeList);

}
