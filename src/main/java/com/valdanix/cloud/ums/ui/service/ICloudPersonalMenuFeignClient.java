/*
 * Manages a user's saved menu entries through an OpenFeign proxy: add stores a menu for a user
 * with an optional position, delete removes one entry by id, and getPersonalMenu lists a user's
 * entries. Only menuId on add and id on delete are declared without required=false. userId and
 * orderIndex may be null, and orderIndex is an Integer, so an absent position stays distinct from
 * zero.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudPersonalMenuFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId registers this client apart from the other vortex-ums-webboot clients, with
 * name-based lookup when vortex.feign.url.ums is empty. CloudPersonalMenuFeignFallCallback answers
 * failures when circuit breaking is enabled, and UmsFeignConfig is scoped to this client.
 */
@FeignClient(contextId = "iCloudPersonalMenuFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = CloudPersonalMenuFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudPersonalMenuFeignClient {

    /**
     * 新增
     *
     * @param authorization 头
     * @param accessToken   头
     * @param userId        参数
     * @param menuId        参数
     * @param orderIndex    参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/personal/menu/add.sa", method = RequestMethod.POST)
    RestResultDto<?> add(@RequestHeader(name = "Authorization", required = false) String authorization,
                         @RequestParam(value = "access_token", required = false) String accessToken,
                         @RequestParam(value = "userId", required = false) String userId,
                         @RequestParam("menuId") String menuId,
                         @RequestParam(value = "orderIndex", required = false) Integer orderIndex);

    /**
     * 删除
     *
     * @param id 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/personal/menu/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestParam("id") String id);

    /**
     * 获取个人收藏的菜单
     *
     * @param authorization 头
     * @param accessToken   头
     * @param userId        参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/personal/menu/getPersonalMenu.sa", method = RequestMethod.POST)
    RestResultDto<?> getPersonalMenu(@RequestHeader(name = "Authorization", required = false) String authorization,
                                     @RequestParam(value = "access_token", required = false) String accessToken,
                                     @RequestParam(value = "userId", required = false) String userId);
}
