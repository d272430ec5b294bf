package com.valdanix.cloud.zhsw.jcyj.service;

import com.valdanix.cloud.device.dto.common.DictDataDTO;

import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;

/**
 * @desc ehcache缓存服务接口
 * 缓存范型设定注意：redis对存取的数据要求可序列化（capable of serialization），因此这里缓存范型用String和DictDataDTO
 */
public interface EhcacheDemoService {

    /**
     * 方法1：没有返回值，缓存注解@evict 的value和key与@cacheable配对使用
     * @param tenantId
     * @param value
     * @notes 注意：用ehcache的cache注解时，注意外层接口实现类方法返回值类型，注意缓存时的命名和ehcache.xml中的name
     * @return void
     */
    @CacheEvict(value = "SAMPLE_TEST1", key = "#tenantId")
    void update(String tenantId,String value);

    /**
     * 方法2：返回值的类型，缓存注解@cacheable 的value和key要同时配对使用
     * @param tenantId
     * @notes 是手动控制缓存，和@evict一起使用，缓存内容一致，值不同
     * @return java.lang.String
     */
    @Cacheable(value = "SAMPLE_TEST1", key = "#tenantId")
    String get(String tenantId);

    /**
     * 方法3：没有返回值，缓存注解@evict 的value和key与@cacheable配对使用
     * @param tenantId
     * @param value
     * @notes 注意：用ehcache的cache注解时，注意外层接口实现类方法返回值类型，注意缓存时的命名和ehcache.xml中的name
     * @return void
     */
    @CacheEvict(value = "SAMPLE_TEST2", key = "#tenantId")
    void updateList(String tenantId, List<DictDataDTO> value);

    /**
     * 方法4：返回值的类型，缓存注解@cacheable 的value和key要同时配对使用
     * @param tenantId
     * @notes 是手动控制缓存，和@evict一起使用，缓存内容一致，值不同
     * @return java.util.List<com.valdanix.cloud.zhsw.jcyj.dto.DictDataDTO>
     */
    @Cacheable(value = "SAMPLE_TEST2", key = "#tenantId")
    List<DictDataDTO> getList(String tenantId);
}
