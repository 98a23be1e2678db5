// Stand-in for Huawei's scan kit (not served by any registry): the code formats ScanUtil can draw.
package com.huawei.hms.ml.scan;

public final class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;

    private HmsScan() {
    }
}
