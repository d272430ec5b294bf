/*
 * Declares an OpenFeign client for the cloud-platform menu endpoints under cloud/management/menu
 * on the vortex-ums-webboot service. Every method is a POST returning the remote RestResultDto.
 * MenuFeignFallCallback answers when circuit breaking is enabled and a call fails, and the base
 * URL falls back to service-name resolution when vortex.feign.url.ums is empty.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudMenuDto;
import com.valdanix.cloud.ums.dto.CloudMenuSearchDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.MenuFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 【云平台系统菜单管理】
 */
@FeignClient(contextId = "iMenuFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = MenuFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IMenuFeignClient {
    /**
     * The menu DTO is posted as the request body.
     */
    @RequestMapping(value = "cloud/management/menu/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody CloudMenuDto cloudMenuDto);
    
    /**
     * paramName becomes the path segment, for example checkForm/code.sa. code, systemId and id are
     * optional query parameters.
     */
    @RequestMapping(value = "cloud/management/menu/checkForm/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?>  checkForm(@PathVariable("paramName") String paramName, @RequestParam(value = "code", required = false) String code,
            @RequestParam(value = "systemId", required = false) String systemId, @RequestParam(value = "id", required = false) String id);
    
    /**
     * The ids are posted as a single array in the body.
     */
    @RequestMapping(value = "cloud/management/menu/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);
    
    /**
     * This call mixes two channels: the search criteria go in the body as CloudMenuSearchDto,
     * while page, rows, sort and order stay in the query string.
     */
    @RequestMapping(value = "cloud/management/menu/pageList.bak", method = RequestMethod.POST)
    RestResultDto<?> pageListBak(
            @RequestBody CloudMenuSearchDto cloudMenuSearchDto,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort, 
            @RequestParam(value = "order", required = false) String order
        );
    
    /**
     * systemId is optional here.
     */
    @RequestMapping(value = "cloud/management/menu/loadMenuTree.sa", method = RequestMethod.POST)
    RestResultDto<?>  loadMenuTree(@RequestParam(value = "systemId", required = false) String systemId);
    
    /**
     * id is declared without required=false. The Java name getMenuById differs from the getmenu.sa
     * path it posts to.
     */
    @RequestMapping(value = "cloud/management/menu/getmenu.sa", method = RequestMethod.POST)
    RestResultDto<?>  getMenuById(@RequestParam("id") String id);
    
}
