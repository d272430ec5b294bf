/*
 * Exposes the inventory service's SDK endpoints as local Java calls, each method turning one
 * criteria or DTO object into an HTTP request and the JSON reply back into typed objects. Every
 * method follows the same path: build fresh HttpHeaders carrying the configured SDK header pair,
 * send the request to a path under the base address from VortexUrlConfig.getKcglV2(), decode the
 * body with fastjson into a RestResultDto of the expected shape, and pass that envelope with a
 * fixed failure message to RestResultUtil.handleRestResult. Fifteen methods POST a JSON body, and
 * only sumStockListAllStorehouse uses GET with an extra tenant header. The injected components are
 * the only shared state, and no call depends on another having run first.
 */
package com.valdanix.cloud.sdk.kcglv2.remote.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialDetailPageCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialDetailPageDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialGoodsCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialGoodsDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialTypeCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.MaterialTypeDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckByStorehouseCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckByStorehouseDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockCheckDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StockDetailDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorageLocationCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorageLocationDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseInDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseInDetailCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseInDetailDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseMaterialGoodsCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseMaterialGoodsDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseOutDTO;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseOutDetailCriteria;
import com.valdanix.cloud.sdk.api.dto.kcgl.StorehouseOutDetailDTO;
import com.valdanix.cloud.sdk.api.service.IKcglV2Service;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service so that code injecting IKcglV2Service receives this
 * implementation; its only fields are the three injected components, so no request data is kept
 * between calls.
 */
@Service
public class KcglV2ServiceImpl implements IKcglV2Service {

    /**
     * Performs the HTTP exchange; each method asks it for the raw body as a String so that
     * fastjson, not the HTTP layer, does the generic decoding afterwards.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    /**
     * Supplies the base address; each endpoint path starts with a slash and is joined to
     * getKcglV2() by plain concatenation, so a base ending in "x/" would give
     * "x//cloud/kcglnew/...".
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Supplies the single header name and value added to every outgoing request; both getters are
     * read on each call rather than cached in this class.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public DataStore<StorehouseDTO> storehousePage(StorehouseCriteria dto) {
        // The header object is built per call rather than shared, because HttpHeaders is mutable
        // and add() appends values; one shared instance would collect a further copy of the SDK
        // header on every request.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The criteria bean is serialized to a JSON string and parsed back into a fastjson
        // JSONObject, so postJson receives a map-like body built from the bean's serializable
        // properties rather than the bean itself.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storehouse/sdk/pageList", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type at runtime, letting
        // fastjson build StorehouseDTO elements inside the DataStore instead of generic
        // JSONObjects; a plain class argument would lose the inner type.
        RestResultDto<DataStore<StorehouseDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<StorehouseDTO>>>() {
        });
        // The envelope is handed over before its data is read, and the data is returned only if
        // this call returns normally.
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        // Paged methods hand back the DataStore wrapper taken from the envelope, while the list
        // methods return a plain List.
        return retResult.getData();
    }

    @Override
    public List<StorehouseDTO> storehouseList(StorehouseCriteria dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same flow as storehousePage, sent to the non-paged list path and decoded as a List of
        // StorehouseDTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storehouse/sdk/list", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<StorehouseDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StorehouseDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<StorageLocationDTO> storageLocationList(StorageLocationCriteria criteria) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Storage locations use the same flow at the storageLocation list path, with the criteria
        // object converted into the body in the same way.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storageLocation/sdk/list", JSON.parseObject(JSON.toJSONString(criteria)), String.class, httpHeaders);
        RestResultDto<List<StorageLocationDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StorageLocationDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<MaterialDTO> materialList(MaterialCriteria criteria) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The path segment here is getList, as in materialTypeDTOList, while most other list calls
        // use list; the string must match the remote route exactly.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/material/sdk/getList", JSON.parseObject(JSON.toJSONString(criteria)), String.class, httpHeaders);
        RestResultDto<List<MaterialDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<MaterialDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<StorehouseInDetailDTO> storehouseInDetailList(StorehouseInDetailCriteria query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Inbound detail records are fetched from the storehouseInDetail list path and decoded as
        // a List of StorehouseInDetailDTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storehouseInDetail/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<StorehouseInDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StorehouseInDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<StorehouseOutDetailDTO> storehouseOutDetailList(StorehouseOutDetailCriteria query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Outbound detail records are fetched from the storehouseOutDetail list path; the same
        // criteria type also drives the paged variant below.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storehouseOutDetail/sdk/list", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<StorehouseOutDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StorehouseOutDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public DataStore<StorehouseOutDetailDTO> storehouseOutDetailPage(StorehouseOutDetailCriteria query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Takes the same criteria type as storehouseOutDetailList; only the path and the DataStore
        // result type differ, so the same filter object can be sent to either call.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storehouseOutDetail/sdk/pageList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<DataStore<StorehouseOutDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<StorehouseOutDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<MaterialTypeDTO> materialTypeDTOList(MaterialTypeCriteria query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Material types come from the materialType getList path and are decoded as a List of
        // MaterialTypeDTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/materialType/sdk/getList", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        RestResultDto<List<MaterialTypeDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<MaterialTypeDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public RestResultDto<String> createStorehouseIn(StorehouseInDTO storehouseInDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Unlike the query methods, this returns the whole envelope instead of getData(), so the
        // caller receives the String data together with the other fields RestResultDto carries.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storehouseIn/sdk/create", JSON.parseObject(JSON.toJSONString(storehouseInDTO)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult;
    }

    @Override
    public RestResultDto<String> createStorehouseOut(StorehouseOutDTO storehouseOutDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Mirrors createStorehouseIn for outbound records at the storehouseOut create path, also
        // returning the whole envelope.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/storehouseOut/sdk/create", JSON.parseObject(JSON.toJSONString(storehouseOutDTO)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult;
    }

    @Override
    public Map<Long, List<StockDetailDTO>> sumStockListAllStorehouse(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // tenantId travels as a request header rather than in a body; this is the only method that
        // adds a second header to the set.
        httpHeaders.add("tenantId", tenantId);
        // The one GET call: an empty HttpHeaders sits in the second argument position, and the
        // populated set with both headers goes last, the same position the postJson calls use for
        // their headers.
        String result = restTemplateComponent.get(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/stockCheck/sdk/sumStockListAllStorehouse", new HttpHeaders(), String.class, httpHeaders);
        // Map<Long, ...> in the captured type makes fastjson convert the JSON object's string keys
        // to Long, so a key "12" arrives as 12L, each mapped to its list of StockDetailDTO.
        RestResultDto<Map<Long, List<StockDetailDTO>>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Map<Long, List<StockDetailDTO>>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<MaterialGoodsDTO> materialGoodsList(MaterialGoodsCriteria criteria) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Material goods are posted to the materialGoods list path and decoded as a List of
        // MaterialGoodsDTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/materialGoods/sdk/list", JSON.parseObject(JSON.toJSONString(criteria)), String.class, httpHeaders);
        RestResultDto<List<MaterialGoodsDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<MaterialGoodsDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<StorehouseMaterialGoodsDTO> getStockAndInOutByStorehouseMaterialGoods(StorehouseMaterialGoodsCriteria criteria) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Stock together with in/out figures per storehouse and material goods comes from a
        // stockCheck path, decoded as a List of StorehouseMaterialGoodsDTO.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/stockCheck/sdk/getStockAndInOutByStorehouseMaterialGoods", JSON.parseObject(JSON.toJSONString(criteria)), String.class, httpHeaders);
        RestResultDto<List<StorehouseMaterialGoodsDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<StorehouseMaterialGoodsDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public DataStore<StockCheckDTO> getStockCheckPageList(StockCheckCriteria criteria) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Paged stock-check records come from the stockCheck pageList path and are returned inside
        // a DataStore.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/stockCheck/sdk/pageList", JSON.parseObject(JSON.toJSONString(criteria)), String.class, httpHeaders);
        RestResultDto<DataStore<StockCheckDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<StockCheckDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public DataStore<StockCheckByStorehouseDTO> getStockCheckByStorehousePageList(StockCheckByStorehouseCriteria criteria) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Same stockCheck endpoint group, at the pageListByStorehouse path, with a criteria and
        // result type of its own.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/stockCheck/sdk/pageListByStorehouse", JSON.parseObject(JSON.toJSONString(criteria)), String.class, httpHeaders);
        RestResultDto<DataStore<StockCheckByStorehouseDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<StockCheckByStorehouseDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }

    @Override
    public DataStore<MaterialDetailPageDTO> getMaterialDetailPageList(MaterialDetailPageCriteria criteria) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Material detail pages also come from the stockCheck endpoint group, not from the
        // material paths used by materialList.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getKcglV2() + "/cloud/kcglnew/web/stockCheck/sdk/materialDetailPage", JSON.parseObject(JSON.toJSONString(criteria)), String.class, httpHeaders);
        RestResultDto<DataStore<MaterialDetailPageDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStore<MaterialDetailPageDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "库存管理服务调用失败！");
        return retResult.getData();
    }



}
