// Stand-in for the Zhejiang government DingTalk gateway SDK's response of
// /mozi/employee/get_by_mobile (served by no registry).
package com.alibaba.xxpt.gateway.shared.api.response;

import com.alibaba.xxpt.gateway.shared.client.http.api.OapiSpResultContent;
import lombok.Data;

@Data
public class OapiMoziEmployeeGetByMobileResponse {
    private Boolean success;
    private OapiSpResultContent content;
}
