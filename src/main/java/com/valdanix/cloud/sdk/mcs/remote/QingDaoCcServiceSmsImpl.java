/*
 * Sends SMS through a client SDK set up with spCode, username and password from the qingDaoCc
 * section of VortexSmsConfig. Each sendSms first calls getConfig, which stores a new SDKApi in a
 * static field, and then sendApi fills an SMSSendRequest with the DTO's content, template id,
 * comma-joined numbers and a serial number before sending it with testSend. A result code other
 * than 0 raises VortexException with the code and message; otherwise the result message is
 * returned.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.result.ComResult;
import cn.com.flaginfo.sdk.cmc.api.sms.send.SMSSendDataResult;
import cn.com.flaginfo.sdk.cmc.api.sms.send.SMSSendRequest;

import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.sdk.mcs.remote.qingdao.SDKApi;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 青岛云呼叫中心的短信在数据库s_mc_msg-template模板表中的id需要和青岛云呼叫中心提供的模板id一致,这个id是短信平台的短信模板id
 */

@Service(QingDaoCcServiceSmsImpl.BEAN_NAME)

public class QingDaoCcServiceSmsImpl implements ICommonSmsService {
    private static final Logger log = LoggerFactory.getLogger(QingDaoCcServiceSmsImpl.class);
    public static final String BEAN_NAME = "qingDaoCcSmsServiceImpl";
    /**
     * Integer constant so the comparison below can call equals on it.
     */
    private static final Integer SMS_RESULT_CODE_SUCCESS = 0;

    @Autowired
    private VortexSmsConfig vortexSmsConfig;

    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        // Must run before sendApi, which calls through the static sdkApi that getConfig assigns.
        this.getConfig();
        return this.sendApi(smsBaseDTO);
    }

    // 精确到秒的序列号
    @SuppressWarnings("SpellCheckingInspection")
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    // SDK API
    static SDKApi sdkApi = null;

    /**
     * Builds a new ApiConfig and SDKApi on every call and stores the instance in the static field
     * shared by all instances of this class.
     */
    public void getConfig() {
        VortexSmsConfig.QingDaoCc qingDaoCc = vortexSmsConfig.getQingDaoCc();
        ApiConfig config = new ApiConfig(qingDaoCc.getSpCode(), qingDaoCc.getUsername(), qingDaoCc.getPassword());
        //构建SDK API 实例
        sdkApi = new SDKApi(config);
    }

    private String sendApi(SmsBaseDTO smsBaseDTO) {
        // A null number set is replaced with an empty one so String.join below yields "" instead
        // of throwing; this modifies the caller's DTO.
        if (Objects.isNull(smsBaseDTO.getMobiles())) {
            smsBaseDTO.setMobiles(new HashSet<>());
        }
        // 构建发送短信请求对象
        SMSSendRequest sendRequest = new SMSSendRequest();
        sendRequest.setMessageContent(smsBaseDTO.getContent());// 短信内容(测试不能高于5个变量,测试不支持签名定制)
        sendRequest.setTemplateId(smsBaseDTO.getTemplateId());// 短信模板Id(注意此模版ID,非通道模板ID)
        sendRequest.setUserNumber(String.join(",", smsBaseDTO.getMobiles()));//手机号码[多个号码用","分隔]
        //此处为构造6位数的随机数
        Random rd = new Random();
        // nextInt(900000) yields 0 to 899999, so seq is always six digits, 100000 to 999999, and
        // the serial number is the 14-digit second stamp followed by those 6 digits, 20 characters
        // in all.
        int seq = rd.nextInt(900000) + 100000;
        // 流水号(精确到秒+6位随机数)
        sendRequest.setSerialNumber(sdf.format(new Date()) + seq);
        // 发送短信
        ComResult<SMSSendDataResult> result = sdkApi.testSend(sendRequest);

        // Calling equals on the constant makes a null result code fail instead of throwing
        // NullPointerException.
        if (!SMS_RESULT_CODE_SUCCESS.equals(result.getCode())) {
            throw new VortexException("调用青岛消息中心短信服务失败！问题编号：" + result.getCode() + "，原因：" + result.getMsg());
        }
        // On success the SDK's message text is returned, not the code.
        return result.getMsg();
    }
}
