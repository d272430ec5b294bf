package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudPortalUserDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudPortalUserFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Portal-user calls to the UMS service. delete puts the id into the path, while deletes posts a
 * List of ids as a JSON body; an empty list is still sent. In checkForm the paramName becomes a
 * path segment, and phone, userName and id are optional. changePassword requires oldPassword and
 * newPassword, which go out as request parameters, not in the body. userId is optional.
 * resetPassword needs only the id and passes no token. saveFunctionGroupInfoBak and
 * updateFunctionGroupInfoBak, despite their names, post a CloudPortalUserDto to save.bak and
 * update.bak. Both carry the token and an optional tenantId. loadById posts the required id as a
 * query parameter.
 */
@FeignClient(contextId = "iCloudPortalUserFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = CloudPortalUserFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudPortalUserFeignClient {

    /**
     * 删除
     *
     * @param id 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@PathVariable("id") String id);

    /**
     * 唯一验证
     *
     * @param paramName 参数名
     * @param phone     参数
     * @param userName  参数
     * @param id        参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String paramName,
                               @RequestParam(value = "phone", required = false) String phone,
                               @RequestParam(value = "userName", required = false) String userName,
                               @RequestParam(value = "id", required = false) String id);

    /**
     * 根据id获取实体
     *
     * @param id 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam("id") String id);

    /**
     * 批量删除
     *
     * @param ids 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody List<String> ids);

    /**
     * saas门户分页列表
     *
     * @param authorization 头
     * @param accessToken   头
     * @param tenantId      参数
     * @param userName      参数
     * @param phone         参数
     * @param page          参数
     * @param rows          参数
     * @param sort          参数
     * @param order         参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestHeader(name = "Authorization", required = false) String authorization,
                              @RequestParam(value = "access_token", required = false) String accessToken,
                              @RequestParam(value = "tenantId", required = false) String tenantId,
                              @RequestParam(value = "userName", required = false) String userName,
                              @RequestParam(value = "phone", required = false) String phone,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

    /**
     * 修改用户密码(SAAS登陆人)
     *
     * @param authorization 头
     * @param accessToken   头
     * @param userId        参数
     * @param oldPassword   旧密码
     * @param newPassword   新密码
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/changepassword.sa", method = RequestMethod.POST)
    RestResultDto<?> changePassword(@RequestHeader(name = "Authorization", required = false)
                                                String authorization,
                                    @RequestParam(value = "access_token", required = false)
                                            String accessToken,
                                    @RequestParam(value = "userId", required = false) String userId,
                                    @RequestParam("oldPassword") String oldPassword,
                                    @RequestParam("newPassword") String newPassword);

    /**
     * 重置密码
     *
     * @param id 用户id
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/resetPassword.sa", method = RequestMethod.POST)
    RestResultDto<?> resetPassword(@RequestParam("id") String id);

    /**
     * 保存
     *
     * @param authorization 头
     * @param accessToken   头
     * @param tenantId      参数
     * @param dto         参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveFunctionGroupInfoBak(
            @RequestHeader(name = "Authorization", required = false) String authorization,
            @RequestParam(value = "access_token", required = false) String accessToken,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestBody CloudPortalUserDto dto);

    /**
     * 修改
     *
     * @param authorization 头
     * @param accessToken   头
     * @param tenantId      参数
     * @param dto         参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/portalUser/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateFunctionGroupInfoBak(
            @RequestHeader(name = "Authorization", required = false) String authorization,
            @RequestParam(value = "access_token", required = false) String accessToken,
            @RequestParam(value = "tenantId", required = false) String tenantId,
            @RequestBody CloudPortalUserDto dto);
}
