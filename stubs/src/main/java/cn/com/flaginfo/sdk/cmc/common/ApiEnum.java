// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls. Each constant names the CMC operation path it calls.
package cn.com.flaginfo.sdk.cmc.common;

public enum ApiEnum {
    SENDSMS("sms/send"),
    SENDDYNSMS("sms/dynSend"),
    REPORTSMS("sms/report"),
    REPLYSMS("sms/reply"),
    REPLYSMSCONFIRM("sms/replyConfirm");

    private final String path;

    ApiEnum(String path) { this.path = path; }

    public String getPath() { return path; }
}
