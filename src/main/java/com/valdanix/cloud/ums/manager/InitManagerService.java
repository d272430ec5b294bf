/*
 * Fetches menu and parameter initialization data as JSON from a path relative to the configured
 * gateway URL.
 */
package com.valdanix.cloud.ums.manager;

import com.valdanix.cloud.ums.manager.dto.MenuInitDataDTO;
import com.valdanix.cloud.ums.manager.dto.ParamInitDTO;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class InitManagerService {

    @Value("${vortex.rest.url.gateway}")
    private String gateWay;

    @Autowired
    private RestTemplateComponent restTemplateComponent;


    public MenuInitDataDTO getMenuInitData(String url) {
        // A null, empty or whitespace-only path fails with IllegalArgumentException before any
        // request is made.
        Assert.hasText(url, "菜单json文件路径不能为空！");
        return restTemplateComponent.get(gateWay + url, null, MenuInitDataDTO.class, null);
    }

    public ParamInitDTO getParamInitData(String url) {
        Assert.hasText(url, "参数json文件路径不能为空！");
        return restTemplateComponent.get(gateWay + url, null, ParamInitDTO.class, null);
    }
}
