package com.valdanix.cloud.ccx.service.sjzt;

import com.valdanix.cloud.sdk.api.dto.sjzt.PushConfigDTO;

/**
 * 数据中台服务接口
 * 提供其它服务的数据给数据中台
 */
public interface ISjztService {

    /**
     * 获取数据模型推送配置
     * @param providerKey 数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey 数据模型KEY
     * @return
     */
    PushConfigDTO getPushConfig(String providerKey, String providerSecret, String modelKey);

    /**
     * 根据分页方法推送数据
     * @param providerKey 数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey 数据模型KEY
     * @param dataProviderPageFunction 数据提供方法
     * @param <T> 数据类
     */
    <T> void pushDataByPageFunction(String providerKey, String providerSecret, String modelKey,
                                    DataProviderPageFunction<T> dataProviderPageFunction);

    /**
     * 根据查询方法推送数据
     * @param providerKey 数据提供方KEY
     * @param providerSecret 数据提供方密钥
     * @param modelKey 数据模型KEY
     * @param dataProviderListFunction 数据提供方法
     * @param <T> 数据类
     */
    <T> void pushDataByListFunction(String providerKey, String providerSecret, String modelKey,
                                    DataProviderListFunction<T> dataProviderListFunction);

}
