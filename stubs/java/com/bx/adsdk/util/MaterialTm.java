// Stand-in for the bx campaign ad SDK: material helper; the app only creates it.
package com.bx.adsdk.util;

public class MaterialTm {
}
