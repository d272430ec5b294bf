// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls.
package cn.com.flaginfo.sdk.cmc.api.sms.replyconfirm;

public class SMSReplyConfirmRequest {

    private String maxId;

    public String getMaxId() { return maxId; }

    public void setMaxId(String maxId) { this.maxId = maxId; }
}
