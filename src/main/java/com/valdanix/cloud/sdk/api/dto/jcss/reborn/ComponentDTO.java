package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;

/**
 * 扩展字段的组件
 */
@Data
public class ComponentDTO implements Serializable {

    /**
     * 组件参数
     */
    private JSONObject parameter;
}
