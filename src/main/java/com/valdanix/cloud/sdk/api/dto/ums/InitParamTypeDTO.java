/*
 * Pairs a parameter group's code and name with loosely typed fastjson parameter-type entries.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.util.List;

@Data
public class InitParamTypeDTO {

    String paramGroupCode;
    String paramGroupName;
    List<JSONObject> pramTypeList;
}
