/*
 * Sends a templated SMS through the NetEase IM REST service using the class's fixed app key and
 * secret, and throws when the response code is not 200.
 */
package com.valdanix.cloud.ums.manager;

import com.valdanix.cloud.rest.dto.netease.NetEaseImResultDto;
import com.valdanix.cloud.rest.service.NetEaseImRestService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsManagerService {

    private static final String REQUEST_FAIL_MESSAGE = "网易云短信调用失败！";

    private static final String APP_KEY = "YOUR_APP_KEY";

    private static final String APP_SECRET = "YOUR_APP_SECRET";

    @Autowired
    private NetEaseImRestService netEaseImRestService;

    public void send(String templateId, List<String> targets, List<Object> params) {
        // Each parameter is turned into a string with String.valueOf, e.g. 1234 becomes "1234" and
        // null becomes "null"; params itself must be non-null.
        NetEaseImResultDto netEaseImResultDto = netEaseImRestService.sendTemplate(APP_KEY, APP_SECRET, templateId, targets, params.stream().map(String::valueOf).collect(Collectors.toList()));
        if (netEaseImResultDto.getCode() != 200) {
            // The failure message carries the whole response as JSON after the fixed prefix.
            throw new VortexException(REQUEST_FAIL_MESSAGE + JsonMapperUtil.toJson(netEaseImResultDto));
        }
    }

}
