package com.valdanix.cloud.zhsw.jcyj.util;

import lombok.Data;

@Data
public class GpsUtils {
}
