/*
 * Client for a remote ZHSW_PSFW HTTP service, exposing CCTV flaw, monitor, recording and well
 * saves plus two list queries as plain Java calls. Every method builds headers carrying the tenant
 * id and a configured SDK header pair, then picks the dedicated service URL or falls back to the
 * gateway. It then POSTs JSON and reads the reply as a raw string. Fastjson decodes that string
 * into a RestResultDto, which goes to RestResultUtil.handleRestResult with the shared prefix
 * before its data is returned. The save methods first check required fields with Spring Assert and
 * write the tenant id into the payload, so bad input throws IllegalArgumentException before any
 * request is sent.
 */
package com.valdanix.cloud.sdk.zhsw.psfw.remote;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvFlawAccessDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvFlawDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvFlawQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvFlawThinDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvMonitorInfoSaveUpdateDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvMonitorWellDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.WaterInAndOutRelationQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.WaterInAndOutRelationVo;
import com.valdanix.cloud.sdk.api.service.IZhswPsfwService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class ZhswPsfwServiceImpl implements IZhswPsfwService {
    /**
     * Passed to RestResultUtil.handleRestResult by every method, so all calls report failures
     * under this one prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "ZHSW_PSFW服务调用失败！";

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Header name under which the caller's tenant id travels on every request.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";
    private static final String USER_HEADER_KEY = "userId";

    @Override
    public List<CctvFlawDTO> lastLineCode(String tenantId, CctvFlawQueryDto dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        // The SDK header name and value both come from configuration and are added to every call
        // beside the tenant header.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // StrUtil.isNotBlank treats null, empty and whitespace-only as blank, so a zhswPsfw value
        // of "  " still routes the call through the gateway URL.
        String host = StrUtil.isNotBlank(vortexUrlConfig.getZhswPsfw()) ? vortexUrlConfig.getZhswPsfw() : vortexUrlConfig.getGatewayUrl();
        // The DTO is turned into JSON text and parsed back into a JSONObject, so the body is built
        // from fastjson's view of the fields. Asking for String.class leaves decoding of the reply
        // to fastjson below rather than to the RestTemplate converters.
        String result = restTemplateComponent.postJson(host + "/cloud/zhsw-psfw/api/cctv/flaw/sdk/lastLineCode", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type, so list elements
        // decode as CctvFlawDTO instead of generic JSONObjects.
        RestResultDto<List<CctvFlawDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CctvFlawDTO>>>() {
        });
        // The result is handed to handleRestResult before its data is read, and the data is
        // returned as decoded.
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);
        return retResult.getData();
    }

    @Override
    public List<WaterInAndOutRelationVo> listWaterInAndOutRelations(String tenantId, WaterInAndOutRelationQueryDto queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // set replaces any earlier value for the name; on this freshly created HttpHeaders it has
        // the same effect as add in the other methods.
        httpHeaders.set(TENANT_HEADER_KEY, tenantId);
        httpHeaders.set(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String host = StrUtil.isNotBlank(vortexUrlConfig.getZhswPsfw()) ? vortexUrlConfig.getZhswPsfw() : vortexUrlConfig.getGatewayUrl();
        // Unlike the other single-object calls, the query DTO is passed as-is, so its JSON form is
        // left to RestTemplateComponent rather than a fastjson round trip.
        String result = restTemplateComponent.postJson(host + "/cloud/zhsw-psfw/api/waterInAndOutRelation/sdk/list", queryDTO, String.class, httpHeaders);

        RestResultDto<List<WaterInAndOutRelationVo>> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterInAndOutRelationVo>>>() {
        });
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    /**
     * 保存CCTV监测信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    @Override
    public String cctvMonitorSave(String tenantId, CctvMonitorInfoSaveUpdateDto dto) {
        // hasText rejects null, empty and whitespace-only strings, while notNull rejects only
        // null. A null dto passes this line and fails with NullPointerException on the next.
        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.hasText(dto.getProjectName(), "项目名称不能为空");
        Assert.notNull(dto.getRegionTypeKey(), "所属道路河道类型不能为空");
        Assert.notNull(dto.getRoadId(), "所属道路河道不能为空");
        Assert.notNull(dto.getMonitorTime(), "监测时间不能为空");
        Assert.hasText(dto.getMonitorUnit(), "监测单位不能为空");
        Assert.notNull(dto.getNetType(), "管道类型不能为空");
        // Runs only after all checks pass and overwrites any tenant id the caller put in the DTO,
        // mutating the caller's object.
        dto.setTenantId(tenantId);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String host = StrUtil.isNotBlank(vortexUrlConfig.getZhswPsfw()) ? vortexUrlConfig.getZhswPsfw() : vortexUrlConfig.getGatewayUrl();
        String result = restTemplateComponent.postJson(host + "/cloud/zhsw-psfw/api/cctv/monitor/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<String> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<String>>() {
        });
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);
        return retResult.getData();
    }

    /**
     * 保存CCTV缺陷信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    @Override
    public Boolean cctvFlawSave(String tenantId, CctvFlawDTO dto) {
        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.hasText(dto.getInfoId(), "cctv报告id不能为空");
        // The thins list is optional: null or empty skips the inner checks, but every element
        // present must have a non-blank code and level.
        if (CollUtil.isNotEmpty(dto.getThins())) {
            for (CctvFlawThinDTO thin : dto.getThins()) {
                Assert.hasText(thin.getThinCode(), "缺陷名称代码不能为空");
                Assert.hasText(thin.getThinLevel(), "缺陷等级不能为空");
            }
        }
        dto.setTenantId(tenantId);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String host = StrUtil.isNotBlank(vortexUrlConfig.getZhswPsfw()) ? vortexUrlConfig.getZhswPsfw() : vortexUrlConfig.getGatewayUrl();
        String result = restTemplateComponent.postJson(host + "/cloud/zhsw-psfw/api/cctv/flaw/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);
        return retResult.getData();
    }

    /**
     * 批量保存CCTV缺陷信息
     *
     * @param tenantId tenantId
     * @param dtos dtos
     * @return
     */
    @Override
    public Boolean cctvFlawSaveBatch(String tenantId, List<CctvFlawDTO> dtos) {
        Assert.hasText(tenantId, "tenantId不能为空");
        // All items are validated and stamped before the single request. If item three fails,
        // items one and two already carry the tenant id, and nothing is sent. A null list throws
        // NullPointerException, while an empty list passes and is posted as an empty array.
        for (CctvFlawDTO dto : dtos) {
            Assert.hasText(dto.getInfoId(), "cctv报告id不能为空");
            if (CollUtil.isNotEmpty(dto.getThins())) {
                for (CctvFlawThinDTO thin : dto.getThins()) {
                    Assert.hasText(thin.getThinCode(), "缺陷名称代码不能为空");
                    Assert.hasText(thin.getThinLevel(), "缺陷等级不能为空");
                }
            }
            dto.setTenantId(tenantId);
        }

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String host = StrUtil.isNotBlank(vortexUrlConfig.getZhswPsfw()) ? vortexUrlConfig.getZhswPsfw() : vortexUrlConfig.getGatewayUrl();
        // The list goes out directly, without the JSONObject round trip used by the single-item
        // save.
        String result = restTemplateComponent.postJson(host + "/cloud/zhsw-psfw/api/cctv/flaw/sdk/saveBatch", dtos, String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);
        return retResult.getData();
    }

    /**
     * 保存CCTV录像信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    @Override
    public Boolean cctvFlawAccessSave(String tenantId, CctvFlawAccessDTO dto) {
        Assert.hasText(tenantId, "tenantId不能为空");
        // The tenant id is written before infoId is checked, so the DTO is changed even when that
        // assertion then throws.
        dto.setTenantId(tenantId);
        Assert.hasText(dto.getInfoId(), "cctv报告id不能为空");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String host = StrUtil.isNotBlank(vortexUrlConfig.getZhswPsfw()) ? vortexUrlConfig.getZhswPsfw() : vortexUrlConfig.getGatewayUrl();
        String result = restTemplateComponent.postJson(host + "/cloud/zhsw-psfw/api/cctv/access/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);
        return retResult.getData();
    }

    /**
     * 保存CCTV检查井信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    @Override
    public Boolean cctvMonitorWellSave(String tenantId, CctvMonitorWellDTO dto) {
        Assert.hasText(tenantId, "tenantId不能为空");
        // Same order as cctvFlawAccessSave: the tenant id is stamped first, then infoId is
        // checked.
        dto.setTenantId(tenantId);
        Assert.hasText(dto.getInfoId(), "cctv报告id不能为空");

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String host = StrUtil.isNotBlank(vortexUrlConfig.getZhswPsfw()) ? vortexUrlConfig.getZhswPsfw() : vortexUrlConfig.getGatewayUrl();
        String result = restTemplateComponent.postJson(host + "/cloud/zhsw-psfw/api/cctv/well/sdk/save", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<Boolean> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<Boolean>>() {
        });
        RestResultUtil.handleRestResult(retResult, ERROR_MESSAGE_PREFIX);
        // Returns whatever the data field decoded to, which is null when the reply JSON has no
        // data field.
        return retResult.getData();
    }
}
