package com.cyderia.ydt.library.common.util;

import java.util.List;

/**
 * Display strings shared by the models.
 */
public class CommonUtils {

    /**
     * Car lengths and models as one line: ["4.2", "6.8"] and ["厢式"] give "4.2/6.8米 厢式"; only
     * lengths give "4.2/6.8米", only models "厢式", neither "".
     */
    public static String getLengthModeStr(List<String> lengthList, List<String> modeList) {
        String length = Utils.join(lengthList, "/");
        String mode = Utils.join(modeList, "/");
        return Utils.join(Utils.isEmpty(length) ? "" : length + "米", mode, " ");
    }
}
