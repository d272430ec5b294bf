// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls. JSON text via fastjson.
package cn.com.flaginfo.sdk.cmc.util;

import com.alibaba.fastjson.JSON;

public final class JSONUtil {

    private JSONUtil() {
    }

    public static String parseToJson(Object obj) {
        return JSON.toJSONString(obj);
    }
}
