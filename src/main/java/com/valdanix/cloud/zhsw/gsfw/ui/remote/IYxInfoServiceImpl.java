/*
 * Fetches user profiles, water-usage records, fee details, a company list and one rate value from
 * a remote water-supply service over HTTP, and returns each as a typed object. Every method builds
 * its own headers, joins a fixed endpoint path onto the base URL, sends the query as a fastjson
 * object, and reads the reply as a String. It then parses that String into a RestResultDto of the
 * expected type, passes it to RestResultUtil.handleRestResult, and returns its data. The only
 * shared state is the three injected collaborators, so the methods can be called in any order.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.gsfw.ui.api.IYxInfoService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;
import com.valdanix.cloud.sdk.api.dto.dma.UserProfileQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.watersupply.ManagementQueryDTO;
import com.valdanix.zhsw.gsfw.dto.response.vacant.BranchNumberResDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.IncomingFeeDetailDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.UserProfileDTO;
import com.valdanix.zhsw.gsfw.dto.response.watermeter.WaterUsageRecordDTO;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * Follows the same header and parsing pattern as the other remote services. Some calls add the
 * tenant header, while userList, waterUsageInfo and feeDetail send only the SDK header.
 */
@Service
public class IYxInfoServiceImpl implements IYxInfoService {

    /**
     * Sends the HTTP requests. All methods use postJson except companyList, which uses get.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    /**
     * Gives the base URL for every call. Each endpoint path begins with a slash and is added to
     * the base by plain string joining.
     */
    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    /**
     * Gives the header name and value that are added first on every request.
     */
    @Resource
    private VortexSdkConfig vortexSdkConfig;


    @Override
    public List<UserProfileDTO> userList(UserProfileQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The query is written to a JSON string and read back as a fastjson JSONObject, so
        // postJson gets a map-shaped body. A null query becomes null here, because this method
        // never reads any field of the query.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/yxInfo/sdk/userProfile/list", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The anonymous TypeReference subclass keeps the full generic type at runtime. Without it,
        // the list elements would be parsed as plain JSONObject instead of UserProfileDTO.
        RestResultDto<List<UserProfileDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<UserProfileDTO>>>() {
        });
        // The wrapped result is checked before getData is read. The message passed in is the
        // failure text for this water-supply call.
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }

    @Override
    public DataStoreDTO<UserProfileDTO> userPage(UserProfileQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant is read from the query, so this method needs a non-null query, unlike
        // userList.
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/yxInfo/sdk/userProfile/page", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The paged wrapper is parsed with its element type kept, so rows arrive as
        // UserProfileDTO.
        RestResultDto<DataStoreDTO<UserProfileDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<UserProfileDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }

    @Override
    public DataStoreDTO<UserProfileDTO> userSimplePage(Pageable pageable, UserProfileQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        String path = "/cloud/zhsw-gsfw/api/yxInfo/sdk/userProfile/simple/page";
        // Page and size travel as URL parameters while the filters stay in the body. For example,
        // page 2 with size 20 gives "?page=2&size=20". The number is taken from Pageable
        // unchanged, so it keeps Spring Data's zero-based counting.
        if (pageable != null) {
            path = path + "?page=" + pageable.getPageNumber() + "&size=" + pageable.getPageSize();
        }
        // The path may now carry the page and size parameters, and the same filter body is posted
        // either way.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + path, JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The element type is kept for the same reason as in userPage.
        RestResultDto<DataStoreDTO<UserProfileDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<UserProfileDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<WaterUsageRecordDTO> waterUsageInfo(UserProfileQueryDTO queryDTO) {
        // Uses the same header set as userList and does not add a tenant header.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/yxInfo/sdk/waterUsage/info", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The records are parsed as WaterUsageRecordDTO elements through the typed reference.
        RestResultDto<List<WaterUsageRecordDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterUsageRecordDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<IncomingFeeDetailDTO> feeDetail(ManagementQueryDTO queryDTO) {
        // The body comes from a ManagementQueryDTO, not the user-profile query, and only the SDK
        // header is sent.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/yxInfo/sdk/incoming/feeDetail", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<List<IncomingFeeDetailDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<IncomingFeeDetailDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<BranchNumberResDTO> companyList(String tenantId) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant string goes into the header exactly as given.
        httpHeaders.add("tenantId", tenantId);
        // Serializing null and parsing it back yields null, so no parameter object is passed. The
        // tenant reaches the server only through the header.
        String result = restTemplateComponent.get(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/incomingCall/sdk/companyList", JSON.parseObject(JSON.toJSONString(null)), String.class, httpHeaders);
        // The list of companies is parsed with BranchNumberResDTO as the element type.
        RestResultDto<List<BranchNumberResDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<BranchNumberResDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }

    /**
     * 进出率
     */
    @Override
    public BigDecimal outSalePurchaseWaterYield(UserProfileQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // As in userPage, the tenant is read from the query, so the query must not be null.
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/yxInfo/sdk/userProfile/outSalePurchaseWaterYield", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The payload is a bare number. It is parsed straight into BigDecimal so its decimal
        // digits are kept as sent.
        RestResultDto<BigDecimal> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<BigDecimal>>() {
        });
        // The returned BigDecimal comes from getData once handleRestResult has processed the
        // result.
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }
}
