/*
 * Fetches menu initialization data as JSON from a path appended to the configured gateway URL.
 */
package com.valdanix.cloud.ums.manager;

import com.valdanix.cloud.ums.manager.dto.MenuInitDataDTO;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MenuManagerService {

    @Value("${vortex.rest.url.gateway}")
    private String gateWay;

    @Autowired
    private RestTemplateComponent restTemplateComponent;


    public MenuInitDataDTO getMenuInitData(String url) {

        // A blank or null path fails with IllegalArgumentException before the request.
        Assert.hasText(url, "菜单json文件路径不能为空！");

        return restTemplateComponent.get(gateWay + url, null, MenuInitDataDTO.class, null);
    }

}
