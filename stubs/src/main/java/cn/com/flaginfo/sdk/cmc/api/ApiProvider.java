// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls. Hands out the API object of each operation for one configuration.
package cn.com.flaginfo.sdk.cmc.api;

import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.sms.dynsend.DynSMSAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.reply.SMSReplyAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.replyconfirm.SMSReplyConfirmAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.report.SMSReportAPI;
import cn.com.flaginfo.sdk.cmc.api.sms.send.SMSApi;
import cn.com.flaginfo.sdk.cmc.common.ApiEnum;

public class ApiProvider {

    private final ApiConfig config;

    private ApiProvider(ApiConfig config) {
        this.config = config;
    }

    public static ApiProvider getInstance(ApiConfig config) {
        return new ApiProvider(config);
    }

    public BaseApi<?, ?> getApi(ApiEnum api) {
        switch (api) {
            case SENDSMS: return new SMSApi(config);
            case SENDDYNSMS: return new DynSMSAPI(config);
            case REPORTSMS: return new SMSReportAPI(config);
            case REPLYSMS: return new SMSReplyAPI(config);
            default: return new SMSReplyConfirmAPI(config);
        }
    }
}
