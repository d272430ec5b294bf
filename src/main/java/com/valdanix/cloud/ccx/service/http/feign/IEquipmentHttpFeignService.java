package com.valdanix.cloud.ccx.service.http.feign;

import com.valdanix.cloud.ccx.model.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * No configuration is named, so responses use the default decoder. create passes body unannotated,
 * so it becomes the request body labelled application/json and must already be serialized JSON.
 * tenantId and userId still travel as query parameters. update sends every field as a request
 * parameter with no JSON body. latitude and longitude go out as latitudeDone and longitudeDone, so
 * renaming the Java parameters changes nothing on the wire. delete sends all ids in one string
 * parameter.
 */
@Component
@FeignClient(value = "VORTEX-SSGL",
        url = "${vortex.feign.url.ssgl:}")
public interface IEquipmentHttpFeignService {

    /**
     * 创建设施信息
     *
     * @param token    授权
     * @param body     传输字符串体
     * @param tenantId 租户id
     * @param userId   用户id
     * @return 结果
     */
    @RequestMapping(value = "/cloud/ssgl/facilityManage/create.smvc", method = RequestMethod.POST, consumes = {"application/json"})
    RestResultDto<Object> create(@RequestHeader("access_token") String token,
                                 @RequestParam("tenantId") String tenantId,
                                 @RequestParam("userId") String userId,
                                 String body);

    /**
     * 更新设施信息
     *
     * @param token          授权
     * @param tenantId       租户id
     * @param userId         用户id
     * @param id             主键
     * @param groupCode      分组编码
     * @param name           名称
     * @param typeId         设施类型id
     * @param typeName       设施类型名称
     * @param deptId         所属单位id
     * @param deptName       所属单位名称
     * @param region         所属区域
     * @param location       位置
     * @param latitude       纬度
     * @param longitude      经度
     * @param remarks        备注
     * @param fileIds        附件id
     * @param equipmentSonId 关联主键id
     * @return 结果
     */
    @RequestMapping(value = "/cloud/ssgl/facilityManage/update.smvc", method = RequestMethod.POST)
    RestResultDto<Object> update(@RequestHeader("access_token") String token,
                                 @RequestParam("tenantId") String tenantId,
                                 @RequestParam("userId") String userId,
                                 @RequestParam("id") String id,
                                 @RequestParam("groupCode") String groupCode,
                                 @RequestParam("name") String name,
                                 @RequestParam("typeId") String typeId,
                                 @RequestParam("typeName") String typeName,
                                 @RequestParam("deptId") String deptId,
                                 @RequestParam("deptName") String deptName,
                                 @RequestParam("region") String region,
                                 @RequestParam("location") String location,
                                 @RequestParam("latitudeDone") Double latitude,
                                 @RequestParam("longitudeDone") Double longitude,
                                 @RequestParam("remarks") String remarks,
                                 @RequestParam("fileIds") String fileIds,
                                 @RequestParam("equipmentSonId") String equipmentSonId);


    /**
     * 删除设施信息
     *
     * @param token  授权
     * @param tenantId 租户id
     * @param userId   用户id
     * @param ids      待删除的数据id数组
     * @return 结果
     */
    @RequestMapping(value = "/cloud/ssgl/facilityManage/delete.smvc", method = RequestMethod.POST)
    RestResultDto<Object> delete(@RequestHeader("access_token") String token,
                                 @RequestParam("tenantId") String tenantId,
                                 @RequestParam("userId") String userId,
                                 @RequestParam("ids") String ids);

}
