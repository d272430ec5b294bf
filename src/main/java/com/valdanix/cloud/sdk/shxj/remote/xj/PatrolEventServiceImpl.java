/*
 * Queries patrol events from the aixjc service, either one page at a time or as a full list, by
 * posting the query object through postForm. Both public methods build the same headers and add
 * paging or sorting parameters to the URL through an overloaded builder. They then parse the JSON
 * reply into a result wrapper and return its data once the shared handler has seen it.
 */
package com.valdanix.cloud.sdk.shxj.remote.xj;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.base.DataStoreDTO;
import com.valdanix.cloud.sdk.api.dto.shxj.xj.PatrolEventDTO;
import com.valdanix.cloud.sdk.api.dto.shxj.xj.PatrolEventQueryDTO;
import com.valdanix.cloud.sdk.api.service.IPatrolEventService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import lombok.AllArgsConstructor;

import java.util.List;
import java.util.StringJoiner;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class PatrolEventServiceImpl implements IPatrolEventService {

    private final RestTemplateComponent restTemplateComponent;

    private final VortexSdkConfig vortexSdkConfig;

    private final VortexUrlConfig vortexUrlConfig;

    /**
     * 分页查询事件
     *
     * @param tenantId
     * @param userId
     * @param pageable
     * @param queryDTO
     * @return
     */
    @Override
    public DataStoreDTO<PatrolEventDTO> page(String tenantId, String userId, Pageable pageable, PatrolEventQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // The tenant header is added without any check, while userId is sent only when it has
        // non-whitespace text.
        httpHeaders.add("tenantId", tenantId);
        if (StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Passing a Pageable selects the private overload, so the URL can carry page, size and
        // sort parameters.
        String url = this.buildUrl(pageable, vortexUrlConfig.getRest().getUrl().getAixjc() + "/cloud/aixjc/api/patrol/event/sdk/page");
        // The query DTO goes to postForm, while paging and sorting travel in the URL's query
        // string.
        String result = this.restTemplateComponent.postForm(url, queryDTO, String.class, httpHeaders);
        RestResultDto<DataStoreDTO<PatrolEventDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<DataStoreDTO<PatrolEventDTO>>>(){});
        RestResultUtil.handleRestResult(rebornResult, null);
        return rebornResult.getData();
    }

    /**
     * 多条件查询事件
     *
     * @param tenantId
     * @param userId
     * @param sort
     * @param queryDTO
     * @return
     */
    @Override
    public List<PatrolEventDTO> list(String tenantId, String userId, Sort sort, PatrolEventQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("tenantId", tenantId);
        if (StringUtils.isNotBlank(userId)) {
            httpHeaders.add("userId", userId);
        }
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Passing a Sort selects the public overload, which adds only sort parameters and no page
        // or size.
        String url = this.buildUrl(sort, vortexUrlConfig.getRest().getUrl().getAixjc() + "/cloud/aixjc/api/patrol/event/sdk/list");
        String result = this.restTemplateComponent.postForm(url, queryDTO, String.class, httpHeaders);
        RestResultDto<List<PatrolEventDTO>> rebornResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PatrolEventDTO>>>(){});
        RestResultUtil.handleRestResult(rebornResult, null);
        return rebornResult.getData();
    }

    /**
     * 构建请求路径
     *
     * @param pageable
     * @param url
     * @return
     */
    private String buildUrl(Pageable pageable, String url) {
        // A null Pageable returns the URL unchanged, with no query string.
        if (pageable == null) {
            return url;
        }
        StringJoiner sj = new StringJoiner("&");
        // The page value is Spring's zero-based index, so page 2 of size 20 sorted by name
        // ascending yields ?page=2&size=20&sort=name,ASC.
        sj.add("page=" + pageable.getPageNumber());
        sj.add("size=" + pageable.getPageSize());
        if (pageable.getSort() != null) {
            pageable.getSort().iterator().forEachRemaining(order ->
                    sj.add("sort=" + order.getProperty() + "," + order.getDirection()));
        }
        // A question mark is appended here, so the base URL must not already hold a query string.
        url = url + "?" + sj;
        return url;
    }

    /**
     * 构建请求路径
     *
     * @param sort
     * @param url
     * @return
     */
    public String buildUrl(Sort sort, String url) {
        // A null Sort returns the URL as given, but an empty non-null Sort still appends a bare
        // question mark, because a joiner with no entries yields an empty string.
        if (sort == null) {
            return url;
        }
        StringJoiner sj = new StringJoiner("&");
        // Each order adds its own sort parameter in iteration order, so two orders give
        // sort=a,ASC&sort=b,DESC.
        sort.iterator().forEachRemaining(order ->
                sj.add("sort=" + order.getProperty() + "," + order.getDirection()));
        url = url + "?" + sj;
        return url;
    }
}
