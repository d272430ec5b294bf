/*
 * Sends an SMS through a gateway that takes a query-style body: user, the MD5 of the password, the
 * comma-joined phone numbers and a GBK-encoded message. The URL, username and password each come
 * from the DTO when it has text, otherwise from the lanJing section of VortexSmsConfig. Only a
 * reply that begins with "ok" counts as success; anything else raises VortexException with the
 * reply.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;

import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 蓝鲸
 */
@Service(LanJingSmsServiceImpl.BEAN_NAME)

public class LanJingSmsServiceImpl implements ICommonSmsService {
    public static final String BEAN_NAME = "lanJingSmsServiceImpl";
    private  static  final  String SMS_RESULT_CODE_SUCCESS = "ok";

    @Autowired
    private VortexSmsConfig vortexSmsConfig;


    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        //接口地址
        String url = smsBaseDTO.getSmsUrl();
        // isBlank treats null, empty and whitespace-only values as missing, and each of the three
        // settings falls back on its own, so a DTO that carries only a URL still uses the
        // configured credentials.
        if (StringUtils.isBlank(url)) {
            url = vortexSmsConfig.getLanJing().getUrl();
        }
        String username = smsBaseDTO.getSmsUsername();
        if (StringUtils.isBlank(username)) {
            username = vortexSmsConfig.getLanJing().getUsername();
        }
        String password = smsBaseDTO.getSmsPassword();
        if (StringUtils.isBlank(password)) {
            password = vortexSmsConfig.getLanJing().getPassword();
        }
        StringBuffer	sb	=	new	StringBuffer();
        sb.append("user=").append(username);																									//用户名
        // The body carries only the 32-character lowercase hex MD5 of the password, never the
        // plain text.
        sb.append("&password=").append(DigestUtils.md5Hex(password));																		//MD5位32密码
        sb.append("&tele=").append(StringUtils.join(smsBaseDTO.getMobiles(), ","));
        try {
            String content = smsBaseDTO.getContent();
            String prefix ="【";
            String  contentWithSign ;
            // Content that does not start with 【 gets a fixed bracketed signature in front, and
            // content that already starts with one is sent as is, so a message is not signed
            // twice; null content becomes the signature followed by "null".
            if (!StringUtils.startsWith(content,prefix)) {
                contentWithSign = "【示例公司】" + content;
            } else {
                contentWithSign = content;
            }
            // Only msg is percent-encoded, as GBK bytes; user and tele are appended raw. The
            // checked exception is rethrown unchecked if the JVM lacks GBK.
            sb.append("&msg=").append(URLEncoder.encode(contentWithSign,"GBK"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        String result = HttpUtil.post(url, sb.toString());
        // This is a prefix check, so a reply such as "ok:12" passes.
        if (!StrUtil.startWith(result, SMS_RESULT_CODE_SUCCESS)) {
            throw new VortexException("蓝鲸短信服务调用失败！" + result);
        }
        return result;
    }

}
