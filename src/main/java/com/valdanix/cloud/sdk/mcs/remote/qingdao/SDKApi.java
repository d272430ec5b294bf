/*
 * Wraps an SMS vendor SDK so callers can run single sends, dynamic sends, delivery-report fetches,
 * reply (upstream) fetches and reply confirmation. The constructor obtains an ApiProvider from the
 * given ApiConfig. Each method asks that provider for one API object by ApiEnum key and casts it
 * to its concrete type. It then sends one request, logs the result as JSON at info level and
 * returns the result unchanged.
 */
package com.valdanix.cloud.sdk.mcs.remote.qingdao;

import cn.com.flaginfo.sdk.cmc.api.ApiProvider;
import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.result.ComResult;
import cn.com.flaginfo.sdk.cmc.api.sms.dynsend.DynSMSAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.dynsend.DynSMSSendDataResult;
import cn.com.flaginfo.sdk.cmc.api.sms.dynsend.DynSMSSendRequest;
import cn.com.flaginfo.sdk.cmc.api.sms.reply.SMSReplyAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.reply.SMSReplyDataResult;
import cn.com.flaginfo.sdk.cmc.api.sms.reply.SMSReplyRequest;
import cn.com.flaginfo.sdk.cmc.api.sms.replyconfirm.SMSReplyConfirmAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.replyconfirm.SMSReplyConfirmRequest;
import cn.com.flaginfo.sdk.cmc.api.sms.report.SMSReportAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.report.SMSReportRequest;
import cn.com.flaginfo.sdk.cmc.api.sms.report.SMSReportResult;
import cn.com.flaginfo.sdk.cmc.api.sms.send.SMSApi;
import cn.com.flaginfo.sdk.cmc.api.sms.send.SMSSendDataResult;
import cn.com.flaginfo.sdk.cmc.api.sms.send.SMSSendRequest;
import cn.com.flaginfo.sdk.cmc.common.ApiEnum;
import cn.com.flaginfo.sdk.cmc.util.JSONUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 面向各地市SDK API调用类
 *
 */
public class SDKApi {
    Logger log= LoggerFactory.getLogger(SDKApi.class);
    SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
    Random rd=new Random();
    /**
     * Kept alongside the provider built from it; both are set only in the constructor.
     */
    ApiConfig apiConfig=null;
    ApiProvider provider=null;
    public SDKApi(ApiConfig apiConfig){
        this.apiConfig=apiConfig;
        // Every method reads provider, so it must be set here before any call; getInstance builds
        // it from the same config.
        provider=ApiProvider.getInstance(apiConfig);
    }
    /**
     * 测试单条发送消息
     */
    public  ComResult<SMSSendDataResult>  testSend(SMSSendRequest sendRequest){
        // The cast relies on the provider returning an SMSApi for SENDSMS; a mismatched key would
        // throw ClassCastException.
        SMSApi api=(SMSApi)provider.getApi(ApiEnum.SENDSMS);
        ComResult<SMSSendDataResult> smsSendResult= api.request(sendRequest);
        log.info(JSONUtil.parseToJson(smsSendResult));
        return smsSendResult;
    }

    /**
     * Same flow as testSend, but with the dynamic-send key and request type, and results typed as
     * DynSMSSendDataResult.
     */
    public  ComResult<DynSMSSendDataResult>  testDynSendMethod(DynSMSSendRequest sendRequest){
        DynSMSAPI api=(DynSMSAPI)provider.getApi(ApiEnum.SENDDYNSMS);
        //发送请求
        ComResult<DynSMSSendDataResult> smsSendResult= api.request(sendRequest);
        log.info(JSONUtil.parseToJson(smsSendResult));
        return smsSendResult;
    }

    /**
     * 测试回执
     */
    public ComResult<List<SMSReportResult>> testReportMethod(){
        SMSReportAPI api=(SMSReportAPI)provider.getApi(ApiEnum.REPORTSMS);
        // The report request is sent with no fields set, so the provider's config alone determines
        // what is fetched.
        ComResult<List<SMSReportResult>> smsReportResult= api.request(new SMSReportRequest());
        log.info(JSONUtil.parseToJson(smsReportResult));
        return smsReportResult;
    }

    /**
     * 测试上行
     */
    public  ComResult<SMSReplyDataResult>  testReplyMethod(){
        SMSReplyAPI api=(SMSReplyAPI)provider.getApi(ApiEnum.REPLYSMS);

        // Also sent empty, like the report request, so only the provider's config shapes the
        // query.
        SMSReplyRequest smsReplyRequest = new SMSReplyRequest();
        ComResult<SMSReplyDataResult> smsReplyResult= api.request(smsReplyRequest);
        log.info(JSONUtil.parseToJson(smsReplyResult));
        return smsReplyResult;
    }

    /**
     * 测试确认
     */
    public  ComResult<String>  testReplyConfirmMethod(String maxId){
        SMSReplyConfirmAPI api=(SMSReplyConfirmAPI)provider.getApi(ApiEnum.REPLYSMSCONFIRM);
        //创建请求
        SMSReplyConfirmRequest req=new SMSReplyConfirmRequest();
        // maxId is passed through unchecked and tells the service which received replies to
        // confirm.
        req.setMaxId(maxId);
        ComResult<String> smsReplyConfirmResult= api.request(req);
        log.info(JSONUtil.parseToJson(smsReplyConfirmResult));
        return smsReplyConfirmResult;
    }

}
