/*
 * Maps an SMS type key to one of the injected ICommonSmsService beans and sends through it. Each
 * provider field is injected by its qualifier name, and @Autowired is required by default, so a
 * bean name that matches nothing stops the context from starting. send takes the DTO's smsType. It
 * uses the configured default type only when the DTO type is empty and a default exists.
 * getSmsService then compares that key against each SmsTypeEnum key in turn and throws
 * VortexException when none match.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.enums.mcs.SmsTypeEnum;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>Title: SmsTypeFactory </p>
 * <p>Description: 短信服务工厂类 </p>
 *
 */
@Component
public class SmsTypeFactory {

    /**
     * Qualifier values must equal the bean names declared on the implementations. Four of them use
     * the classes' BEAN_NAME constants, so renaming one of those beans stays in step.
     */
    @Autowired
    @Qualifier("lanJingSmsServiceImpl")
    private ICommonSmsService lanJingSmsServiceImpl;//蓝境短信
    @Autowired
    @Qualifier("jieKou106SmsServiceImpl")
    private ICommonSmsService jieKou106SmsServiceImpl;//106短信
    @Autowired
    @Qualifier("wangYiSmsServiceImpl")
    private ICommonSmsService wangYiSmsServiceImpl;//网易短信
    @Autowired
    @Qualifier("haoBaiSmsServiceImpl")
    private ICommonSmsService haoBaiSmsServiceImpl;//好百短信
    @Autowired
    @Qualifier("cmhkSmsServiceImpl")
    private ICommonSmsService cmhkSmsServiceImpl;//中移华科短信
    @Autowired
    @Qualifier(ShaoXingWaterSmsServiceImpl.BEAN_NAME)
    private ICommonSmsService shaoXingWaterSmsServiceImpl;//绍兴市水务平台消息中心
    @Autowired
    @Qualifier("qingDaoCcSmsServiceImpl")
    private ICommonSmsService qingDaoCcServiceSmsImpl;//青岛创骋短信
    @Autowired
    @Qualifier(XsjpsSmsServiceImpl.BEAN_NAME)
    private ICommonSmsService xsjpsSmsServiceImpl;//萧山节排水消息中心
    @Autowired
    @Qualifier(YdyMasSmsServiceImpl.BEAN_NAME)
    private ICommonSmsService ydyMasSmsServiceImpl;//中国移动云MAS短信
    @Autowired
    @Qualifier("BsLianTonSmsServiceImpl")
    private ICommonSmsService bsLianTonServiceImpl;//来自博山联通的短信
    @Autowired
    @Qualifier("ZjZhxxSmsServiceImpl")
    private ICommonSmsService zhxxQxbSmsServiceImpl;//泉心办
    @Autowired
    @Qualifier(QxtSmsServiceImpl.BEAN_NAME)
    private ICommonSmsService qxtSmsServiceImpl;//企信通短信
    @Autowired
    @Qualifier("nbwfcsSmsServiceImpl")
    private ICommonSmsService nbwfcsSmsServiceImpl;//宁波未来城市短信
    @Autowired
    @Qualifier("mmdbzhcgSmsServiceImpl")
    private ICommonSmsService mmdbzhcgSmsServiceImpl;//马鞍山兵器智慧城市短信

    /**
     * send reads only its default SMS type.
     */
    @Autowired
    private VortexSmsConfig vortexSmsConfig;

    /**
     * The check is key.equals(smsType), so matching is case-sensitive and a null smsType matches
     * no branch and ends in the exception. Adding a provider needs a new enum entry, an injected
     * field and a branch here.
     */
    public ICommonSmsService getSmsService(String smsType) {
        ICommonSmsService smsService = null;
        if (SmsTypeEnum.SMS_LAN_JING.getKey().equals(smsType)) {//蓝境短信
            smsService = lanJingSmsServiceImpl;
        } else if (SmsTypeEnum.SMS_106.getKey().equals(smsType)) {//106短信
            smsService = jieKou106SmsServiceImpl;
        } else if (SmsTypeEnum.SMS_WANG_YI.getKey().equals(smsType)) {//网易短信
            smsService = wangYiSmsServiceImpl;
        } else if (SmsTypeEnum.SMS_HAO_BAI.getKey().equals(smsType)) { //好百短信
            smsService = haoBaiSmsServiceImpl;
        } else if (SmsTypeEnum.SMS_CMHK.getKey().equals(smsType)) { //中移华科短信
            smsService = cmhkSmsServiceImpl;
        } else if (SmsTypeEnum.SMS_SHAO_XING_WATER.getKey().equals(smsType)) {//绍兴市水务平台消息中心
            smsService = shaoXingWaterSmsServiceImpl;
        } else if (SmsTypeEnum.SMS_QING_DAO_CC.getKey().equals(smsType)) {//青岛创骋短信
            smsService = qingDaoCcServiceSmsImpl;
        } else if (SmsTypeEnum.SMS_XSJPS.getKey().equals(smsType)) {//萧山节排水消息中心
            smsService = xsjpsSmsServiceImpl;
        } else if (SmsTypeEnum.SMS_ZGYDY_MAS.getKey().equals(smsType)) {//中国移动云MAS短信
            smsService = ydyMasSmsServiceImpl;
        } else if (SmsTypeEnum.SMS_BSLT.getKey().equals(smsType)) {//来自博山联通的短信
            smsService = bsLianTonServiceImpl;
        }else if (SmsTypeEnum.SMS_QXT.getKey().equals(smsType)) {//电信企信通短信
            smsService = qxtSmsServiceImpl;
        }else if (SmsTypeEnum.SMS_NBWFCS.getKey().equals(smsType)) {//宁波未来城市短信
            smsService = nbwfcsSmsServiceImpl;
        }else if (SmsTypeEnum.SMS_MMDBZHCG.getKey().equals(smsType)) {//马鞍山兵器智慧城市短信
            smsService = mmdbzhcgSmsServiceImpl;
        }else if (SmsTypeEnum.SMS_ZHXXQXB.getKey().equals(smsType)) {//泉心办
            smsService = zhxxQxbSmsServiceImpl;
        }else {
            // An unknown type never yields null, so callers get either a service or this
            // exception.
            throw new VortexException("不支持的短信类型");
        }

        return smsService;
    }

    public String send(SmsBaseDTO smsBaseDTO) {
        // StrUtil.isEmpty treats null and "" as empty but not whitespace, so " " goes to the else
        // branch and is rejected as unsupported. An empty type with no configured default also
        // goes to the else branch and throws there.
        if (StrUtil.isEmpty(smsBaseDTO.getSmsType()) && Objects.nonNull(vortexSmsConfig.getDefaultSmsType())) {
            ICommonSmsService smsService = this.getSmsService(vortexSmsConfig.getDefaultSmsType().getKey());
            return smsService.sendSms(smsBaseDTO);
        } else {
            ICommonSmsService smsService = this.getSmsService(smsBaseDTO.getSmsType());
            return smsService.sendSms(smsBaseDTO);
        }
    }
}
