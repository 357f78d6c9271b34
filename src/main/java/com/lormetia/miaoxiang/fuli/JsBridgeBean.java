/*
 * A plain holder of public fields for bridge values; each field starts as null or 0, except
 * osType, which starts as "1".
 */
package com.lormetia.miaoxiang.fuli;

public class JsBridgeBean {
    public String adType;
    public String pid;
    public String requestId;
    public int logType;
    public String type;
    public String ua;
    public String osType = "1";
    public String prizeTitle;

}
