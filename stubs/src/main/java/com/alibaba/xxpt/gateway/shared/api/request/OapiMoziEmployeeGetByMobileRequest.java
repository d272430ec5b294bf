// Stand-in for the Zhejiang government DingTalk gateway SDK's request of
// /mozi/employee/get_by_mobile (served by no registry).
package com.alibaba.xxpt.gateway.shared.api.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.xxpt.gateway.shared.api.response.OapiMoziEmployeeGetByMobileResponse;
import com.alibaba.xxpt.gateway.shared.client.http.api.OapiRequest;
import java.util.HashMap;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class OapiMoziEmployeeGetByMobileRequest extends OapiRequest<OapiMoziEmployeeGetByMobileResponse> {
    private String areaCode;
    private String mobile;
    private Long tenantId;
    private String namespace;

    @Override
    public String getApiUrl() {
        return "/mozi/employee/get_by_mobile";
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("areaCode", areaCode);
        params.put("mobile", mobile);
        params.put("tenantId", tenantId == null ? null : tenantId.toString());
        params.put("namespace", namespace);
        return params;
    }

    @Override
    public OapiMoziEmployeeGetByMobileResponse toResponse(String body) {
        return JSON.parseObject(body, OapiMoziEmployeeGetByMobileResponse.class);
    }
}
