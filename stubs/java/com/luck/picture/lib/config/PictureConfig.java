// Stand-in for PictureSelector's PictureConfig (com.github.LuckSiege:PictureSelector v2; served builds
// are AndroidX).
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** 相册选择的请求码 (0xBC) */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
