/*
 * Sends device commands and reads back their send records over HTTP. Each method builds fresh
 * headers carrying the SDK key and value from VortexSdkConfig and posts through
 * RestTemplateComponent to a path under VortexUrlConfig's device URL. It parses the String reply
 * with fastjson into a RestResultDto and passes that to RestResultUtil.handleRestResult before
 * returning any data. The two command methods post JSON bodies, while the record lookup posts a
 * form.
 */
package com.valdanix.cloud.sdk.device.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.device.command.send.CmdSendDTO;
import com.valdanix.cloud.sdk.api.dto.device.command.send.CommandSendRecordSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.command.send.CommandSendRecordSimpleSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.command.send.CommandSendSdkDTO;
import com.valdanix.cloud.sdk.api.service.ICommandSendService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class CommandSendServiceImpl implements ICommandSendService {

    private static final Logger log = LoggerFactory.getLogger(CommandSendServiceImpl.class);
    /**
     * Shared prefix argument handed to handleRestResult by all three methods in this class.
     */
    private static final String ERROR_MESSAGE_PREFIX = "";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private VortexSdkConfig vortexSdkConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;


    @Override
    public void sendCommandDirect(CmdSendDTO cmdSendDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is sent as the JSON body rather than as form fields.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/command/send/sdk/sendCommandDirect",
                cmdSendDTO, String.class, httpHeaders);
        // The envelope is typed Void, so nothing is returned; for the caller, the handleRestResult
        // step is the only visible outcome of the call.
        RestResultDto<Void> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<Void>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
    }

    @Override
    public List<CommandSendRecordSimpleSdkVO> cmd(String tenantId, String userId, CommandSendSdkDTO commandSendSdkDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Tenant and user identity travel as headers; set is used, so a later set on the same
        // header name replaces the earlier value instead of adding a second one.
        httpHeaders.set("tenantId",tenantId);
        httpHeaders.set("userId",userId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());
        // The reply is a list of simple send records built from the posted command DTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getDeviceUrl() + "/cloud/device/command/send/sdk/cmd", commandSendSdkDTO,
                String.class, httpHeaders);
        RestResultDto<List<CommandSendRecordSimpleSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommandSendRecordSimpleSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<CommandSendRecordSdkVO> selectByIds(String tenantId, Collection<String> ids) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The id collection is put into the form as one object rather than comma-joined as in the
        // car service, so how several ids are encoded is decided by postForm.
        paramMap.put("ids",ids);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("tenantId",tenantId);
        // The SDK header is set after tenantId, so if its configured name were also tenantId, this
        // value would replace the tenant id.
        httpHeaders.set(vortexSdkConfig.getHeaderKey(),vortexSdkConfig.getHeaderValue());

        String result = restTemplateComponent.postForm(vortexUrlConfig.getDeviceUrl() + "/cloud/device/command/send/sdk/selectByIds", paramMap,
                String.class, httpHeaders);
        RestResultDto<List<CommandSendRecordSdkVO>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<CommandSendRecordSdkVO>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
