/*
 * Counts how many fields differ between two JSON snapshots of one facility record. getDiffCount
 * compares the facility type code with the lowercase name of each FacilityTypeEnum constant it
 * handles, parses both snapshots into the DTO class for that type, and walks the fields that class
 * declares by reflection. It counts each field whose before and after values are not equal,
 * leaving out a fixed set of field names per type. The class keeps no state, so calls are
 * independent.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import cn.hutool.json.JSONUtil;

import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import lombok.SneakyThrows;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * facilityTypeCode must not be null, or the first equals call throws NullPointerException.
 * Matching is exact and case-sensitive, so a code that hits no branch, such as an uppercase POINT,
 * returns 0.
 */
public class PipeMaintenanceRecordUtils {

    /**
     * 对比数据差异
     */
    @SneakyThrows
    public static Integer getDiffCount(String facilityTypeCode, String beforeJson, String afterJson) {
        // 当前更新的总数
        Integer count = 0;
        // 点的类型判断
        if (facilityTypeCode.equals(FacilityTypeEnum.POINT.name().toLowerCase(Locale.ROOT))) {
            // Both snapshots are parsed into the same class, so each reflected Field can be read
            // from either object; this branch runs for the code point, the lowercase name of
            // POINT.
            PointSaveUpdateDTO afterData = JSONUtil.toBean(afterJson, PointSaveUpdateDTO.class);
            PointSaveUpdateDTO beforeData = JSONUtil.toBean(beforeJson, PointSaveUpdateDTO.class);
            // 获取类所有属性
            Field[] fields = PointSaveUpdateDTO.class.getDeclaredFields();
            // getDeclaredFields returns only the fields declared in PointSaveUpdateDTO itself, so
            // inherited fields are never compared; setAccessible lets private fields be read
            // directly.
            for (Field field : fields) {
                // 设置可访问性
                field.setAccessible(true);
                // 跳过 userId 字段
                if ("userId".equals(field.getName())) {
                    // Because userId is skipped, two snapshots that differ only in userId give a
                    // count of 0.
                    continue;
                }
                // 获取属性值
                Object after = field.get(afterData);
                // @SneakyThrows lets the checked IllegalAccessException from field.get leave the
                // method without a throws clause. For a static field, get ignores the instance, so
                // both reads match and the field is never counted.
                Object before = field.get(beforeData);
                // 比较属性值
                if (after == null ? before != null : !after.equals(before)) {
                    // Null-safe comparison: null on both sides counts as equal, null on only one
                    // side counts as a change, and otherwise equals decides. Example: one field
                    // going from "A" to "B" with every other field equal gives a count of 1.
                    count++;
                }
            }
        }
        // 线的类型判断
        if (facilityTypeCode.equals(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT))) {
            // The branches are separate ifs rather than else-if, but enum constant names are
            // unique, so at most one branch can match a given code.
            LineSaveUpdateDTO afterData = JSONUtil.toBean(afterJson, LineSaveUpdateDTO.class);
            LineSaveUpdateDTO beforeData = JSONUtil.toBean(beforeJson, LineSaveUpdateDTO.class);
            // 获取类所有属性
            Field[] fields = LineSaveUpdateDTO.class.getDeclaredFields();
            // 遍历每个属性并比较值
            for (Field field : fields) {
                // 设置可访问性
                field.setAccessible(true);
                // 跳过 userId、isCheck、updateType 字段
                if ("userId".equals(field.getName())) {
                    continue;
                }
                // For lines, a change limited to isCheck or updateType adds nothing to the total.
                if ("isCheck".equals(field.getName())) {
                    continue;
                }
                if ("updateType".equals(field.getName())) {
                    continue;
                }
                // 获取属性值
                Object after = field.get(afterData);
                Object before = field.get(beforeData);
                // 比较属性值
                if (after == null ? before != null : !after.equals(before)) {
                    count++;
                }
            }
        }
        // 供水点的类型判断
        if (facilityTypeCode.equals(FacilityTypeEnum.WATER_SUPPLY_POINT.name().toLowerCase(Locale.ROOT))) {
            // Water supply points follow the same steps as plain points, with userId as the only
            // excluded name.
            WaterSupplyPointSaveUpdateDTO afterData = JSONUtil.toBean(afterJson, WaterSupplyPointSaveUpdateDTO.class);
            WaterSupplyPointSaveUpdateDTO beforeData = JSONUtil.toBean(beforeJson, WaterSupplyPointSaveUpdateDTO.class);
            // 获取类所有属性
            Field[] fields = WaterSupplyPointSaveUpdateDTO.class.getDeclaredFields();
            // 遍历每个属性并比较值
            for (Field field : fields) {
                // 设置可访问性
                field.setAccessible(true);
                // 跳过 userId 字段
                if ("userId".equals(field.getName())) {
                    continue;
                }
                // 获取属性值
                Object after = field.get(afterData);
                Object before = field.get(beforeData);
                // 比较属性值
                if (after == null ? before != null : !after.equals(before)) {
                    count++;
                }
            }
        }
        // 供水管线的类型判断
        if (facilityTypeCode.equals(FacilityTypeEnum.WATER_SUPPLY_LINE.name().toLowerCase(Locale.ROOT))) {
            WaterSupplyLineSaveUpdateDTO afterData = JSONUtil.toBean(afterJson, WaterSupplyLineSaveUpdateDTO.class);
            WaterSupplyLineSaveUpdateDTO beforeData = JSONUtil.toBean(beforeJson, WaterSupplyLineSaveUpdateDTO.class);
            // 获取类所有属性
            Field[] fields = WaterSupplyLineSaveUpdateDTO.class.getDeclaredFields();
            // 遍历每个属性并比较值
            for (Field field : fields) {
                // 设置可访问性
                field.setAccessible(true);
                // 跳过 userId、startZ、endZ、startDeep、endDeep 字段
                if ("userId".equals(field.getName())) {
                    continue;
                }
                // Elevations and depths at both ends are left out here, so an edit that only
                // changes startZ, endZ, startDeep or endDeep returns 0.
                if ("startZ".equals(field.getName())) {
                    continue;
                }
                if ("endZ".equals(field.getName())) {
                    continue;
                }
                if ("startDeep".equals(field.getName())) {
                    continue;
                }
                if ("endDeep".equals(field.getName())) {
                    continue;
                }
                // 获取属性值
                Object after = field.get(afterData);
                Object before = field.get(beforeData);
                // 比较属性值
                if (after == null ? before != null : !after.equals(before)) {
                    count++;
                }
            }
        }
        // 原水点的类型判断
        if (facilityTypeCode.equals(FacilityTypeEnum.RAW_WATER_POINT.name().toLowerCase(Locale.ROOT))) {
            // Raw water points and lines below each exclude only userId.
            RawWaterPointSaveUpdateDTO afterData = JSONUtil.toBean(afterJson, RawWaterPointSaveUpdateDTO.class);
            RawWaterPointSaveUpdateDTO beforeData = JSONUtil.toBean(beforeJson, RawWaterPointSaveUpdateDTO.class);
            // 获取类所有属性
            Field[] fields = RawWaterPointSaveUpdateDTO.class.getDeclaredFields();
            // 遍历每个属性并比较值
            for (Field field : fields) {
                // 设置可访问性
                field.setAccessible(true);
                // 跳过 userId 字段
                if ("userId".equals(field.getName())) {
                    continue;
                }
                // 获取属性值
                Object after = field.get(afterData);
                Object before = field.get(beforeData);
                // 比较属性值
                if (after == null ? before != null : !after.equals(before)) {
                    count++;
                }
            }
        }
        // 原水管线的类型判断
        if (facilityTypeCode.equals(FacilityTypeEnum.RAW_WATER_LINE.name().toLowerCase(Locale.ROOT))) {
            RawWaterLineSaveUpdateDTO afterData = JSONUtil.toBean(afterJson, RawWaterLineSaveUpdateDTO.class);
            RawWaterLineSaveUpdateDTO beforeData = JSONUtil.toBean(beforeJson, RawWaterLineSaveUpdateDTO.class);
            // 获取类所有属性
            Field[] fields = RawWaterLineSaveUpdateDTO.class.getDeclaredFields();
            // 遍历每个属性并比较值
            for (Field field : fields) {
                // 设置可访问性
                field.setAccessible(true);
                // 跳过 userId 字段
                if ("userId".equals(field.getName())) {
                    continue;
                }
                // 获取属性值
                Object after = field.get(afterData);
                Object before = field.get(beforeData);
                // 比较属性值
                if (after == null ? before != null : !after.equals(before)) {
                    // Since only one branch can match, the total is at most the number of fields
                    // the chosen DTO declares, minus the names it skips.
                    count++;
                }
            }
        }

        // 返回更新总数
        return count;
    }
}
