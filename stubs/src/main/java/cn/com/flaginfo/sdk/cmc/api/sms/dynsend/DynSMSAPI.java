// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls.
package cn.com.flaginfo.sdk.cmc.api.sms.dynsend;

import cn.com.flaginfo.sdk.cmc.api.BaseApi;
import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.result.ComResult;
import cn.com.flaginfo.sdk.cmc.common.ApiEnum;
import com.alibaba.fastjson.TypeReference;

public class DynSMSAPI extends BaseApi<DynSMSSendRequest, DynSMSSendDataResult> {

    public DynSMSAPI(ApiConfig config) {
        super(config, ApiEnum.SENDDYNSMS, new TypeReference<ComResult<DynSMSSendDataResult>>() {
        });
    }
}
