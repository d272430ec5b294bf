/*
 * Sends one templated SMS through a gateway that authenticates with request headers. doSend takes
 * the first phone number in the DTO, puts the DTO content into the template variable code, and
 * posts a JSON body to the configured base URL plus the gateway path. getSign builds the
 * timestamp, appKey, sign and version headers: the keys timestamp, path and version are sorted,
 * each is joined to its value, the app secret is appended, and the uppercase MD5 hex of that text
 * is the sign. A reply code that is missing or other than 200 raises VortexException with the
 * reply.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.http.ContentType;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.DigestUtils;

/**
 * @Description 宁波无废城市
 */
@Service(NbwfcsSmsServiceImpl.BEAN_NAME)
public class NbwfcsSmsServiceImpl implements ICommonSmsService {
    public static final String BEAN_NAME = "nbwfcsSmsServiceImpl";
    private final static Logger log = LoggerFactory.getLogger(NbwfcsSmsServiceImpl.class);
    private static final int SMS_RESULT_CODE_SUCCESS = 200;

    @Autowired
    private VortexSmsConfig vortexSmsConfig;
    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        return doSend(vortexSmsConfig.getNbwfcs(), smsBaseDTO);
    }

    private String doSend(VortexSmsConfig.Nbwfcs config, SmsBaseDTO smsBaseDTO) {
        log.error("smsBaseDTO.{}", JSONObject.toJSONString(smsBaseDTO));
        String urlPath = "/gateway/openApi/message/message/gateway/send";
        // The sign covers signPath, not urlPath, so changing the route means checking both
        // strings.
        String signPath ="/openApi/message/message/gateway/send";
        String version ="1.0.0";
        // Epoch milliseconds of the current instant, independent of the JVM zone.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String tenantId = "YOUR_TENANT_ID";
        String messageTemplateId = "SMS_286836700";
        Set<String> mobiles = smsBaseDTO.getMobiles();
        Assert.notEmpty(mobiles, "电话号码不能为空");
        // Only one number is sent even if the set holds several; which one counts as first depends
        // on the set's iteration order.
        Optional<String> first = mobiles.stream().findFirst();
        Assert.isTrue(first.isPresent(), "电话号码不能为空");
        String mobile = first.get();
        // A first entry that is null, empty or only whitespace is rejected.
        Assert.hasText(mobile, "电话号码不能为空");


        HttpRequest post = HttpUtil.createPost(config.getUrl() + urlPath);
        post.header("Content-type", "application/json");
        // Each entry of the returned map becomes a request header; the sign travels only in the
        // headers, while appKey is also repeated in the body.
        Map<String, String> head = getSign(signPath,config.getAppKey(),config.getAppSecret(),timestamp,version);
        for (Map.Entry<String, String> entry : head.entrySet()) {
            post.header(entry.getKey(), entry.getValue());
        }

        JSONObject params = new JSONObject();
        params.put("appKey", config.getAppKey());
        params.put("code", "send");
        params.put("messageTemplateId", messageTemplateId);
        params.put("tenantId", tenantId);
        Map<String, String> variables = Maps.newHashMap();
        // The DTO content becomes the value of the template variable code, not the message text;
        // the template with this id fixes the wording.
        variables.put("code", smsBaseDTO.getContent());
        // MessageParam is serialized through its Lombok getters as receiver and variables.
        params.put("messageParam",new MessageParam(mobile, variables));
        log.error("params.{}", JSONObject.toJSONString(params));
        post.body(JSONObject.toJSONString(params), ContentType.JSON.getValue());

        HttpResponse execute = post.execute();
        String resultStr = execute.body();

        JSONObject result = JSONObject.parseObject(resultStr);
        Integer code = result.getInteger("code");
        // Both a missing code and any value other than 200 fail.
        if (code == null || !(SMS_RESULT_CODE_SUCCESS == code)) {
            throw new VortexException("调用宁波无废城市短信服务失败！" + resultStr);
        }
        return resultStr;
    }

    /**
     * The timestamp passed in must be the same string sent in the timestamp header, since it is
     * both signed and returned unchanged.
     */
    public Map<String,String> getSign(String path, String appKey, String appSecret, String timestamp, String version){
        Map<String ,String> headMap = Maps.newHashMap();
        Map<String, String> map = Maps.newHashMapWithExpectedSize(3);
        map.put("timestamp",timestamp);
        map.put("path", path);
        map.put("version", version);
        // Natural order gives path, timestamp, version; for path /p, timestamp 1700000000000,
        // version 1.0.0 and secret S, the signed text is
        // "path/ptimestamp1700000000000version1.0.0S", and its MD5 hex, uppercased, is the sign.
        List<String> storedKeys = Arrays.stream(map.keySet().toArray(new String[] {}))
                .sorted(Comparator.naturalOrder())
                .collect(Collectors.toList());

        // 3、拼接待加密字符
        String originSign= storedKeys.stream()
                .map(key -> String.join("", key, map.get(key)))
                .collect(Collectors.joining()).trim().concat(appSecret);

        // 4、进行md5加密
        String sign = DigestUtils.md5DigestAsHex(originSign.getBytes()).toUpperCase();;
        log.error("------------------- sign -------------------");
        log.error("sign.{}", sign);

        // path is signed but not sent as a header, and appKey is sent but not signed.
        headMap.put("timestamp",timestamp);
        headMap.put("appKey", appKey);
        headMap.put("sign", sign);
        headMap.put("version", version);
        return  headMap;
    }

    /**
     * Element of the body's messageParam: receiver holds the single phone number, and variables
     * holds the template values keyed by variable name.
     */
    @Data
    @EqualsAndHashCode
    @ToString
    @NoArgsConstructor
    @AllArgsConstructor
    class MessageParam{
        /**
         * 手机号码
         */
        private String receiver;
        /**
         * 业务参数
         */
        private Map<String, String> variables;
    }
}
