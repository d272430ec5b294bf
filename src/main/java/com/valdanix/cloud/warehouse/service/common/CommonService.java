package com.valdanix.cloud.warehouse.service.common;

import java.util.List;
import java.util.Map;

/**
 * 公共服务接口
 *
 */
public interface CommonService {


    /**
     * 获取枚举列表
     * @param enumName
     * @return
     */
    List<Map<String,Object>>  loadEnumValue(String enumName);
}
