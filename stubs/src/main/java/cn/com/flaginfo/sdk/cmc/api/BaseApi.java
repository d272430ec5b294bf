// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls. One CMC operation: the request's fields plus spCode, loginName and password
// are posted as JSON to <flaginfo.cmc.url>/<operation path>; the JSON reply {code, msg, data} is the result.
// A call that fails locally answers code -1 with the exception's message.
package cn.com.flaginfo.sdk.cmc.api;

import cn.com.flaginfo.sdk.cmc.api.request.ApiConfig;
import cn.com.flaginfo.sdk.cmc.api.result.ComResult;
import cn.com.flaginfo.sdk.cmc.common.ApiEnum;
import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

public abstract class BaseApi<Q, R> {

    private final ApiConfig config;
    private final ApiEnum api;
    private final TypeReference<ComResult<R>> type;

    protected BaseApi(ApiConfig config, ApiEnum api, TypeReference<ComResult<R>> type) {
        this.config = config;
        this.api = api;
        this.type = type;
    }

    public ComResult<R> request(Q request) {
        try {
            JSONObject body = request == null ? new JSONObject() : (JSONObject) JSON.toJSON(request);
            body.put("spCode", config.getSpCode());
            body.put("loginName", config.getLoginName());
            body.put("password", config.getPassword());
            String reply = HttpUtil.post(config.getUrl() + "/" + api.getPath(), body.toJSONString());
            return JSON.parseObject(reply, type);
        } catch (Exception e) {
            ComResult<R> result = new ComResult<>();
            result.setCode(-1);
            result.setMsg(e.getMessage());
            return result;
        }
    }
}
