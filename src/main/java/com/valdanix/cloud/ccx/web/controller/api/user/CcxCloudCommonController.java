/*
 * Exposes one endpoint, reachable by GET or POST at /cloud/ccx/api/common/getIpAddress, that
 * returns the caller's IP address inside a success result.
 */
package com.valdanix.cloud.ccx.web.controller.api.user;

import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.util.IpAddressUtil;
import com.valdanix.cloud.ccx.util.MsgConstants;
import com.valdanix.cloud.ccx.util.annotation.IgnoreInterceptor;
import com.valdanix.cloud.ccx.web.controller.BaseApiController;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通用接口
 */
@RestController
@RequestMapping("/cloud/ccx/api/common")
public class CcxCloudCommonController extends BaseApiController {

    /**
     * 拿到请求的IP地址
     */
    @SuppressWarnings("unchecked")
    @IgnoreInterceptor
    @RequestMapping(value = "/getIpAddress", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDto<String> getIpAddress() {

        // The address is read by IpAddressUtil from the request inherited from BaseApiController,
        // and the result always carries the success status with MSG_SUCCESS_ZH as its message.
        return RestResultDto.newSuccess(IpAddressUtil.getIpAddress(super.request),MsgConstants.MSG_SUCCESS_ZH);
    }

}
