// Stand-in for the Tencent GDT ad SDK: the (non-express) reward video, only held in fields by the app.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
