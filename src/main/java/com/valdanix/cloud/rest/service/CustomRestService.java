/*
 * Thin wrappers over the custom API client for facility relations and rule expressions. Each one
 * forwards its arguments without checks, returns the response body and turns any exception into an
 * error result through ResultDto.handleException.
 */
package com.valdanix.cloud.rest.service;

import com.valdanix.cloud.rest.api.CustomApi;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.relation.TenderRelationDto;
import com.valdanix.cloud.rest.dto.rule.RuleDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CustomRestService {

    @Autowired
    private CustomApi customApi;

    /**
     * 查询设施关系
     * @param tenantId 租户ID
     * @param relationTypeCode 关系类型编码
     * @return
     */
    public ResultDto<List<TenderRelationDto>> listTenderRelation(String tenantId, String relationTypeCode) {
        try {
            // "LIST" is always passed as the fixed third argument, so every call requests the same
            // mode; null arguments are forwarded unchanged.
            return customApi.listTenderRelation(tenantId, relationTypeCode, "LIST").execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }

    /**
     * 查询规则表达式
     * @param tenantId
     * @param code
     * @return
     */
    public ResultDto<List<RuleDto>> listRule(String tenantId, String code) {
        try {
            return customApi.listRule(tenantId, code).execute().body();
        } catch (Exception e) {
            return ResultDto.handleException(e);
        }
    }
}
