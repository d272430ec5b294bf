/*
 * Retrofit declaration of two GET lookups that return ResultDto lists: tenant-to-third-party
 * relations and standard rules.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.relation.TenderRelationDto;
import com.valdanix.cloud.rest.dto.rule.RuleDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * dataType is sent under the upper-case key DATA_TYPE while the others use camel case. Retrofit
 * omits null query values, so passing null leaves it out, and a null ruleId in listRule drops code
 * entirely.
 */
public interface CustomApi {
    
    /** 
     * 获取接入方与第三方对应关系 
     * @param tenantId
     * @param relationTypeCode 《VD004-010》:
     * 								C201:jcss
     * @param dataType 不是必填
     */
    @GET("cloud/custom/api/v101/tenderRelation")
    Call<ResultDto<List<TenderRelationDto>>> listTenderRelation(
    		@Query("tenantId")String tenantId,
    		@Query("relationTypeCode")String relationTypeCode,
    		@Query("DATA_TYPE")String dataType);
    
    /** 
     * 根据标准规则ID或标准规则编码获取标准规则，如果没有传递标准规则ID或标准规则编码则返回全部规则
     * @param tenantId
     * @param ruleId 《VD1203》
     * 			1201-道路等级
     */
    @GET("cloud/zykh/api/v2.0.0/standardRule/rule")
    Call<ResultDto<List<RuleDto>>> listRule(
    		@Query("tenantId")String tenantId,
    		@Query("code")String ruleId);
}
