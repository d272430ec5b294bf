/*
 * Gives two map services: reverse geocoding one coordinate string through the location SDK, and
 * converting a JTS geometry by delegating to the user-center module's LbsManagerService.
 */
package com.valdanix.cloud.zhsw.jcss.manager;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.util.List;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 地图服务：经纬度取地址、图形转换。
 * Bean 另取名：监测预警、用户中心模块各有同名的类，默认名留给它们，免得按字段名注入时取错类型
 */
@Service("jcssLbsManagerService")
public class LbsManagerService {

    private static final Logger log = LoggerFactory.getLogger(LbsManagerService.class);

    @Resource
    private ILbsSDKService lbsSDKService;

    /**
     * 图形转换与用户中心共用同一实现
     */
    @Resource
    private com.valdanix.cloud.ums.manager.LbsManagerService umsLbsManagerService;

    /**
     * 经纬度取地址
     *
     * @param lngLats   经纬度
     * @param coordType 坐标系
     * @return 地址，取不到时为null
     */
    public String getAddress(String lngLats, String coordType) {
        try {
            // [0] 经纬度, [1] 取回的地址
            List<String[]> items = Lists.newArrayList();
            items.add(new String[]{lngLats, null});
            // The SDK is given a one-element batch: it reads each coordinate from item[0] and the
            // callback writes the address into item[1]. If the callback never runs, item[1] stays
            // null and null is returned.
            lbsSDKService.reverseGeocoding(items, coordType, item -> item[0], (item, address) -> item[1] = address);
            return items.get(0)[1];
        } catch (Exception e) {
            log.error("转换地址失败，经纬度:{}，原因:{}", lngLats, e.getMessage());
            return null;
        }
    }

    /**
     * JTS图形（gps）转为指定坐标系的GeometryDTO
     */
    public GeometryDTO transferFromGeometry(Geometry geometry, String coordinateType) {
        // Input and output pass through unchanged; all conversion logic is in the user-center
        // implementation.
        return umsLbsManagerService.transferFromGeometry(geometry, coordinateType);
    }
}
