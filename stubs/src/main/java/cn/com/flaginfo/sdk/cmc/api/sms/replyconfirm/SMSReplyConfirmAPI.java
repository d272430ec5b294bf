// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls.
package cn.com.flaginfo.sdk.cmc.api.sms.replyconfirm;

import cn.com.flaginfo.sdk.cmc.api.BaseApi;
import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.result.ComResult;
import cn.com.flaginfo.sdk.cmc.common.ApiEnum;
import com.alibaba.fastjson.TypeReference;

public class SMSReplyConfirmAPI extends BaseApi<SMSReplyConfirmRequest, String> {

    public SMSReplyConfirmAPI(ApiConfig config) {
        super(config, ApiEnum.REPLYSMSCONFIRM, new TypeReference<ComResult<String>>() {
        });
    }
}
