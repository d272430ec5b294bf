/*
 * Sends a list of event records as a JSON POST to the shzx service's SDK save endpoint and returns
 * the list of strings held in the reply's data field. Each call builds its own headers, so the
 * component keeps no per-request state.
 */
package com.valdanix.cloud.sdk.shxj.remote.sh;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.shxj.sh.EventSaveDTO;
import com.valdanix.cloud.sdk.api.service.IShzxService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import lombok.AllArgsConstructor;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class ShzxServiceImpl implements IShzxService {

    private final RestTemplateComponent restTemplateComponent;

    private final VortexSdkConfig vortexSdkConfig;

    private final VortexUrlConfig vortexUrlConfig;

    /**
     * 报送入库
     *
     * @param eventSaveList
     * @return
     */
    @Override
    public List<String> save(List<EventSaveDTO> eventSaveList) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // The header name and value both come from the SDK config, so they are sent on every save
        // call.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String url = vortexUrlConfig.getRest().getUrl().getShzx() + "/cloud/shzx/api/event/sdk/save";
        String result = this.restTemplateComponent.postJson(url, eventSaveList, String.class, httpHeaders);
        RestResultDto<List<String>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<String>>>(){});
        // The parsed wrapper passes through the shared result handler before its data field is
        // read and returned.
        RestResultUtil.handleRestResult(rebornResult, null);
        return rebornResult.getData();
    }
}
