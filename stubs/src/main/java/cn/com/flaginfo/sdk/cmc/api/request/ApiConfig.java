// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls. The service address is not fixed in code: it is read from the system property
// flaginfo.cmc.url and defaults to this machine.
package cn.com.flaginfo.sdk.cmc.api.request;

public class ApiConfig {

    private final String spCode;
    private final String loginName;
    private final String password;
    private final String url = System.getProperty("flaginfo.cmc.url", "http://127.0.0.1:8080/cmc");

    public ApiConfig(String spCode, String loginName, String password) {
        this.spCode = spCode;
        this.loginName = loginName;
        this.password = password;
    }

    public String getSpCode() { return spCode; }

    public String getLoginName() { return loginName; }

    public String getPassword() { return password; }

    public String getUrl() { return url; }
}
