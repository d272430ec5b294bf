// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls.
package cn.com.flaginfo.sdk.cmc.api.sms.report;

import cn.com.flaginfo.sdk.cmc.api.BaseApi;
import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.result.ComResult;
import cn.com.flaginfo.sdk.cmc.common.ApiEnum;
import com.alibaba.fastjson.TypeReference;
import java.util.List;

public class SMSReportAPI extends BaseApi<SMSReportRequest, List<SMSReportResult>> {

    public SMSReportAPI(ApiConfig config) {
        super(config, ApiEnum.REPORTSMS, new TypeReference<ComResult<List<SMSReportResult>>>() {
        });
    }
}
