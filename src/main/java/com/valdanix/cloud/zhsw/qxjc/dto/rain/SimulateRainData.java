package com.valdanix.cloud.zhsw.qxjc.dto.rain;

import lombok.Data;

/**
 * 模拟降雨数据（原样以 JSON 提交给雨洪模型）
 */
@Data
public class SimulateRainData {
}
