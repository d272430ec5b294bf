/*
 * Describes how a template component gets its options from a remote HTTP endpoint: method, URL,
 * headers and query parameters, which response keys mark success and hold the data list, which
 * item fields become the key, label and unique code, and whether a cascade choice must come first.
 */
package com.valdanix.cloud.warehouse.component;

import com.google.common.collect.Maps;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.http.HttpMethod;

@EqualsAndHashCode(callSuper = true)
@Data
public class RemoteComponentDTO extends BaseTemplateComponentDTO {
    /**
     * Spring's HttpMethod; stays GET unless another method is set.
     */
    private HttpMethod method = HttpMethod.GET;

    private String url;
    /**
     * 映射的key
     */
    private String mappedKey = "id";
    /**
     * 映射的展示值
     */
    private String mappedValue = "name";

    /**
     * 唯一的key
     */
    private String uniqueKey = "code";

    /**
     * 远程需要的请求头参数
     */
    private Map<String, String> headerParam;

    /**
     * 远程需要的参数
     */
    private Map<String, Object> searchParam = Maps.newHashMap();

    /**
     * 返回的成功字段
     */
    private String successFlagKey;
    /**
     * Kept as Object, so it can hold a boolean, number or string value.
     */
    private Object successFlagValue;

    /**
     * 返回的数据列表字段
     */
    private String resultDataListKey;

    /**
     * 是否级联 判断在远端系统中是否需要先选择某个选项，再查看这个组件
     */
    private Boolean cascadeSelect = false;

    /**
     * 远端系统 查询的参数
     */
    private Map<String, String> cascadeParam = Maps.newHashMap();

}
