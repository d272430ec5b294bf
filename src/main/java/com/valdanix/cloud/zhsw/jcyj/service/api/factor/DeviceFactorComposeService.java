package com.valdanix.cloud.zhsw.jcyj.service.api.factor;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.factor.DeviceFactorCompose;
import com.valdanix.cloud.zhsw.jcyj.dto.query.factor.DeviceFactorComposeQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.factor.DeviceFactorComposeDTO;

import java.util.Collection;
import java.util.List;

/**
 * 监测因子组合Service接口
 *
 */
public interface DeviceFactorComposeService extends IService<DeviceFactorCompose> {

    /**
     * 批量保存设备监测因子组合
     *
     * @param dto 设备监测因子组合信息数据传输对象列表
     * @return 是否保存成功
     */
    Boolean save(List<DeviceFactorComposeDTO> dto);

    /**
     * 批量修改设备监测因子组合
     *
     * @param dto 设备监测因子组合信息数据传输对象列表
     * @return 是否修改成功
     */
    Boolean update(List<DeviceFactorComposeDTO> dto);

    /**
     * 根据id批量删除设备监测因子组合
     *
     * @param idList id列表
     */
    void deleteById(Collection<String> idList);

    /**
     * 根据id获取设备监测因子组合
     *
     * @param id 设备监测因子组合id
     * @return 设备监测因子组合
     */
    DeviceFactorComposeDTO getById(String id);

    /**
     * 分页查询设备监测因子组合列表
     *
     * @param userId 用户id
     * @param deviceFactorComposeQueryDTO 设备监测因子组合查询对象
     * @return 分页后的设备监测因子组合列表
     */
    IPage<DeviceFactorComposeDTO> page(String userId, DeviceFactorComposeQueryDTO deviceFactorComposeQueryDTO);

    /**
     * 获取设备监测因子组合列表
     *
     * @param deviceFactorComposeQueryDTO 设备监测因子组合查询对象
     * @return 设备监测因子组合列表
     */
    List<DeviceFactorComposeDTO> monitorList(DeviceFactorComposeQueryDTO deviceFactorComposeQueryDTO);

}
