/*
 * Hands out DingTalk access tokens to the front end: one endpoint returns the application access
 * token, the other exchanges a supplied access token for a JS-API token. A null token from the
 * service becomes a failure result with a fixed message; any other value is returned as success.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.zzd;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.zzd.DingTalkService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dingTalk")
@Api(tags = "浙政钉登录(新)")
public class DingTalkController {

    /**
     * Performs the actual token requests; this class only maps null to failure.
     */
    @Resource
    private DingTalkService dingTalkService;

    /**
     * Takes no parameters; the service determines which credentials are used.
     */
    @GetMapping("/getAccessToken")
    @ApiOperation("获取accessToken")
    public RestResultDTO<String> getAccessToken(){
        String accessToken = dingTalkService.getAccessToken();
        // Only null counts as failure, so any non-null string, even an empty one, is returned as
        // success.
        return Objects.isNull(accessToken) ? RestResultDTO.newFail("access_token失效或过期") : RestResultDTO.newSuccess(accessToken) ;
    }

    /**
     * accessToken is an optional query parameter and may reach the service as null.
     */
    @GetMapping("/getJsApiAccessToken")
    @ApiOperation("getJsApiAccessToken")
    public RestResultDTO<String> getJsApiAccessToken(String accessToken){
        String jsApiAccessToken = dingTalkService.getJsApiAccessToken(accessToken);
        // Uses the same failure message as getAccessToken, so a client cannot tell which token
        // step failed from the text alone.
        return Objects.isNull(jsApiAccessToken) ? RestResultDTO.newFail("access_token失效或过期") : RestResultDTO.newSuccess(jsApiAccessToken) ;
    }
}
