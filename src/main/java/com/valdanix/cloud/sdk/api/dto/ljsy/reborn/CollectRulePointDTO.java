/*
 * Groups the rule bindings of one collect point under its id.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import lombok.Data;

import java.util.List;

@Data
public class CollectRulePointDTO {


    private String collectPointId;

    private List<CollectRuleBindDTO> binds;
}
