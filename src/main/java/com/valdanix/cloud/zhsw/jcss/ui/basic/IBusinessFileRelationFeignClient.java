/*
 * Declares a Spring Cloud OpenFeign client for a remote service's business-file relation
 * endpoints: save one, save many, update, delete by id list, delete by criteria, and list. Each
 * method returns the service's reply wrapped in a RestResultDTO. Writes and deletes are POSTs with
 * a JSON body. The list call is a GET, where @SpringQueryMap turns the fields of the query DTO
 * into separate query parameters rather than a body. Callers only call the interface methods, and
 * Spring builds the HTTP requests.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The name selects the target service. The contextId gives this interface its own client bean, so
 * it can share that service name with other Feign interfaces without a bean clash. The fallback
 * class is the substitute implementation Feign may use when a call fails.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iBusinessFileRelationFeignClient", fallback = IBusinessFileRelationFallback.class)
public interface IBusinessFileRelationFeignClient {

    /**
     * 保存业务文件关联
     * @param dto 关联信息
     * @return Result
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/businessFileRelation/save", method = RequestMethod.POST)
    RestResultDTO<Boolean> save(
            @RequestBody BusinessFileRelationDTO dto);


    /**
     * 批量保存
     * @param dtoList 关联信息集合
     * @return Result
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/businessFileRelation/saveList", method = RequestMethod.POST)
    RestResultDTO<Boolean> saveList(
            @RequestBody List<BusinessFileRelationDTO> dtoList);


    /**
     * 修改业务文件关联
     * @param dto 关联信息
     * @return Result
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/businessFileRelation/update", method = RequestMethod.POST)
    RestResultDTO<Boolean> update(
            @RequestBody BusinessFileRelationDTO dto);


    /**
     * 删除业务文件关联
     * @param ids  id集合
     * @return Result
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/businessFileRelation/delete", method = RequestMethod.POST)
    RestResultDTO<Boolean> delete(
            @RequestBody List<Integer> ids);

    /**
     * 根据条件删除
     * @param dto 查询条件
     * @return Result
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/businessFileRelation/deleteByParams", method = RequestMethod.POST)
    RestResultDTO<Boolean> deleteByParams(
            @RequestBody BusinessFileRelationQueryDTO dto);

    /**
     * 查询业务文件关联列表
     * @param dto 查询条件
     * @return Result
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/businessFileRelation/list", method = RequestMethod.GET)
    RestResultDTO<List<BusinessFileRelationDTO>> list(
            @SpringQueryMap BusinessFileRelationQueryDTO dto);
}
