/*
 * Proxies the remote xzqh endpoints that manage divisions: add, update, delete, field uniqueness
 * checks, batch update, single lookup, tree loading, listing a division's children, finding the
 * root id and cascading deletion of children. None of its methods declares an Authorization header
 * or access token. delete and cascadeDeleteChildren send their ids as an array in the request body
 * rather than as query parameters. pageList sends its Java id argument under the name parentId,
 * and checkForm puts the field name into the path with the value in commonCode. Replies arrive as
 * RestResultDto with an unchecked payload type.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudDivisionDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudDivisionFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId separates this client from the others registered under vortex-ums-webboot. The url
 * falls back to name-based lookup when vortex.feign.url.ums is empty.
 * CloudDivisionFeignFallCallback covers failed calls if circuit breaking is on, and UmsFeignConfig
 * is scoped to this client.
 */
@FeignClient(contextId = "iCloudDivisionFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = CloudDivisionFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudDivisionFeignClient {

    /**
     * 新增
     * @param newDivision 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody CloudDivisionDto newDivision);

    /**
     * 修改
     * @param newDivision 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudDivisionDto newDivision);

    /**
     * 删除
     * @param ids ids
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestBody String[] ids);
    
    /**
     * 唯一验证
     * @param param 参数名
     * @param commonCode 参数
     * @param id id
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param")String param,@RequestParam(value = "commonCode", required = false)String commonCode,@RequestParam(value = "id", required = false)String id);
    
    /**
     * 批量修改
     * @param batchUpdateList 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/batchUpdate.sa", method = RequestMethod.POST)
    RestResultDto<?> batchUpdate(@RequestBody CloudDivisionDto.BatchUpdateList batchUpdateList);
    
    /**
     * 查询单个
     * @param id id
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/loadDivisionDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadDivisionDtl(@RequestParam("id")String id);
    
    /**
     * 查询资源树
     * @param id id
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree(@RequestParam(value = "id", required = false)String id);
    
    /**
     *  根据行政区划id,查询所有下级行政区划
     * @param id id
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "parentId", required = false)String id);
    
    /**
     *  查询根节点ID
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/getRootDivisionId.sa", method = RequestMethod.POST)
    RestResultDto<?> getRootDivisionId();
    
    /**
     * 级联删除选中下级节点
     * @param ids ids
     * @return R
     */
    @RequestMapping(value = "cloud/management/xzqh/cascadeDeleteChildren.sa", method = RequestMethod.POST)
    RestResultDto<?> cascadeDeleteChildren(@RequestBody String[] ids);
}
