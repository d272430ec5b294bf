/*
 * Holds the settings for a component that loads its options over HTTP: the method, the address,
 * headers, search parameters and the key names used to read results. Fields with initializers
 * start non-null, so a new instance already has GET, the id/name/code keys and empty mutable maps.
 * headerParam and the success and result fields start null.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import com.google.common.collect.Maps;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.http.HttpMethod;

/**
 * <p>
 * 描述 远程组件
 * </p>
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RemoteComponentDTO extends BaseTemplateComponentDTO {


    /**
     * 请求方式
     */
    private HttpMethod method = HttpMethod.GET;
    /**
     * 请求地址
     */
    private String url;

    /**
     * 被选中的值映射的key
     */
    private String mappedKey = "id";

    /**
     * 被选中的值映射的name
     */
    private String mappedValue = "name";
    /**
     * 被选中的值 唯一键
     */
    private String uniqueKey = "code";
    /**
     * 请求头自定义参数
     */
    private Map<String, String> headerParam;
    /**
     * 检索参数
     */
    private Map<String, Object> searchParam = Maps.newHashMap();

    private String successFlagKey;
    private Object successFlagValue;
    private String resultDataListKey;
    /**
     * 级联参数
     */
    private Boolean cascadeSelect = false;
    /**
     * Starts as an empty map whatever cascadeSelect holds.
     */
    private Map<String, String> cascadeParam = Maps.newHashMap();


}
