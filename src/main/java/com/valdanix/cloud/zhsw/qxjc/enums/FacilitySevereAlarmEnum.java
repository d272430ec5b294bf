/*
 * Maps three facility types, each identified by a type code string, to two lists of
 * MonitorItemCodeEnum keys: the items checked for severe alarms and a larger set shown on the
 * page. Each constant overrides both abstract methods, so each facility has its own pair of lists.
 * findByFacilityCode turns a type code into its constant, which then supplies either list. Each
 * call builds a new mutable Guava ArrayList, so callers may change the result without affecting
 * later calls.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

import com.google.common.collect.Lists;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;

import java.util.List;

public enum FacilitySevereAlarmEnum {

    /**
     * The supply plant alarms on pressure and three outlet water-quality codes. The shown list
     * puts W_WV_IN_NOW and W_WV_OUT_NOW ahead of those same four codes.
     */
    WATER_SUPPLY_PLANT("water_supply_plant","供水厂"){
        @Override
        public List<String> getMonitorItemCodesByFacilityTypeCode() {
            return Lists.newArrayList(MonitorItemCodeEnum.W_PRESSURE.getKey(), MonitorItemCodeEnum.W_WQ_OUT_YULV.getKey(),
                    MonitorItemCodeEnum.W_WQ_OUT_ZD.getKey(), MonitorItemCodeEnum.W_WQ_OUT_PH.getKey());
        }

        @Override
        public List<String> getShowMonitorItemCodesByFacilityTypeCode() {
            return Lists.newArrayList(MonitorItemCodeEnum.W_WV_IN_NOW.getKey(), MonitorItemCodeEnum.W_WV_OUT_NOW.getKey(),
                    MonitorItemCodeEnum.W_PRESSURE.getKey(), MonitorItemCodeEnum.W_WQ_OUT_YULV.getKey(),
                    MonitorItemCodeEnum.W_WQ_OUT_ZD.getKey(), MonitorItemCodeEnum.W_WQ_OUT_PH.getKey());
        }

    },

    /**
     * The sewage plant alarms on five outlet water-quality codes. The shown list puts W_WV_OUT_NOW
     * in front of them.
     */
    SEWAGE_PLANT("sewage_plant","污水厂"){
        @Override
        public List<String> getMonitorItemCodesByFacilityTypeCode() {
            return Lists.newArrayList(MonitorItemCodeEnum.W_WQ_OUT_COD.getKey(), MonitorItemCodeEnum.W_WQ_OUT_NH3.getKey(),
                    MonitorItemCodeEnum.W_WQ_OUT_TP.getKey(), MonitorItemCodeEnum.W_WQ_OUT_TN.getKey(),
                    MonitorItemCodeEnum.W_WQ_OUT_PH.getKey());
        }

        @Override
        public List<String> getShowMonitorItemCodesByFacilityTypeCode() {
            return Lists.newArrayList(MonitorItemCodeEnum.W_WV_OUT_NOW.getKey(),MonitorItemCodeEnum.W_WQ_OUT_COD.getKey(),
                    MonitorItemCodeEnum.W_WQ_OUT_NH3.getKey(), MonitorItemCodeEnum.W_WQ_OUT_TP.getKey(),
                    MonitorItemCodeEnum.W_WQ_OUT_TN.getKey(), MonitorItemCodeEnum.W_WQ_OUT_PH.getKey());
        }

    },

    /**
     * The pump station alarms only on W_LIQUID_LEVEL. The shown list adds W_FLOW_NOW before it.
     */
    PUMP_STATION("pump_station","泵站"){
        @Override
        public List<String> getMonitorItemCodesByFacilityTypeCode() {
            return Lists.newArrayList(MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        }

        @Override
        public List<String> getShowMonitorItemCodesByFacilityTypeCode() {
            return Lists.newArrayList(MonitorItemCodeEnum.W_FLOW_NOW.getKey(),MonitorItemCodeEnum.W_LIQUID_LEVEL.getKey());
        }
    };


    /**
     * findByFacilityCode compares against this field exactly and case-sensitively. The three codes
     * are distinct, so at most one constant matches.
     */
    private String facilityTypeCode;

    private String facilityName;

    FacilitySevereAlarmEnum(String facilityTypeCode, String facilityName) {
        this.facilityTypeCode = facilityTypeCode;
        this.facilityName = facilityName;
    }

    /**
     *  实际监控编码列表
     * @return
     */
    public abstract List<String> getMonitorItemCodesByFacilityTypeCode();


    /**
     * 页面展示实际监控编码列表
     * @return
     */
    public abstract List<String> getShowMonitorItemCodesByFacilityTypeCode();


    /**
     * Returns facilityName, e.g. "泵站" for PUMP_STATION.
     */
    public String getMonitorItemCodes(){
        return facilityName;
    }

    public static FacilitySevereAlarmEnum findByFacilityCode(String facilityTypeCode ){
        for (FacilitySevereAlarmEnum facilitySevereAlarmEnum : FacilitySevereAlarmEnum.values()){
            // The call runs on the constant's code, so a null argument matches nothing without
            // throwing. A null or unknown code makes the method return null.
            if (facilitySevereAlarmEnum.facilityTypeCode.equals(facilityTypeCode)){
                return facilitySevereAlarmEnum;
            }
        }
        return null;
    }

}
