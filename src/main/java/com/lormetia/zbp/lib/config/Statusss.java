package com.lormetia.zbp.lib.config;

/**
 * 进程内共享的运行状态
 */
public class Statusss {
    //渠道名，为空时由调用方从清单读取
    public static String channel;
    //当前可签到的位置
    public static int signPostion;
    //今天是否还可以签到
    public static boolean signST;
}
