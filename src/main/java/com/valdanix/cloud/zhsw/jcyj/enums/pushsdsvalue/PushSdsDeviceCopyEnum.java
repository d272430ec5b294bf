/*
 * Maps monitoring items to the codes pushed to the big-data service, one constant per device and
 * item pair, each with a value range and a cumulative flag. Every constant fixes eight values in
 * field order: device code, device type, pushed factor code, original item code, item name, min,
 * max and cumulative flag. Lombok generates the constructor from that field order and a getter per
 * field, so the constants hold no other state and add no methods. A first block gives one entry
 * per item; later blocks, marked by a name suffix, reuse those items under a shared device code
 * per group. Only the constant names are unique, because device codes and item codes recur across
 * groups.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.pushsdsvalue;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 推送水务大数据服务设备、监测项对应关系
 */
@Getter
@AllArgsConstructor
public enum PushSdsDeviceCopyEnum {

    /**
     * Arguments bind by position to the fields declared below, so swapping two String or two
     * Integer arguments still compiles but silently changes meaning. Here deviceCode
     * "CESHIwliquidlevel" is the type "CESHI" followed by factor code "wliquidlevel", and
     * "wliquidlevel" is item code "w_liquid_level" lowercased with underscores removed; most
     * entries in this first block follow that pattern.
     */
    W_LIQUID_LEVEL("CESHIwliquidlevel","CESHI", "wliquidlevel","w_liquid_level","积水液位",0, 20,false),
    W_PUMP_ONE_LEVEL("CESHIwpumponelevel","CESHI", "wpumponelevel","w_pump_one_level","泵池液位",0, 20,false),
    W_LIQUID_LEVEL_INTERCEPTION("CESHIwliquidlevelinterception","CESHI", "wliquidlevelinterception","w_liquid_level_interception","截污池液位",0, 20,false),
    W_DRAINAGE_BASIN_LEVEL("CESHIwdrainagebasinlevel","CESHI", "wdrainagebasinlevel","w_drainage_basin_level","排涝池液位",0, 20,false),
    W_COLLECTING_POOL_LEVEL("CESHIwcollectingpoollevel","CESHI", "wcollectingpoollevel","w_collecting_pool_level","集水池液位",0, 20,false),
    /**
     * Instantaneous flow gets a bounded range of 0 to 5000, unlike the cumulative flow entries
     * that follow it.
     */
    W_FLOW_NOW("CESHIwflownow","CESHI", "wflownow","w_flow_now","瞬时流量",0, 5000,false),
    /**
     * First cumulative entry: totalFlag is true and max is null, so the item has a floor of 0 and
     * no upper bound. Callers reading max here get a null Integer, and unboxing it into an int
     * would throw NullPointerException.
     */
    W_FLOW_TOTAL("CESHIwflowtotal","CESHI", "wflowtotal","w_flow_total","累计流量", 0,null,true),
    W_FLOW_ZX_TOTAL("CESHIwflowzxtotal","CESHI", "wflowzxtotal","w_flow_zx_total","正累计流量", 0,null,true),
    W_FLOW_FX_TOTAL("CESHIwflowfxtotal","CESHI", "wflowfxtotal","w_flow_fx_total","负累计流量", 0,null,true),
    W_WQ_COD("CESHIwwqcod","CESHI", "wwqcod","w_wq_cod","COD",0, 1500,false),
    W_WQ_TN("CESHIwwqtn","CESHI", "wwqtn","w_wq_tn","TN",0, 200,false),
    W_WQ_TP("CESHIwwqtp","CESHI", "wwqtp","w_wq_tp","TP",0, 200,false),
    W_WQ_NH3("CESHIwwqnh3","CESHI", "wwqnh3","w_wq_nh3","NH₃",0, 300,false),
    W_WQ_PH("CESHIwwqph","CESHI", "wwqph","w_wq_ph","pH",0, 7,false),
    W_WQ_DDL("CESHIwwqddl","CESHI", "wwqddl","w_wq_ddl","电导率",0, 1250,false),
    /**
     * Status items use small integer ranges such as 0 to 2. The device code "CESHIwrunstatus" is
     * later reused as the shared device code of the CFLMS electrical group and of W_STATUS_RUN.
     */
    W_RUNSTATUS("CESHIwrunstatus","CESHI", "wrunstatus","w_runstatus","运行状态",0, 2,false),
    W_FAULTSTATUS("CESHIwfaultstatus","CESHI", "wfaultstatus","w_faultstatus","故障状态",0, 2,false),
    W_CONTROL("CESHIwcontrol","CESHI", "wcontrol","w_control","控制",0, 2,false),
    /**
     * Phase voltages use a non-zero floor, 342 to 418, so a reading of 0 falls below min. The same
     * bounds are repeated in each later group that copies these items.
     */
    W_APHASEVOLTAGE("CESHIwaphasevoltage","CESHI", "waphasevoltage","w_APhaseVoltage","A相电压",342, 418,false),
    W_BPHASEVOLTAGE("CESHIwbphasevoltage","CESHI", "wbphasevoltage","w_BPhaseVoltage","B相电压",342, 418,false),
    W_CPHASEVOLTAGE("CESHIwcphasevoltage","CESHI", "wcphasevoltage","w_CPhaseVoltage","C相电压",342, 418,false),
    /**
     * Phase currents likewise start at 1, not 0, with a range of 1 to 10.
     */
    W_APHASECURRENT("CESHIwaphasecurrent","CESHI", "waphasecurrent","w_APhaseCurrent","A相电流",1, 10,false),
    W_BPHASECURRENT("CESHIwbphasecurrent","CESHI", "wbphasecurrent","w_BPhaseCurrent","B相电流",1, 10,false),
    W_CPHASECURRENT("CESHIwcphasecurrent","CESHI", "wcphasecurrent","w_CPhaseCurrent","C相电流",1, 10,false),
    /**
     * Power consumption is cumulative, so it has max null and totalFlag true, like the flow totals
     * above.
     */
    W_POWERCONSUMPTION("CESHIwpowerconsumption","CESHI", "wpowerconsumption","w_powerconsumption","耗电量",0, null,true),
    /**
     * First entry with a negative min (-20): min is not always a zero floor, but in every entry
     * min stays below max.
     */
    W_PUMPTEMP("CESHIwpumptemp","CESHI", "wpumptemp","w_Pumptemp","温度",-20, 200,false),
    W_PUMPPRES("CESHIwpumppres","CESHI", "wpumppres","w_Pumppres","压力",0, 2,false),
    W_LIQUID_UP_LEVEL("CESHIwliquiduplevel","CESHI", "wliquiduplevel","w_liquid_up_level","上游液位",2, 20,false),
    W_LIQUID_DOWN_LEVEL("CESHIwliquiddownlevel","CESHI", "wliquiddownlevel","w_liquid_down_level","下游液位",2, 20,false),
    W_RIVER_LEVEL("CESHIwriverlevel","CESHI", "wriverlevel","w_river_level","河道液位（相对）",0, 2,false),
    W_RIVER_HH_LEVEL("CESHIwriverhhlevel","CESHI", "wriverhhlevel","w_river_hh_level","河道液位（黄海标高）",0, 2,false),
    W_FLOW_SPEED("CESHIwflowspeed","CESHI", "wflowspeed","w_flow_speed","流速",0, 100,false),
    W_PRESSURE_DC("CESHIwpressuredc","CESHI", "wpressuredc","w_pressure_dc","电池电压",0, 220,false),
    W_SENSOR_TEMPERATURE("CESHIwsensortemperature","CESHI", "wsensortemperature","w_sensor_temperature","传感器温度",-20, 200,false),
    W_LIQUID_HH_LEVEL("CESHIwliquidhhlevel","CESHI", "wliquidhhlevel","w_liquid_hh_level","液位（黄海标高）",0, 2,false),
    /**
     * Rainfall is handled as a cumulative value, with a null max and totalFlag true.
     */
    W_RAIN("CESHIwrain","CESHI", "wrain","w_rain","降雨量",0, null,true),
    W_WINDVELOCITY("CESHIwwindvelocity","CESHI", "wwindvelocity","w_windvelocity","风速",0, 70,false),
    W_WINDDIRECTION("CESHIwwinddirection","CESHI", "wwinddirection","w_winddirection","风向",0, 360,false),
    W_WINDSCALE("CESHIwwindscale","CESHI", "wwindscale","w_windscale","风力等级",0, 20,false),
    W_PRESSURE("CESHIwpressure","CESHI", "wpressure","w_pressure","压力",0, 2,false),
    /**
     * Grille status allows only 0 to 1, narrower than the 0 to 2 used by most other status
     * entries.
     */
    W_GRILLE_STATUS("CESHIwgrillestatus","CESHI", "wgrillestatus","w_grille_status","格栅状态",0, 1,false),
    W_WQ_IN_COD("CESHIwwqincod","CESHI", "wwqincod","w_wq_in_cod","进水COD",0, 1500,false),
    W_WQ_IN_TP("CESHIwwqintp","CESHI", "wwqintp","w_wq_in_tp","进水TP",0, 200,false),
    W_WQ_IN_PH("CESHIwwqinph","CESHI", "wwqinph","w_wq_in_ph","进水PH",0, 7,false),
    W_WQ_IN_NH3("CESHIwwqinnh3","CESHI", "wwqinnh3","w_wq_in_nh3","进水NH₃",0, 200,false),
    W_WQ_IN_TN("CESHIwwqintn","CESHI", "wwqintn","w_wq_in_tn","进水tn",0, 300,false),
    W_WQ_OUT_COD("CESHIwwqoutcod","CESHI", "wwqoutcod","w_wq_out_cod","出水COD",0, 1500,false),
    W_WQ_OUT_TP("CESHIwwqouttp","CESHI", "wwqouttp","w_wq_out_tp","出水TP",0, 200,false),
    W_WQ_OUT_PH("CESHIwwqoutph","CESHI", "wwqoutph","w_wq_out_ph","出水PH",0, 7,false),
    W_WQ_OUT_NH3("CESHIwwqoutnh3","CESHI", "wwqoutnh3","w_wq_out_nh3","出水NH₃",0, 200,false),
    W_WQ_OUT_TN("CESHIwwqouttn","CESHI", "wwqouttn","w_wq_out_tn","出水tn",0, 300,false),
    W_WQ_DO("CESHIwwqdo","CESHI", "wwqdo","w_wq_do","出水溶解氧",0, 15,false),
    W_WQ_ANAEROBIC_DO("CESHIwwqanaerobicdo","CESHI", "wwqanaerobicdo","w_wq_anaerobic_do","出水厌氧DO",0, 1,false),
    W_WQ_AEROBIC_DO("CESHIwwqaerobicdo","CESHI", "wwqaerobicdo","w_wq_aerobic_do","出水好氧DO",1, 3,false),
    /**
     * ORP spans -50 to 750, one of the few ranges that crosses zero.
     */
    W_WQ_ORP("CESHIwwqorp","CESHI", "wwqorp","w_wq_orp","出水ORP",-50, 750,false),
    W_WV_IN_NOW("CESHIwwvinnnow","CESHI", "wwvinnnow","w_wv_in_now","进水瞬时流量",0, 500,false),
    W_WV_IN_TOTAL("CESHIwwvintotal","CESHI", "wwvintotal","w_wv_in_total","进水累计流量", 0,null,true),
    W_WV_OUT_NOW("CESHIwwvoutnow","CESHI", "wwvoutnow","w_wv_out_now","出水瞬时流量",0, 5000,false),
    W_WV_OUT_TOTAL("CESHIwwvouttotal","CESHI", "wwvouttotal","w_wv_out_total","出水累计流量", 0,null,true),
    W_WV_SLUDGE_IN_NOW("CESHIwwvsludgeinnow","CESHI", "wwvsludgeinnow","w_wv_sludge_in_now","进泥瞬时流量",0, 5000,false),
    W_WV_SLUDGE_IN_TOTAL("CESHIwwvsludgeintotal","CESHI", "wwvsludgeintotal","w_wv_sludge_in_total","进泥累计流量", 0,null,true),
    W_SLUDGE_DENSITY("CESHIwsludgedensity","CESHI", "wsludgedensity","w_sludge_density","污泥浓度",0, 20,false),
    W_PRESSUER_UP("CESHIwpressuerup","CESHI", "wpressuerup","w_pressuer_up","上游压力",0, 2,false),
    W_PRESSURE_DOWN("CESHIwpressuredown","CESHI", "wpressuredown","w_pressure_down","下游压力",0, 2,false),
    W_WQ_ZD("CESHIwwqzd","CESHI", "wwqzd","w_wq_zd","浊度",0, 7,false),
    W_PRESSURE_LINE("CESHIwpressureline","CESHI", "wpressureline","w_pressure_line","管网压力",0, 2,false),
    W_WQH3("CESHIwwqh3","CESHI", "wwqh3","w_wqh3","NH₃",0, 200,false),
    /**
     * Signal strength is the only range with both bounds negative, -110 to -50, so a reading of 0
     * lies above max.
     */
    W_WLXHZ("CESHIwwlxhz","CESHI", "wwlxhz","w_wlxhz","信号强度",-110, -50,false),
    W_PRESSURE_COMM_DC("CESHIwpressurecommdc","CESHI", "wpressurecommdc","w_pressure_comm_dc","通讯电池电压",0, 220,false),
    W_PRESSURE_METER_DC("CESHIwpressuremeterdc","CESHI", "wpressuremeterdc","w_pressure_meter_dc","计量电池电压",0, 220,false),
    W_WQ_YULV("CESHIwwqyulv","CESHI", "wwqyulv","w_wq_yulv","余氯",0,1,false),
    W_TEMPERATURE("CESHIwtemperature","CESHI", "wtemperature","w_temperature","水温",-20, 100,false),
    W_FIRE_HYDRANT_BODYPRESSURE("CESHIwfirehydrantbodypressure","CESHI", "wfirehydrantbodypressure","w_fire_hydrant_bodypressure","栓体压力",0, 2,false),
    W_STATE_FM("CESHIwstatefm","CESHI", "wstatefm","w_state_fm","阀门开关",0, 2,false),
    W_PRESSURE_IN("CESHIwpressurein","CESHI", "wpressurein","w_pressure_in","进水压力",0, 2,false),
    W_PRESSURE_OUT("CESHIwpressureout","CESHI", "wpressureout","w_pressure_out","出水压力",0, 2,false),
    W_PUMPROOM_IN("CESHIwpumproomin","CESHI", "wpumproomin","w_pumproom_in","进水瞬时流量",0, 5000,false),
    W_PUMPROOM_IN_TOTAL("CESHIwpumproomintotal","CESHI", "wpumproomintotal","w_pumproom_in_total","进水累计流量", 0,null,true),
    W_PUMPROOM_OUT_NOW("CESHIwpumproomoutnow","CESHI", "wpumproomoutnow","w_pumproom_out_now","出水瞬时流量",0, 5000,false),
    W_PUMPROOM_OUT_TOTAL("CESHIwpumproomouttotal","CESHI", "wpumproomouttotal","w_pumproom_out_total","出水累计流量", 0,null,true),
    W_TANK_LEVEL("CESHIwtanklevel","CESHI", "wtanklevel","w_tank_level","水箱液位",0, 20,false),
    W_TEM("CESHIwtem","CESHI", "wtem","w_tem","温度",-20, 200,false),
    W_PUMP_CURRENT("CESHIwpumpcurrent","CESHI", "wpumpcurrent","w_pump_current","电机电流",1, 10,false),
    /**
     * Motor frequency has a floor of 10, so a stopped motor reading 0 falls outside the stored
     * range.
     */
    W_PUMP_FREQUENCY("CESHIwpumpfrequency","CESHI", "wpumpfrequency","w_pump_frequency","电机频率",10, 50,false),
    W_LSBJ("CESHIwlsbj","CESHI", "wlsbj","w_lsbj","泵房水淹报警",0, 2,false),
    W_SD("CESHIwsd","CESHI", "wsd","w_sd","环境湿度",-20, 70,false),
    W_ENVIRONMENT_SMOKE("CESHIwenvironmentsmoke","CESHI", "wenvironmentsmoke","w__environment_smoke","烟感报警",0, 2,false),
    W_ENVIRONMENT_EXHAUST("CESHIwenvironmentexhaust","CESHI", "wenvironmentexhaust","w_environment_exhaust","排风启动",0, 2,false),
    W_DC_CLNA_NOW("CESHIwdccinanow","CESHI", "wdccinanow","w_dc_ClNa_now","次氯酸钠瞬时流量",0, 5000,false),
    W_DC_CLNA_TOTAL("CESHIwdccinatotal","CESHI", "wdccinatotal","w_dc_ClNa_total","次氯酸钠累计流量", 0,null,true),
    W_DC_PAC_NOW("CESHIwdcpacnow","CESHI", "wdcpacnow","w_dc_pac_now","PAC瞬时流量",0, 5000,false),
    W_DC_PAC_TOTAL("CESHIwdcpactotal","CESHI", "wdcpactotal","w_dc_pac_total","PAC累计流量", 0,null,true),
    W_DC_CARBON_NOW("CESHIwdccarbonnow","CESHI", "wdccarbonnow","w_dc_carbon_now","活性炭瞬时流量",0, 5000,false),
    W_DC_CARBON_TOTAL("CESHIwdccarbontotal","CESHI", "wdccarbontotal","w_dc_carbon_total","活性炭累计流量", 0,null,true),
    W_CLNA_LIQUID("CESHIwclnaliquid","CESHI", "wclnaliquid","w_ClNa_liquid","次氯酸钠桶液位",0, 20,false),
    W_PAC_LIQUID("CESHIwpacliquid","CESHI", "wpacliquid","w_pac_liquid","PAC桶液位",0, 20,false),
    W_CARBON_LIQUID("CESHIwcarbonliquid","CESHI", "wcarbonliquid","w_carbon_liquid","活性炭桶液位",0, 20,false),
    W_CLNA_FREQUENCY("CESHIwclnafrequency","CESHI", "wclnafrequency","w_ClNa_frequency","次氯酸钠加药泵频率",0, 100,false),
    W_PAC_FREQUENCY("CESHIwpacfrequency","CESHI", "wpacfrequency","w_pac_frequency","PAC加药泵频率",0, 100,false),
    W_BACKWASH_FLOW("CESHIwbackwashflow","CESHI", "wbackwashflow","w_backwash_flow","反冲洗水流量",0, 100,false),
    W_WATERTOWER_LIQUID("CESHIwwatertowerliquid","CESHI", "wwatertowerliquid","w_watertower_liquid","水塔水位",0, 20,false),
    W_PLANT_POOL_LIQUID("CESHIwplantpoolliquid","CESHI", "wplantpoolliquid","w_plant_pool_liquid","清水池液位",0, 20,false),
    W_WQ_IN_ZD("CESHIwwqinzd","CESHI", "wwqinzd","w_wq_in_zd","进水浊度",0, 7,false),
    W_WQ_INH3("CESHIwwqinh3","CESHI", "wwqinh3","w_wq_inh3","进水氨氮",0, 300,false),
    W_WQ_OUT_ZD("CESHIwwqoutzd","CESHI", "wwqoutzd","w_wq_out_zd","出水浊度",0, 7,false),
    W_WQ_OUTH3("CESHIwwqouth3","CESHI", "wwqouth3","w_wq_outh3","出水氨氮",0, 300,false),
    W_WQ_OUT_YULV("CESHIwwqoutyulv","CESHI", "wwqoutyulv","w_wq_out_yulv","出水余氯",0,1,false),
    W_PN_RUNSTATUS("CESHIwpnrunstatus","CESHI", "wpnrunstatus","w_pn_runstatus","排泥阀设备状态",0, 2,false),
    W_XN_RUNSTATUS("CESHIwxnrunstatus","CESHI", "wxnrunstatus","w_xn_runstatus","吸泥机设备状态",0, 2,false),
    /**
     * Last entry of the one-item-per-constant block. From the next constant on, names carry a
     * group suffix and reuse earlier item codes.
     */
    W_OPERATING_FREQUENCY("CESHIwoperatingfrequency","CESHI", "woperatingfrequency","w_operating_frequency","运行频率",10, 50,false),
    /**
     * This copy repeats W_WV_OUT_NOW's device code, factor code and item code with only the name
     * and label changed. A search by those codes therefore matches both constants, and which one
     * is found first depends on iteration order; values() returns declaration order.
     */
    W_WV_OUT_NOW_CFLMS("CESHIwwvoutnow","CESHI", "wwvoutnow","w_wv_out_now","出水量-实时",0, 5000,false),
    W_WV_OUT_TOTAL_CFLMS("CESHIwwvouttotal","CESHI", "wwvouttotal","w_wv_out_total","出水量-累计", 0,null,true),
    W_PRESSURE_OUT_CFLMS("CESHIwwvoutnow","CESHI", "wpressureout","w_pressure_out","出水压力",0, 2,false),
    W_WV_IN_TOTAL_CFLMS("CESHIwwvintotal","CESHI", "wwvintotal","w_wv_in_total","进水量-累计", 0,null,true),
    WV_IN_NOW_CFLMS("CESHIwwvinnnow","CESHI", "wwvinnnow","w_wv_in_now","进水量-实时",0, 500,false),
    W_PLANT_POOL_LIQUID_CFLMS("CESHIwplantpoolliquid","CESHI", "wplantpoolliquid","w_plant_pool_liquid","清水池液位",0, 20,false),
    W_DC_PAC_NOW_CFLMS("CESHIwdcpacnow","CESHI", "wdcpacnow","w_dc_pac_now","pac瞬时流量",0, 5000,false),
    W_DC_PAC_TOTAL_CFLMS("CESHIwdcpactotal","CESHI", "wdcpactotal","w_dc_pac_total","pac累计流量", 0,null,true),
    /**
     * The CFLMSSZ entries share device code "CESHIshuichangshuizhi" and differ only in item codes,
     * so this one device code maps to nine items. A lookup keyed on device code alone must collect
     * a list, not a single constant.
     */
    W_WQ_OUT_YULV_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqoutyulv","w_wq_out_yulv","出水余氯",0,1,false),
    W_WQ_OUT_ZD_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqoutzd","w_wq_out_zd","出水浊度",0, 7,false),
    W_WQ_OUT_PH_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqoutph","w_wq_out_ph","出水pH",0, 7,false),
    W_WQ_IN_COD_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqincod","w_wq_in_cod","进水cod",0, 1500,false),
    W_WQ_IN_PH_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqinph","w_wq_in_ph","进水pH",0, 7,false),
    W_WQ_IN_ZD_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqinzd","w_wq_in_zd","进水浊度",0, 7,false),
    W_WQ_INH3_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqinh3","w_wq_inh3","进水氨氮",0, 300,false),
    W_WQ_IN_NH3_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqinnh3","w_wq_in_nh3","进水NH3",0, 200,false),
    W_WQ_OUT_COD_CFLMSSZ("CESHIshuichangshuizhi","CESHI", "wwqoutcod","w_wq_out_cod","出水cod",0, 1500,false),
    /**
     * This group attaches voltage, current and fault items to device code "CESHIwrunstatus", the
     * same code W_RUNSTATUS uses. That device code therefore covers several items, not only run
     * status.
     */
    W_APhaseVoltage_CFLMS("CESHIwrunstatus","CESHI", "waphasevoltage","w_APhaseVoltage","A相电压",342, 418,false),
    W_BPhaseVoltage_CFLMS("CESHIwrunstatus","CESHI", "wbphasevoltage","w_BPhaseVoltage","B相电压",342, 418,false),
    W_CPhaseVoltage_CFLMS("CESHIwrunstatus","CESHI", "wcphasevoltage","w_CPhaseVoltage","C相电压",342, 418,false),
    W_APhaseCurrent_CFLMS("CESHIwrunstatus","CESHI", "waphasecurrent","w_APhaseCurrent","A相电流",1, 10,false),
    W_BPhaseCurrent_CFLMS("CESHIwrunstatus","CESHI", "wbphasecurrent","w_BPhaseCurrent","B相电流",1, 10,false),
    W_CPhaseCurrent_CFLMS("CESHIwrunstatus","CESHI", "wcphasecurrent","w_CPhaseCurrent","C相电流",1, 10,false),
    /**
     * Unlike W_FAULTSTATUS, this copy narrows the range to 0 to 1. Entries with the same item code
     * can carry different bounds, so the range must be read from the constant that was matched,
     * not looked up by item code.
     */
    W_FAULTSTATUS_CFLMS("CESHIwrunstatus","CESHI", "wfaultstatus","w_faultstatus","泵故障状态",0, 1,false),
    /**
     * The CFJYZLLJ entries group outlet flow, outlet total and line pressure under one device
     * code, "CESHIliuliangji".
     */
    W_WV_OUT_NOW_CFJYZLLJ("CESHIliuliangji","CESHI", "wwvoutnow","w_wv_out_now","出水瞬时流量-实时",0, 5000,false),
    W_WV_OUT_TOTAL_CFJYZLLJ("CESHIliuliangji","CESHI", "wwvouttotal","w_wv_out_total","出水量-累计", 0,null,true),
    W_PRESSURE_LINE_CFJYZLLJ("CESHIliuliangji","CESHI", "wpressureline","w_pressure_line","管网压力",0, 2,false),
    /**
     * These three water-quality entries share device code "CESHIshuizhi". The residual-chlorine
     * copy uses 0 to 7, while W_WQ_YULV uses 0 to 1.
     */
    W_WQ_ZD_CFJYZJCY("CESHIshuizhi","CESHI", "wwqzd","w_wq_zd","水质浊度",0, 7,false),
    W_WQ_YULV_CFJYZJCY("CESHIshuizhi","CESHI", "wwqyulv","w_wq_yulv","水质余氯",0, 7,false),
    W_WQ_PH_CFJYZJCY("CESHIshuizhi","CESHI", "wwqph","w_wq_ph","水质pH",0, 7,false),
    /**
     * Two pressure items, inlet and outlet, are bundled under device code "CESHIyali".
     */
    W_PRESSURE_IN_CFHYZ("CESHIyali","CESHI", "wpressurein","w_pressure_in","进水压力",0, 2,false),
    W_PRESSURE_OUT_CFHYZ("CESHIyali","CESHI", "wpressureout","w_pressure_out","出水压力(供水加压泵站)",0, 2,false),
    /**
     * The CFJYZB group places eight pump items under device code "CESHIbeng". Run and fault status
     * are limited to 0 to 1 here, while the electrical bounds match the first block.
     */
    W_RUNSTATUS_CFJYZB("CESHIbeng","CESHI", "wrunstatus","w_runstatus","运行状态",0, 1,false),
    W_FAULTSTATUS_CFJYZB("CESHIbeng","CESHI", "wfaultstatus","w_faultstatus","故障状态",0, 1,false),
    W_APhaseVoltage_CFJYZB("CESHIbeng","CESHI", "waphasevoltage","w_APhaseVoltage","A相电压",342, 418,false),
    W_BPhaseVoltage_CFJYZB("CESHIbeng","CESHI", "wbphasevoltage","w_BPhaseVoltage","B相电压",342, 418,false),
    W_CPhaseVoltage_CFJYZB("CESHIbeng","CESHI", "wcphasevoltage","w_CPhaseVoltage","C相电压",342, 418,false),
    W_APhaseCurrent_CFJYZB("CESHIbeng","CESHI", "waphasecurrent","w_APhaseCurrent","A相电流",1, 10,false),
    W_BPhaseCurrent_CFJYZB("CESHIbeng","CESHI", "wbphasecurrent","w_BPhaseCurrent","B相电流",1, 10,false),
    W_CPhaseCurrent_CFJYZB("CESHIbeng","CESHI", "wcphasecurrent","w_CPhaseCurrent","C相电流",1, 10,false),
    /**
     * The CFXESC group places seven items under "CESHIshuichang", mixing cumulative (totalFlag
     * true, max null) and bounded entries under the same device code.
     */
    W_WV_IN_TOTAL_CFXESC("CESHIshuichang","CESHI", "wwvintotal","w_wv_in_total","进水量-累计", 0,null,true),
    W_WV_OUT_TOTAL_CFXESC("CESHIshuichang","CESHI", "wwvouttotal","w_wv_out_total","出水量-累计", 0,null,true),
    W_RUNSTATUS_CFXESC("CESHIshuichang","CESHI", "wrunstatus","w_runstatus","运行状态",0, 1,false),
    WV_IN_NOW_CFXESC("CESHIshuichang","CESHI", "wwvinnnow","w_wv_in_now","进水瞬时流量",0, 500,false),
    W_WV_OUT_NOW_CFXESC("CESHIshuichang","CESHI", "wwvoutnow","w_wv_out_now","出水瞬时流量",0, 5000,false),
    W_PLANT_POOL_LIQUID_CFXESC("CESHIshuichang","CESHI", "wplantpoolliquid","w_plant_pool_liquid","清水池液位",0, 20,false),
    W_PRESSURE_OUT_CFXESC("CESHIshuichang","CESHI", "wpressureout","w_pressure_out","出水压力(供水加压泵站)",0, 2,false),
    /**
     * The CFBZHQ group reuses item code "w_pump_one_level" but labels it simply as a level, so the
     * name shown can differ from the first-block entry with the same item code.
     */
    W_RUNSTATUS_CFBZHQ("CESHIhongqi","CESHI", "wrunstatus","w_runstatus","运行状态",0, 1,false),
    W_PUMP_ONE_LEVEL_CFBZHQ("CESHIhongqi","CESHI", "wpumponelevel","w_pump_one_level","液位",0, 20,false),
    W_PRESSURE_IN_CFBZHQ("CESHIhongqi","CESHI", "wpressurein","w_pressure_in","进水压力",0, 2,false),
    W_PRESSURE_OUT_CFBZHQ("CESHIhongqi","CESHI", "wpressureout","w_pressure_out","出水压力",0, 2,false),
    W_WV_OUT_NOW_CFBZHQ("CESHIhongqi","CESHI", "wwvoutnow","w_wv_out_now","出水瞬时流量",0, 5000,false),
    /**
     * A cumulative entry that still has a numeric max, 120000, so totalFlag true does not imply a
     * null max.
     */
    W_WV_OUT_TOTAL_CFBZHQ("CESHIhongqi","CESHI", "wwvouttotal","w_wv_out_total","出水累计流量", 0,120000,true),
    W_PRESSURE_LINE_CFGJGSS("CESHIgangji","CESHI", "wpressureline","w_pressure_line","管网压力",0, 2,false),
    /**
     * From here, small groups reuse w_flow_now, w_flow_zx_total, w_flow_total or w_pressure_line
     * under their own device codes. Several cumulative entries pair totalFlag true with max 5000
     * instead of null.
     */
    W_FLOW_NOW_42250("CESHIgsgd42250","CESHI", "wflownow","w_flow_now","瞬时流量",0, 5000,false),
    W_FLOW_ZX_TOTAL_42250("CESHIgsgd42250","CESHI", "wflowzxtotal","w_flow_zx_total","正累计流量", 0,5000,true),
    /**
     * All three water-quality items under "CESHIgsgd4613" allow 0 to 5000, wider than the same
     * item codes elsewhere.
     */
    W_WQ_YULV_4613("CESHIgsgd4613","CESHI", "wwqyulv","w_wq_yulv","水质余氯",0, 5000,false),
    W_WQ_ZD_4613("CESHIgsgd4613","CESHI", "wwqzd","w_wq_zd","水质浊度",0, 5000,false),
    W_WQ_PH_4613("CESHIgsgd4613","CESHI", "wwqph","w_wq_ph","水质pH",0, 5000,false),
    /**
     * The 11158 entries span two device codes, one ending "yl" for pressure and one ending "ll"
     * for the two flow items. Grouping by device code therefore splits them.
     */
    W_PRESSURE_LINE_11158("CESHIgsgd11158yl","CESHI", "wpressureline","w_pressure_line","管网压力",0, 2,false),
    W_FLOW_NOW_11158("CESHIgsgd11158ll","CESHI", "wflownow","w_flow_now","瞬时流量",0, 5000,false),
    W_FLOW_ZX_TOTAL_11158("CESHIgsgd11158ll","CESHI", "wflowzxtotal","w_flow_zx_total","正累计流量", 0,5000,true),
    W_FLOW_NOW_CFGJGSS1("CESHIgangji1","CESHI", "wflownow","w_flow_now","瞬时流量",0, 5000,false),
    W_PRESSURE_LINE_CFGJGSS1("CESHIgangji1","CESHI", "wpressureline","w_pressure_line","管网压力",0, 2,false),
    W_FLOW_TOTAL_CFGJGSS1("CESHIgangji1","CESHI", "wflowtotal","w_flow_total","累计流量", 0,5000,true),
    /**
     * Device code "CESHIwpressureline" is the same as W_PRESSURE_LINE's, so this group adds flow
     * items under a device code already used in the first block.
     */
    W_FLOW_NOW_PRE("CESHIwpressureline","CESHI", "wflownow","w_flow_now","瞬时流量",0, 5000,false),
    W_PRESSURE_LINE_PRE("CESHIwpressureline","CESHI", "wpressureline","w_pressure_line","管网压力",0, 2,false),
    W_FLOW_TOTAL_PRE("CESHIwpressureline","CESHI", "wflowtotal","w_flow_total","累计流量", 0,5000,true),
    /**
     * Here the device code suffix is numeric, not a factor code, so the type-plus-factor pattern
     * from the first block does not hold for it.
     */
    W_FLOW_NOW_SILIR("CESHI7300101125","CESHI", "wflownow","w_flow_now","瞬时流量",0, 5000,false),
    W_PRESSURE_LINE_SILIR("CESHI7300101125","CESHI", "wpressureline","w_pressure_line","管网压力",0, 2,false),
    W_FLOW_TOTAL_SILIR("CESHI7300101125","CESHI", "wflowtotal","w_flow_total","累计流量", 0,5000,true),
    /**
     * The last constant ends with a semicolon so the field declarations can follow. Its item code
     * "w_Status_Run" and factor code "wstatusrun" appear nowhere else, but its device code
     * "CESHIwrunstatus" is shared with W_RUNSTATUS and the CFLMS electrical group.
     */
    W_STATUS_RUN("CESHIwrunstatus","CESHI", "wstatusrun","w_Status_Run","运行",0, 1,false);

    /**
     * 设备编码
     */
    private final String deviceCode;

    /**
     * 设备类型枚举code
     */
    private final String deviceType;

    /**
     * 推送水务大数据的监测项编码
     */
    private final String deviceFactorCode;

    /**
     * 监测项原始编码
     */
    private final String monitorItemCode;

    /**
     * 监测项原始名称
     */
    private final String monitorItemName;

    /**
     * 最小值
     */
    private final Integer min;
    /**
     * 最大值
     */
    private final Integer max;

    /**
     * 累计过滤 是否是累计数据
     */
    private final Boolean totalFlag;

}
