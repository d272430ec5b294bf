// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls.
package cn.com.flaginfo.sdk.cmc.api.sms.send;

import cn.com.flaginfo.sdk.cmc.api.BaseApi;
import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.result.ComResult;
import cn.com.flaginfo.sdk.cmc.common.ApiEnum;
import com.alibaba.fastjson.TypeReference;

public class SMSApi extends BaseApi<SMSSendRequest, SMSSendDataResult> {

    public SMSApi(ApiConfig config) {
        super(config, ApiEnum.SENDSMS, new TypeReference<ComResult<SMSSendDataResult>>() {
        });
    }
}
