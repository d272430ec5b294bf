/*
 * Forwards business-file-relation operations to the remote jcss service over HTTP and unwraps its
 * replies. Each method builds fresh headers carrying the SDK config's header key and value, and
 * targets a path under the configured jcss base URL. It reads the body as a String and parses it
 * with fastjson into a RestResultDto of the expected data type. It then passes that to
 * RestResultUtil.handleRestResult with a fixed message and returns the data field. Writes and
 * deletes use postJson; only list uses get. save, saveList and update also send a tenantId header
 * taken from the payload.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IBusinessFileRelationService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IBusinessFileRelationServiceImpl implements IBusinessFileRelationService {

    /**
     * Performs the HTTP calls; every call here asks for a String response, so parsing happens in
     * this class.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the base URL that every endpoint path is appended to.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    /**
     * Holds the header name and value added to every request.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public Boolean save(BusinessFileRelationDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        // The DTO is round-tripped through JSON into a fastjson JSONObject, so the body carries
        // the DTO's serialized fields as a map rather than the DTO object itself.
        String result =  restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/save", JSON.parseObject(JSON.toJSONString(dto)),String.class,httpHeaders);
        // The anonymous TypeReference keeps the generic Boolean type, so getData yields a Boolean
        // instead of a raw JSON value.
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(retResult, "\u667a\u6167\u6c34\u52a1\u57fa\u7840\u8bbe\u65bd\u670d\u52a1\u8c03\u7528\u5931\u8d25\uff01");
        return retResult.getData();
    }

    @Override
    public Boolean saveList(List<BusinessFileRelationDTO> dtoList) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Only the first element's tenantId is sent, so dtoList must be non-empty; get(0) on an
        // empty list throws IndexOutOfBoundsException before any request is made.
        httpHeaders.add("tenantId", dtoList.get(0).getTenantId());
        // Unlike save, the list is handed to postJson directly, without the JSONObject round trip.
        String result =  restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/saveList", dtoList,String.class,httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(retResult, "\u667a\u6167\u6c34\u52a1\u57fa\u7840\u8bbe\u65bd\u670d\u52a1\u8c03\u7528\u5931\u8d25\uff01");
        return retResult.getData();
    }

    @Override
    public Boolean update(BusinessFileRelationDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        String result =  restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/update", JSON.parseObject(JSON.toJSONString(dto)),String.class,httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(retResult, "\u667a\u6167\u6c34\u52a1\u57fa\u7840\u8bbe\u65bd\u670d\u52a1\u8c03\u7528\u5931\u8d25\uff01");
        return retResult.getData();
    }

    @Override
    public Boolean delete(List<Integer> ids) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // ids serialize to a JSON array, so they are posted as is
        String result =  restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/delete", ids,String.class,httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(retResult, "\u667a\u6167\u6c34\u52a1\u57fa\u7840\u8bbe\u65bd\u670d\u52a1\u8c03\u7528\u5931\u8d25\uff01");
        return retResult.getData();
    }

    @Override
    public Boolean deleteByParams(BusinessFileRelationQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Deletes by the query DTO's fields rather than by ids, with the DTO converted to a
        // JSONObject as in save.
        String result =  restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/deleteByParams", JSON.parseObject(JSON.toJSONString(dto)),String.class,httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(retResult, "\u667a\u6167\u6c34\u52a1\u57fa\u7840\u8bbe\u65bd\u670d\u52a1\u8c03\u7528\u5931\u8d25\uff01");
        return retResult.getData();
    }

    @Override
    public List<BusinessFileRelationDTO> list(BusinessFileRelationQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query DTO is converted to a JSONObject map and passed to the component's get call
        // instead of being sent as a request body.
        String result =  restTemplateComponent.get(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/businessFileRelation/sdk/list", JSON.parseObject(JSON.toJSONString(dto)),String.class,httpHeaders);
        // The TypeReference targets List<BusinessFileRelationDTO>, so each element is bound to the
        // DTO type rather than left as a JSONObject.
        RestResultDto<List<BusinessFileRelationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<BusinessFileRelationDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "\u667a\u6167\u6c34\u52a1\u57fa\u7840\u8bbe\u65bd\u670d\u52a1\u8c03\u7528\u5931\u8d25\uff01");
        return retResult.getData();
    }
}
